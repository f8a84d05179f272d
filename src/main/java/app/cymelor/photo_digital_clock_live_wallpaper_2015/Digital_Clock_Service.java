/*
 * Hands out a ClockUpdater for each engine the system asks for and holds the background decode
 * sample size.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.service.wallpaper.WallpaperService;

/**
 * The live wallpaper; its engine is a ClockUpdater.
 */
public class Digital_Clock_Service extends WallpaperService
{
          // inSampleSize for the background image; 1 decodes it whole.
          static int sampleSize = 1;

          @Override
          public Engine onCreateEngine()
          {
                    // Each engine the system requests, such as a preview, gets its own updater and
                    // frame loop.
                    return new ClockUpdater(this);
          }
}
