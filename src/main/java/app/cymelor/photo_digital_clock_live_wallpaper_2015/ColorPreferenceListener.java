/*
 * Implements the method-less ColorListener and only keeps a reference to its ColorPreference.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

class ColorPreferenceListener
    implements ColorListener
{
          final ColorPreference preference;

          ColorPreferenceListener(ColorPreference colorpreference)
          {
                    preference = colorpreference;
        
          }
}
