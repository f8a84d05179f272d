/*
 * Handler that runs ClockUpdater.update on its Looper's thread whenever a message with what 0
 * arrives; other what values are ignored.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler
{
          final ClockUpdater owner;

          RefreshHandler(ClockUpdater clockupdater)
          {
                     // Binds to the Looper of the thread that constructs it, so that thread must
                     // have one.
                     super();
                     owner = clockupdater;
          }

          public void handleMessage(Message message)
          {
                     super.handleMessage(message);
                     switch(message.what)
                     {
                                     case 0:
                                                // A NullPointerException from update is swallowed
                                                // and that refresh is dropped; other exceptions
                                                // propagate.
                                                try
                                                {
                                                            owner.update();
                                                }
                                                catch(NullPointerException nullpointerexception)
                                                {
                                                }
                                                break;
		
                     }
         }
}
