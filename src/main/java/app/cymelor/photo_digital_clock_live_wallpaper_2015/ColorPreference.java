/*
 * Settings entry whose dialog content is a colour wheel built around the current clock colour. The
 * static defaultColor is the one value the wheel writes and the wallpaper reads.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.content.Context;
import android.graphics.Color;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;

/**
 * Its dialog shows the colour wheel; the colour picked there is the clock's.
 */
public class ColorPreference extends DialogPreference
{
          // Read by the wallpaper on every frame, written by ColorWheelView on release.
          static int defaultColor = Color.WHITE;

          /**
           * The two-argument constructor is the one used when the preference is inflated from XML.
           */
          public ColorPreference(Context context, AttributeSet attrs)
          {
                    super(context, attrs);
          }

          @Override
          protected View onCreateDialogView()
          {
                    // Builds a new wheel each time the dialog opens, starting from the last stored
                    // colour.
                    return new ColorWheelView(this, getContext(), new ColorPreferenceListener(this), defaultColor);
          }
}
