/*
 * Checks the wallpaper's drawing by reading pixels from the WallpaperHost frame. One test advances
 * the paused main looper and lets the engine draw on its own. The other calls ClockUpdater.update
 * directly after touches. The helpers count and butterfliesLeft each scan the whole 360 by 640
 * frame.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest
{
          private WallpaperHost host;

          @Before
          public void showWallpaper()
          {
                    // These statics are set before the host is built, so the engine uses the bg1
                    // background and a red color preference from its first frame.
                    SelectedBackground.selectedImageId = R.drawable.bg1;
                    ColorPreference.defaultColor = Color.RED;
                    host = new WallpaperHost(360, 640);
          }

          static int count(Bitmap frame, int color)
          {
                    int found = 0;
                    for(int x = 0; x < frame.getWidth(); x++)
                    {
                              for(int y = 0; y < frame.getHeight(); y++)
                              {
                                        // Only exact ARGB matches count, so blended edge pixels
                                        // are left out.
                                        found += frame.getPixel(x, y) == color ? 1 : 0;
                              }
                    }
                    return found;
          }

          /** The left edge of the butterflies, all of them orange to yellow. */
          private static int butterfliesLeft(Bitmap frame)
          {
                    // The scan goes column by column from the left, so the first hit is the
                    // leftmost matching pixel; -1 means none. For example, 0xffff9800 (255, 152,
                    // 0) matches, while pure red 0xffff0000 has green 0 and does not, which keeps
                    // the red clock pixels out.
                    for(int x = 0; x < frame.getWidth(); x++)
                    {
                              for(int y = 0; y < frame.getHeight(); y++)
                              {
                                        int pixel = frame.getPixel(x, y);
                                        if(Color.red(pixel) == 255 && Color.blue(pixel) == 0 && Color.green(pixel) >= 152)
                                        {
                                                  return x;
                                        }
                              }
                    }
                    return -1;
          }

          @Test
          public void framesShowEverythingWhileVisibleOnly()
          {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                    assertEquals(0xff1a237e, host.frame.getPixel(0, 639));
                    assertTrue(count(host.frame, Color.WHITE) > 100);
                    assertTrue(count(host.frame, Color.RED) > 100);
                    assertTrue(butterfliesLeft(host.frame) > 0);

                    host.engine.onVisibilityChanged(false);
                    // After clearing to transparent, any pixel of that color found a second later
                    // could only come from a frame drawn while hidden.
                    host.frame.eraseColor(0);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    assertEquals(0, count(host.frame, 0xff1a237e));
          }

          @Test
          public void butterfliesLeftOfATouchMoveAway()
          {
                    ClockUpdater engine = (ClockUpdater)host.engine;
                    // Calling update directly draws one frame without running the looper.
                    engine.update();
                    int left = butterfliesLeft(host.frame);
                    // A touch at x 0 leaves no butterflies to its left, so the left edge must stay
                    // where it was.
                    host.engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 300, 0));
                    engine.update();
                    assertEquals(left, butterfliesLeft(host.frame));
                    // x 359 is the last column of the 360-wide frame, so every butterfly lies left
                    // of the touch and the leftmost one must move.
                    host.engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 359, 300, 0));
                    engine.update();
                    assertTrue(butterfliesLeft(host.frame) != left);
          }
}
