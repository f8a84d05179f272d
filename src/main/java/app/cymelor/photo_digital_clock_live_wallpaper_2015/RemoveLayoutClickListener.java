/*
 * On click, finds the linear1 container in the selection activity and removes from it the
 * RelativeLayout given at construction.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

class RemoveLayoutClickListener implements View.OnClickListener
{
           final Digital_Clock_BackGroundSelection selection;
           /**
            * The view to remove, fixed for this listener's lifetime.
            */
           private final RelativeLayout layout;

           RemoveLayoutClickListener(Digital_Clock_BackGroundSelection digital_clock_backgroundselection, RelativeLayout relativelayout)
           {
                    selection = digital_clock_backgroundselection;
  
                    layout = relativelayout;
           }
           public void onClick(View view)
           {
                    LinearLayout linearlayout = (LinearLayout)selection.findViewById(R.id.linear1);
                    linearlayout.removeView(layout);
           }
  }
