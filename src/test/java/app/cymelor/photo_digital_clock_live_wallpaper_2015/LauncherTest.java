/*
 * Robolectric tests for the launcher and exit pages. They drive the WebView clients directly with
 * page-finished, error and link callbacks, click the buttons, and read the started intents from
 * the shadows. The countdown is stepped with the main looper's fake clock, and Back is walked
 * through the exit page's loading and close dialogs. The shared static flags are reset before each
 * test so one test's values do not carry into the next.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest
{
          private Digital_Live_Launch_setting launcher;
          private WebView webview;

          @Before
          public void openLauncher()
          {
                    // These statics live on the classes, not on the activities, so they are
                    // cleared before a new launcher is built.
                    Digital_Live_Launch_setting.adLoaded = false;
                    Digital_Live_Launch_setting.countdownFinished = false;
                    Digital_Live_Launch_setting.countdownTicks = 0;
                    CloseActivity.pageLoaded = false;
                    // setup() runs create, start, resume and visible, so the page load and the
                    // countdown are already under way.
                    launcher = Robolectric.buildActivity(Digital_Live_Launch_setting.class).setup().get();
                    webview = (WebView)launcher.findViewById(R.id.webview);
          }

          @Test
          public void launcherPageIsRevealedOnLoadAndHiddenOnAnEarlyError()
          {
                    assertEquals(launcher.getString(R.string.launch_page), shadowOf(webview).getLastLoadedUrl());
                    assertTrue(webview.getWebViewClient() instanceof LaunchWebClient);
                    // An error that arrives before any finished page must keep the page hidden and
                    // adLoaded false, even after the finish that follows.
                    webview.getWebViewClient().onReceivedError(webview, -2, "offline", "file:///x");
                    // WebView finishes the failed load too; the page stays hidden.
                    webview.getWebViewClient().onPageFinished(webview, "file:///x");
                    assertEquals(View.INVISIBLE, webview.getVisibility());
                    assertFalse(Digital_Live_Launch_setting.adLoaded);
                    // Reverse order: once a page has finished, a later error leaves it visible.
                    webview.getWebViewClient().onPageFinished(webview, "file:///x");
                    webview.getWebViewClient().onReceivedError(webview, -2, "offline", "file:///x");
                    assertEquals(View.VISIBLE, webview.getVisibility());
          }

          @Test
          public void nonHttpLinkGoesToAViewIntent()
          {
                    // Returning false lets the WebView load a web link itself; a market link is
                    // taken over and sent out as an intent with the same data.
                    assertFalse(webview.getWebViewClient().shouldOverrideUrlLoading(webview, "https://localhost/"));
                    assertTrue(webview.getWebViewClient().shouldOverrideUrlLoading(webview, "market://details?id=x"));
                    assertEquals("market://details?id=x", shadowOf(launcher).getNextStartedActivity().getDataString());
          }

          @Test
          public void marketLinksWithNoAppToOpenThemDoNotCrash()
          {
                    // With checkActivities on, Robolectric throws ActivityNotFoundException for
                    // intents no activity can handle, so these clicks and overrides pass only if
                    // that exception is caught.
                    shadowOf(launcher.getApplication()).checkActivities(true);
                    launcher.findViewById(R.id.caller).performClick();
                    launcher.findViewById(R.id.collage).performClick();
                    assertTrue(webview.getWebViewClient().shouldOverrideUrlLoading(webview, "market://details?id=x"));
                    CloseActivity page = Robolectric.buildActivity(CloseActivity.class).setup().get();
                    // The WebView is the content view's only child, since CloseActivity passes it
                    // straight to setContentView.
                    WebView pageView = (WebView)((ViewGroup)page.findViewById(android.R.id.content)).getChildAt(0);
                    assertTrue(pageView.getWebViewClient().shouldOverrideUrlLoading(pageView, "market://details?id=x"));
                    // A failed launch must not end the exit page either.
                    assertFalse(page.isFinishing());
          }

          @Test
          public void buttonsOpenTheMarketListingsAndSettings()
          {
                    launcher.findViewById(R.id.caller).performClick();
                    // Each call to getNextStartedActivity removes that intent, so the next
                    // assertion sees the following one.
                    assertEquals("market://details?id=com.example.callerannouncer", shadowOf(launcher).getNextStartedActivity().getDataString());
                    launcher.findViewById(R.id.collage).performClick();
                    Intent collage = shadowOf(launcher).getNextStartedActivity();
                    assertEquals(Intent.ACTION_VIEW, collage.getAction());
                    assertEquals("market://details?id=com.example.photocollage", collage.getDataString());
                    launcher.findViewById(R.id.settings).performClick();
                    assertEquals(Digital_Clock_SettingsActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
          }

          @Test
          public void countdownCountsTicksThenFinishes()
          {
                    assertNotNull(Digital_Live_Launch_setting.interstitialAd);
                    // idleFor advances the fake clock: after 5 s some ticks have run but the 10 s
                    // countdown has not finished, and 6 more seconds pass its end.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                    assertTrue(Digital_Live_Launch_setting.countdownTicks > 0);
                    assertFalse(Digital_Live_Launch_setting.countdownFinished);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
                    assertTrue(Digital_Live_Launch_setting.countdownFinished);
          }

          @Test
          public void backOpensTheExitPageWhoseCloseDialogClosesIt()
          {
                    // Called directly; the intent it starts is then used to build the exit page.
                    launcher.onBackPressed();
                    assertTrue(launcher.isFinishing());
                    Intent exit = shadowOf(launcher).getNextStartedActivity();
                    CloseActivity page = Robolectric.buildActivity(CloseActivity.class, exit).setup().get();
                    Dialog loading = ShadowDialog.getLatestDialog();
                    // The latest dialog is the loading one, because it is shown after the close
                    // dialog.
                    assertTrue(loading instanceof ProgressDialog && loading.isShowing());
                    WebView pageView = (WebView)((ViewGroup)page.findViewById(android.R.id.content)).getChildAt(0);
                    assertEquals(page.getString(R.string.close_page), shadowOf(pageView).getLastLoadedUrl());
                    // A finished page reveals the WebView and dismisses the loading dialog.
                    pageView.getWebViewClient().onPageFinished(pageView, "file:///x");
                    assertEquals(View.VISIBLE, pageView.getVisibility());
                    assertFalse(loading.isShowing());

                    // Index 0 is the first dialog shown, which is the close dialog.
                    CloseAppDialog dialog = (CloseAppDialog)ShadowDialog.getShownDialogs().get(0);
                    // A press shows the dimmed filter; a release restores the transparent one, and
                    // the click is delivered once the looper idles.
                    dialog.closeButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
                    assertEquals(new PorterDuffColorFilter(CloseAppDialog.dimmedColor, PorterDuff.Mode.SRC_ATOP), dialog.closeButton.getColorFilter());
                    dialog.closeButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
                    shadowOf(Looper.getMainLooper()).idle();
                    assertEquals(new PorterDuffColorFilter(CloseAppDialog.transparentColor, PorterDuff.Mode.SRC_ATOP), dialog.closeButton.getColorFilter());
                    assertFalse(dialog.isShowing());
                    assertTrue(page.isFinishing());
          }

          @Test
          public void exitPageClosesOnAnErrorBeforeItsFirstLoadOnly()
          {
                    CloseActivity page = Robolectric.buildActivity(CloseActivity.class).setup().get();
                    WebView pageView = (WebView)((ViewGroup)page.findViewById(android.R.id.content)).getChildAt(0);
                    assertTrue(pageView.getWebViewClient().shouldOverrideUrlLoading(pageView, "market://details?id=x"));
                    assertEquals("market://details?id=x", shadowOf(page).getNextStartedActivity().getDataString());
                    // With pageLoaded true an error is ignored; only with it false does the page
                    // toast, hide and finish.
                    CloseActivity.pageLoaded = true;
                    pageView.getWebViewClient().onReceivedError(pageView, -2, "offline", "file:///x");
                    assertFalse(page.isFinishing());
                    CloseActivity.pageLoaded = false;
                    pageView.getWebViewClient().onReceivedError(pageView, -2, "offline", "file:///x");
                    assertEquals("Unable to Load Ads.. Network Connection Error", ShadowToast.getTextOfLatestToast());
                    assertEquals(View.INVISIBLE, pageView.getVisibility());
                    assertTrue(page.isFinishing());
                    // A page that finishes after the activity has begun finishing does not mark it
                    // loaded.
                    pageView.getWebViewClient().onPageFinished(pageView, "file:///x");
                    assertFalse(CloseActivity.pageLoaded);
          }
}
