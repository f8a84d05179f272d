/*
 * Gives the dialog's close image a pressed look: ACTION_DOWN applies the dimmed gray filter and
 * ACTION_UP applies the transparent one. Other actions change nothing.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.view.MotionEvent;
import android.view.View;

class  CloseAppDialogTouchListener implements View.OnTouchListener
{
         final CloseAppDialog dialog;

         CloseAppDialogTouchListener(CloseAppDialog mydialog)
         {
                 dialog=mydialog;
          
         }

         public boolean onTouch(View view, MotionEvent motionevent)
         {
                          if(motionevent.getAction() == MotionEvent.ACTION_DOWN)
                          {
                                   dialog.closeButton.setColorFilter(CloseAppDialog.dimmedColor);
                          }
                          else if(motionevent.getAction() == MotionEvent.ACTION_UP)
                          {
                                   dialog.closeButton.setColorFilter(CloseAppDialog.transparentColor);
                          }
                          // Returning false leaves the event unconsumed, so the view still handles
                          // it and its click listener fires.
                          return false;
         }
  }
