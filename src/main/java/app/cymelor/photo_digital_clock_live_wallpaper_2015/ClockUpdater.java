/*
 * Runs the live wallpaper's frame loop. When the surface gets its size, the engine keeps the
 * holder and dimensions and builds the scrolling image and three butterflies. Visibility changes
 * start or stop a chain of handler messages, and each message leads to update(). update() locks
 * the canvas, draws the background, scrolling image, butterflies and clock text, posts the canvas,
 * and queues the next message 40 ms later while visible. Touches push the butterflies away.
 * onSurfaceChanged must run before the first update(), because the holder, sizes and sprites are
 * set only there.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The wallpaper's engine. While visible, RefreshHandler runs update() for each frame: the picked
 * background, the scrolling image, the butterflies and the clock, drawn on the surface the host
 * handed over.
 */
class ClockUpdater extends WallpaperService.Engine
{
          private final Resources resources;
          private final RefreshHandler handler;
          private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
          /**
           * Fixed at three slots; onSurfaceChanged fills every one, so the draw and touch loops
           * assume no nulls once it has run.
           */
          private final ButterflySprite[] butterflies = new ButterflySprite[3];
          private ScrollingImage scrollingImage;
          private SurfaceHolder holder;
          private int width;
          private int height;
          /**
           * Cleared on destruction as well as on hide, so a frame already being handled does not
           * queue another one.
           */
          private boolean visible;
          /**
           * Id of the decoded background, compared each frame with
           * SelectedBackground.selectedImageId so the bitmap is decoded again only when the pick
           * changes.
           */
          private int backgroundId;
          private Bitmap background;

          ClockUpdater(Digital_Clock_Service service)
          {
                    // Qualified superclass call: the engine is an inner class of WallpaperService,
                    // so it needs the service as its enclosing instance.
                    service.super();
                    resources = service.getResources();
                    handler = new RefreshHandler(this);
          }

          @Override
          public void onCreate(SurfaceHolder surfaceHolder)
          {
                    super.onCreate(surfaceHolder);
                    // Without this, touch events are not delivered and onTouchEvent never runs.
                    setTouchEventsEnabled(true);
          }

          @Override
          public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int w, int h)
          {
                    super.onSurfaceChanged(surfaceHolder, format, w, h);
                    holder = surfaceHolder;
                    width = w;
                    height = h;
                    // Rebuilt on every size change, so the sprites always match the current w and
                    // h.
                    scrollingImage = new ScrollingImage(resources, w, h, new int[] { R.drawable.scroll1, R.drawable.scroll2 });
                    for(int i = 0; i < butterflies.length; i++)
                    {
                              butterflies[i] = new ButterflySprite(resources, w, h);
                              // Each starts a third of the height further up, so they do not fly as one.
                              for(int tick = 0; tick < i * h / 15; tick++)
                              {
                                        butterflies[i].animate(true);
                              }
                    }
          }

          @Override
          public void onVisibilityChanged(boolean isVisible)
          {
                    visible = isVisible;
                    // Clearing first keeps at most one frame message queued; repeated visible
                    // calls would otherwise start parallel chains and speed up the animation.
                    handler.removeMessages(0);
                    if(visible)
                    {
                              handler.sendEmptyMessage(0);
                    }
          }

          @Override
          public void onSurfaceDestroyed(SurfaceHolder surfaceHolder)
          {
                    super.onSurfaceDestroyed(surfaceHolder);
                    visible = false;
                    handler.removeMessages(0);
          }

          @Override
          public void onTouchEvent(MotionEvent event)
          {
                    for(ButterflySprite butterfly : butterflies)
                    {
                              butterfly.moveAway(event.getX(), event.getY());
                    }
          }

          /**
           * Draws one frame and, while visible, asks for the next.
           */
          void update()
          {
                    // lockCanvas can return null when the surface is not ready; that frame is
                    // skipped, but the next one is still scheduled below.
                    Canvas canvas = holder.lockCanvas();
                    if(canvas != null)
                    {
                              if(background == null || backgroundId != SelectedBackground.selectedImageId)
                              {
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        // A sample size of 2 would decode at half width and half
                                        // height, a quarter of the pixels.
                                        options.inSampleSize = Digital_Clock_Service.sampleSize;
                                        backgroundId = SelectedBackground.selectedImageId;
                                        background = BitmapFactory.decodeResource(resources, backgroundId, options);
                              }
                              // A null source rect with this destination stretches the whole
                              // bitmap over the surface, whatever its aspect ratio.
                              canvas.drawBitmap(background, null, new Rect(0, 0, width, height), null);
                              scrollingImage.animate(true);
                              scrollingImage.draw(canvas, paint);
                              for(ButterflySprite butterfly : butterflies)
                              {
                                        butterfly.animate(true);
                                        butterfly.draw(canvas, paint);
                              }
                              Date now = new Date();
                              // The paint is shared with the sprites, so colour and text settings
                              // are set again here on every frame before the text is drawn.
                              paint.setColor(ColorPreference.defaultColor);
                              paint.setTextAlign(Paint.Align.CENTER);
                              // Text size scales with width: at width 360 the time is 72 px and
                              // centred at (180, height/2); the date is 360/14 ≈ 25.7 px with its
                              // baseline 360/7 ≈ 51.4 px lower.
                              paint.setTextSize(width / 5f);
                              canvas.drawText(new SimpleDateFormat("HH:mm:ss").format(now), width / 2f, height / 2f, paint);
                              paint.setTextSize(width / 14f);
                              canvas.drawText(new SimpleDateFormat("EEE, d MMM yyyy").format(now), width / 2f, height / 2f + width / 7f, paint);
                              holder.unlockCanvasAndPost(canvas);
                    }
                    // Drops any pending message so that this frame's reschedule is the only one
                    // queued.
                    handler.removeMessages(0);
                    if(visible)
                    {
                              // 40 ms between frames gives at most about 25 frames per second,
                              // less the draw time.
                              handler.sendEmptyMessageDelayed(0, 40L);
                    }
          }
}
