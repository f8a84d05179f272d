/*
 * Launches the app the way Android would and saves what it shows as PNG files. The launcher
 * activity is built, laid out and drawn into a bitmap. Then a WallpaperHost drives the clock
 * wallpaper engine while the paused main looper is advanced, so the engine's frames land in the
 * host's bitmap. Both images are written under target, which must already exist or
 * FileOutputStream throws.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app here, as Android would: the launcher activity, and the wallpaper on a phone-sized
 * surface. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start
{
          @Test
          public void start() throws Exception
          {
                    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                    // setup() takes the activity through create, start, resume and visible, so its
                    // decor view is laid out and has a size to copy.
                    Activity launcher = Robolectric.buildActivity(Digital_Live_Launch_setting.class, launch).setup().get();
                    View screen = launcher.getWindow().getDecorView();
                    Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                    screen.draw(new Canvas(shot));
                    save(shot, "target/launcher.png");
                    System.out.println("started " + launcher.getClass().getSimpleName() + ", saved target/launcher.png");

                    WallpaperHost host = new WallpaperHost(360, 640);
                    // Robolectric's main looper is paused, so posted work runs only when its clock
                    // is advanced. Three seconds gives the engine time to draw into host.frame.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                    save(host.frame, "target/wallpaper.png");
                    System.out.println("started " + Digital_Clock_Service.class.getSimpleName() + ", saved target/wallpaper.png");
          }

          private static void save(Bitmap bitmap, String path) throws Exception
          {
                    try(FileOutputStream out = new FileOutputStream(path))
                    {
                              // PNG is lossless, so the quality of 100 is ignored.
                              bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
          }
}
