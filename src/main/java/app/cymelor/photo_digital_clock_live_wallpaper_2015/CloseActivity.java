/*
 * Shows the exit page. A hidden WebView loads the close page while a loading dialog sits over the
 * close dialog, and the web client reveals the page. pageLoaded, which the web client reads and
 * the tests set, decides whether a load error ends the activity.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

/**
 * The exit page: its ad page behind a loading dialog, and the close dialog that ends it.
 */
public class CloseActivity extends Activity
{
          /**
           * Static, so it outlives any one instance and keeps its value until something resets it.
           */
          static boolean pageLoaded;
          Intent viewIntent;
          private ProgressDialog loading;

          @Override
          protected void onCreate(Bundle savedInstanceState)
          {
                    super.onCreate(savedInstanceState);
                    WebView webview = new WebView(this);
                    // Stays invisible until the web client reveals it.
                    webview.setVisibility(View.INVISIBLE);
                    setContentView(webview);
                    webview.setWebViewClient(new CloseActivityWebClient(this));
                    new CloseAppDialog(this).show();
                    // Shown last, so it covers the close dialog until the page is in.
                    loading = ProgressDialog.show(this, null, getString(R.string.loading));
                    webview.loadUrl(getString(R.string.close_page));
          }

          /**
           * Valid only after onCreate, since loading is null before then.
           */
          void dismissLoading()
          {
                    loading.dismiss();
          }
}
