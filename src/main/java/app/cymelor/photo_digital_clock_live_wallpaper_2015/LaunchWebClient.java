/*
 * WebView client for the ad page on the launch settings screen. A successful load shows the view
 * and sets the static Digital_Live_Launch_setting.adLoaded flag. An error before any ad has loaded
 * hides the view and marks the load as failed, so the finish callback that follows is skipped.
 * URLs that do not start with "http" are opened by other apps through an ACTION_VIEW intent.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

 class LaunchWebClient extends WebViewClient
 {
          final Digital_Live_Launch_setting launchSetting;
          // Set by an early error; WebView still finishes that failed load.
          private boolean loadFailed;

          LaunchWebClient(Digital_Live_Launch_setting launchSetting)
          {
                     super();
                     this.launchSetting = launchSetting;
          }
           
          public void onPageFinished(WebView webview, String url)
          {
                      if(loadFailed)
                      {
                                  // Cleared on the skipped finish so that the next load can show
                                  // the view again.
                                  loadFailed = false;
                                  return;
                      }
                      webview.setVisibility(View.VISIBLE);
                      Digital_Live_Launch_setting.adLoaded = true;
          }

          public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl)
          {
		             // Once adLoaded is true, later errors are ignored and the view stays visible.
		             if(!Digital_Live_Launch_setting.adLoaded)
		             {
		                     webview.setVisibility(View.INVISIBLE);
		                     loadFailed = true;
		
		                      super.onReceivedError(webview, errorCode, description, failingUrl);
		          
		             }
          }
     


          public boolean shouldOverrideUrlLoading(WebView webview, String url)
          {
		              boolean flag = false;
		              // e.g. "market:" or "tel:" links start the intent and return true, so
		              // WebView does not load them, while "http" and "https" URLs return false and
		              // load in place.
		              if(!url.startsWith("http") && !url.startsWith("https"))
		              {
		                           flag = true;
		                           // Stored on the activity as pendingIntent before it is started.
		                           launchSetting.pendingIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		                           try
		                           {
		                                        launchSetting.startActivity(launchSetting.pendingIntent);
		                           }
		                           // No installed app handles the link's scheme.
		                           catch(ActivityNotFoundException e) { }
		               }
	                   return flag;
          }
}
