/*
 * Lists three background drawables in a ViewPager and lets the banner above it be removed. The
 * pager adapter receives the activity both as its context and as the owner that handles a pick.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

/**
 * Pages through the background images; a click on one picks it. The banner above can be closed.
 */
public class Digital_Clock_BackGroundSelection extends Activity
{
          int currentIndex;

          @Override
          protected void onCreate(Bundle savedInstanceState)
          {
                    super.onCreate(savedInstanceState);
                    setContentView(R.layout.background_selection);
                    // Array order is page order: page 0 shows bg1, page 1 shows bg2.
                    int[] imageIds = { R.drawable.bg1, R.drawable.bg2, R.drawable.bg3 };
                    ((ViewPager)findViewById(R.id.pager)).setAdapter(new BackgroundPagerAdapter(this, this, imageIds));
                    RelativeLayout banner = (RelativeLayout)findViewById(R.id.banner);
                    // The listener gets the banner layout itself so it can detach it, leaving the
                    // pager in place.
                    findViewById(R.id.close_banner).setOnClickListener(new RemoveLayoutClickListener(this, banner));
          }
}
