/*
 * Acts as the surface holder for the wallpaper engine. The constructor creates the service's
 * engine and replays the host lifecycle in order: create, surface created, surface sized to the
 * bitmap, then visible. Every lockCanvas returns a new canvas over the same frame bitmap, so each
 * drawn frame paints over the last one, and tests can read the result there.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Plays the wallpaper host here: creates the engine, hands it a surface over a Bitmap and shows it.
 */
class WallpaperHost extends ShadowSurfaceView.FakeSurfaceHolder
{
          final Bitmap frame;
          final WallpaperService.Engine engine;

          WallpaperHost(int width, int height)
          {
                    frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    engine = Robolectric.setupService(Digital_Clock_Service.class).onCreateEngine();
                    engine.onCreate(this);
                    engine.onSurfaceCreated(this);
                    engine.onSurfaceChanged(this, PixelFormat.RGBA_8888, width, height);
                    engine.onVisibilityChanged(true);
          }

          @Override
          public Canvas lockCanvas()
          {
                    return new Canvas(frame);
          }
}
