/*
 * Scrolls a frame-animated image leftward across the screen. It starts one bitmap width to the
 * right of the given x. Each animate call steps one frame and moves 5 pixels, and the image jumps
 * back to that start once it has fully left the left edge. draw decodes the current frame on each
 * call.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ScrollingImage 
{

          private float x;          // current x coordinate
          private float y;          // current y coordinate
          private float speed;      // current speed
          private int resetX;      // x to set to when image is reset
          private Bitmap bitmap;    // the actual bitmap
          private int[] frameIds; //array of frame IDs
          private Resources resources;
          private int frame;
          public ScrollingImage(Resources resources, int resetX, int resetY,  int[] frameIds) 
          {
		               super();
		        
		               this.resources=resources;
		               speed = 5;     
		               // how fast to move
		               this.frameIds = frameIds;
		               bitmap = BitmapFactory.decodeResource(resources, this.frameIds[0]);
		               // Integer ninth of resetY, e.g. 1000 gives 111.
		               y=resetY/9;
		               // The field is the argument plus the first frame's width, e.g. 720 and 100
		               // give 820.
		               this.resetX = resetX+bitmap.getWidth();
		               x = resetX+bitmap.getWidth();
		            }
	
	 public void draw(Canvas canvas, Paint paint) 
	 {
		        bitmap = BitmapFactory.decodeResource(resources, frameIds[frame]);
		       canvas.drawBitmap(bitmap, x, y, null);
	 }
	 
	 public void animate(boolean cutScene) 
	 {
		
		 x -= speed;
		 
		 frame++;
		 if(frame >= frameIds.length)
		        {
			          frame = 0;
		         }
		
		 // Uses the width of the bitmap that draw decoded last.
		 if (x <= -bitmap.getWidth()) 
		 {
		          x = resetX;
		 }
	 }
}
