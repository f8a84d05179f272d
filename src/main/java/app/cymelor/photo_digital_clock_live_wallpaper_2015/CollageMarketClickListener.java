/*
 * Click listener owned by the launch settings screen; it holds that activity only to start the
 * store intent from it.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class CollageMarketClickListener implements View.OnClickListener
{
       /**
        * Set once in the constructor; onClick starts the intent from it.
        */
       final Digital_Live_Launch_setting launchSetting;

       CollageMarketClickListener(Digital_Live_Launch_setting launchSetting)
       {
                               this.launchSetting = launchSetting;
       }

       /**
        * Opens a store listing through a market: URI. With no app handling that scheme,
        * the tap does nothing.
        */
       public void onClick(View view)
       {
                      Uri uri = Uri.parse("market://details?id=com.example.photocollage");
                      Intent intent = new Intent(Intent.ACTION_VIEW);
                      intent.setData(uri);
                      // Only ActivityNotFoundException is caught; anything else thrown by
                      // startActivity propagates.
                      try
                      {
                                  launchSetting.startActivity(intent);
                      }
                      catch(ActivityNotFoundException e) { }
       }
}
