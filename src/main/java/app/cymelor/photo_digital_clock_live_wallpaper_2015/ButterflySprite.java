/*
 * Animates a butterfly sprite through eight drawable frames. The constructor decodes the first
 * frame to fix the size and places the sprite above the screen. Each animate call moves it up by
 * speed, wraps it to a row below the screen once it has fully risen, and steps the frame. draw
 * decodes and scales the current frame on every call, and moveAway pushes the sprite with a
 * decaying escape speed relative to a touch point.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

public class ButterflySprite
{
           /**
            * Scaled copy of the first frame; its height sets both the wrap threshold and the reset
            * row.
            */
           private Bitmap bitmap;    // the actual bitmap
           /**
            * Cleared by moveAway when the escape speed runs out.
            */
           private boolean active;

           private float x;          // current x coordinate
           private float y;          // current y coordinate
           private float speed;      // current speed
           private float driftX;
           /**
            * Starts at -8; after moveAway's first call it cycles down from 8.
            */
           private float escapeSpeed;
           private int width;        // image width
           private int height;       // image height
           private float resetX;
           private int resetY;
           static Paint paint = new Paint();
           /**
            * Has no initializer, so it is still 0 when the constructor runs and the size comes
            * from the half-size fallback.
            */
           float scale;

           /**
            * Index into frameIds; animate wraps it back to 0 after the last frame.
            */
           public int frameIndex;
           int[] frameIds;
           Resources resources;

           public int ticks=0;
           public int elapsed=0;

           int startIndex=0;


           public int getStartIndex()
           {
                return startIndex;
           }

           public ButterflySprite(Resources resources, int screenWidth,int screenHeight)
           {
                    startIndex=0;
                    frameIndex=0;
                    this.resources=resources;



                    frameIds=new int[]
                    {
                               R.drawable.butfly1,R.drawable.butfly2,R.drawable.butfly3,R.drawable.butfly4,R.drawable.butfly5,R.drawable.butfly6,
                               R.drawable.butfly7,R.drawable.butfly8
                    };


                    // Frame startIndex (0) fixes the width and height used for every frame.
                    Bitmap bit=BitmapFactory.decodeResource(resources,frameIds[getStartIndex()]);

                    Log.d("bit", ""+Digital_Clock_Service.sampleSize);

                    width=(int)(bit.getWidth()*scale);
                    height=(int)(bit.getHeight()*scale);

                    // With scale 0 both products are 0, so this branch halves the frame, e.g. 160
                    // by 120 becomes 80 by 60.
                    if(width==0 || height==0)
                    {
                             width=bit.getWidth()/2;
                             height=bit.getHeight()/2;
                    }
                    speed = 5f;

                    bitmap =Bitmap.createScaledBitmap(bit, width, height, true);

                    // The reset column is two thirds of the screen width, e.g. 300 gives x = 200.
                    resetX=screenWidth/1.5f;

                    x=resetX;
                    // At exactly minus the height, the first animate call moves y to minus height
                    // minus 5, which meets the wrap test, so the sprite jumps to the reset point
                    // at once.
                    y=-bitmap.getHeight();                                 //Starts off screen
                    // Re-entry row below the screen, e.g. height 80 and screen height 1000 give 1080.
                    resetY=bitmap.getHeight()+screenHeight;
                    escapeSpeed = -8;

                    active=false;

                    driftX = 3f;
                    // 3 is at least 1.5, so driftX becomes 3 - 3 = 0 and animate adds no sideways
                    // drift.
                    if(driftX >= 1.5)
                    {
                        driftX -= 3f;
                    }
           }

           /**
            * Only moves the sprite while its one-third point lies at or left of touchX. The decay
            * below runs on every call either way.
            */
           public void moveAway(float touchX, float touchY)
           {
                                 // The reference point is a third of the way into the bitmap, not
                                 // its middle.
                                 float centerX=x+(bitmap.getWidth()/3.0f);
                                 float centerY=y+(bitmap.getHeight()/3.0f);

                                   if(centerX<=touchX)
                                   {
                                             // Subtracting the negative starting speed moves
                                             // right; once the speed is positive the same line
                                             // moves left.
                                             x-=escapeSpeed;
                                             
                                             if(centerY<=touchY)
                                                       y-=escapeSpeed;
                                             else
                                                       y+=escapeSpeed;
                                   }

                                   escapeSpeed *= 0.9;

                                   // A negative speed is already below 1, so the first call resets
                                   // it to 8. From 8, the 0.9 decay needs 20 calls to drop below 1
                                   // (8 × 0.9^20 ≈ 0.97), and then it resets again.
                                   if(escapeSpeed < 1)
                                   {
                                             escapeSpeed = 8;
                                             active = false;
                                   }
           }

           public void draw(Canvas canvas,Paint p)
           {
                                   // Decodes and scales the current frame on each call instead of
                                   // reusing the bitmap field.
                                   Bitmap bit=BitmapFactory.decodeResource(resources,frameIds[frameIndex]);

                                   // Drawn 100 pixels left of and above (x, y).
                                   canvas.drawBitmap(Bitmap.createScaledBitmap(bit,
                                                        width, height, true), x-100,y-100,null);
           }

           public void animate(boolean focus)
           {
                                   y-=speed;
                                   x+=driftX;

                                   // Wraps once the sprite has risen its full height above the
                                   // top, e.g. a height of 80 wraps at y ≤ -80.
                                   if(y<=-bitmap.getHeight())         // if image has move off screen...
                                   {
                                                       y=resetY;
                                                    x=resetX;
                                   }

                                   ticks++;

                                   // The frame advances whenever ticks is positive after the
                                   // increment; with eight frames it runs 0 to 7 and then back to
                                   // 0.
                                   if(ticks> 0)
                                   {
                                                      frameIndex++;                             // update image frame

                                                       if(frameIndex >= frameIds.length)                         // if last frame...
                                                       {
                                                                  frameIndex = 0;                       // ... go back to first frame			

                                                       }
                                   }
           }

           public boolean isActive()
           {
                       return active;
           }
}
