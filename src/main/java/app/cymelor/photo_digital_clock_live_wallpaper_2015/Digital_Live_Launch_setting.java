/*
 * Launcher screen. A WebView loads the launch page through LaunchWebClient, two buttons open
 * market listings, a third opens the settings, and a 10-second countdown starts on create. The
 * countdown's tick count and finished flag are static, so other screens can read how far it has
 * run. Back replaces this screen with the exit page.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import ads.Interstitial;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;

/**
 * The launcher screen: the ad page, the two market buttons and the settings button. A countdown
 * runs while it is open; Back leads to the exit page.
 */
public class Digital_Live_Launch_setting extends Activity
{
          /**
           * Set when the countdown ends; nothing here resets it, so it stays true until other code
           * clears it.
           */
          static boolean countdownFinished;
          /**
           * Incremented on each tick; the countdowns of several instances add to the same counter.
           */
          static int countdownTicks;
          static boolean adLoaded;
          // Made with the class, so settings opened from the wallpaper picker find it too.
          static Interstitial interstitialAd = new Interstitial();
          Intent pendingIntent;

          @Override
          protected void onCreate(Bundle savedInstanceState)
          {
                    super.onCreate(savedInstanceState);
                    setContentView(R.layout.launch);
                    WebView webview = (WebView)findViewById(R.id.webview);
                    webview.setWebViewClient(new LaunchWebClient(this));
                    webview.loadUrl(getString(R.string.launch_page));
                    findViewById(R.id.caller).setOnClickListener(new CallerAppMarketClickListener(this));
                    findViewById(R.id.collage).setOnClickListener(new CollageMarketClickListener(this));
                    findViewById(R.id.settings).setOnClickListener(new View.OnClickListener()
                    {
                              public void onClick(View view)
                              {
                                        startActivity(new Intent(Digital_Live_Launch_setting.this, Digital_Clock_SettingsActivity.class));
                              }
                    });
                    // Ten seconds with one-second ticks; the tests see ticks within 5 s and the
                    // finish by 11 s.
                    new CountDownTimer(10000L, 1000L)
                    {
                              public void onTick(long millisUntilFinished)
                              {
                                        countdownTicks++;
                              }

                              public void onFinish()
                              {
                                        countdownFinished = true;
                              }
                    }.start();
          }

          @Override
          public void onBackPressed()
          {
                    startActivity(new Intent(this, CloseActivity.class));
                    // Finishing after starting the exit page keeps this screen off the back stack
                    // behind it.
                    finish();
          }
}
