/*
 * WebView client for CloseActivity's page. A finished load makes the view visible, dismisses the
 * loading indicator and sets the static CloseActivity.pageLoaded flag. An error before any page
 * has loaded instead hides the view, dismisses the indicator and finishes the activity. URLs that
 * do not start with "http" go to other apps through an ACTION_VIEW intent.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class CloseActivityWebClient extends WebViewClient
{
           final CloseActivity activity;
           // Set by an early error; WebView still finishes that failed load.
           private boolean loadFailed;

           CloseActivityWebClient(CloseActivity closeactivity)
           {
                    super();
                    activity = closeactivity;
           }

           public void onPageFinished(WebView webview, String url)
           {
                       // loadFailed is never cleared here, so after one failed load every later
                       // finish is skipped as well.
                       if(loadFailed)
                       {
                                    return;
                       }
                       webview.setVisibility(View.VISIBLE);
                       activity.dismissLoading();
                       CloseActivity.pageLoaded=true;
           }

           public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl)
           {
                       // The toast appears on every error, including errors after a page has
                       // loaded.
                       Toast.makeText(activity.getApplicationContext(), "Unable to Load Ads.. Network Connection Error", Toast.LENGTH_SHORT).show();
                       // pageLoaded is static, so it reflects loads made by any instance.
                       if(!CloseActivity.pageLoaded)
                       {
                       webview.setVisibility(View.INVISIBLE);
                       loadFailed = true;
                       activity.dismissLoading();
                       super.onReceivedError(webview, errorCode, description, failingUrl);
            
                       // Runs after the view is hidden and the indicator dismissed.
                       activity.finish();
                       }
           }

           public boolean shouldOverrideUrlLoading(WebView webview, String url)
           {
                       boolean flag = false;
                       if(!url.startsWith("http") && !url.startsWith("https"))
                       {
                                    flag = true;
                                    // Kept on the activity as viewIntent before it is started.
                                    activity.viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    try
                                    {
                                                 activity.startActivity(activity.viewIntent);
                                    }
                                    // No installed app handles the link's scheme.
                                    catch(ActivityNotFoundException e) { }
                       }
                       return flag;
           }
}
