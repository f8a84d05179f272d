/*
 * Colour picker view. It draws a thick ring filled with a sweep gradient over the colors array,
 * centred horizontally 200 pixels down, with a dot in the middle showing the current colour. Touch
 * down and move turn the touch angle around the ring centre into a position from 0 to 1, and
 * colorAt blends the palette at that position into the dot colour. Release stores the dot colour
 * in the static ColorPreference.defaultColor, the same value the dot starts from.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

class ColorWheelView extends View
{
          /**
           * Kept for the owning preference; the view itself reads and writes only the static
           * colour.
           */
          final ColorPreference preference;
          /**
           * Its stroke width of 50 also sets the ring centre and radius in onDraw and
           * onTouchEvent.
           */
          private Paint wheelPaint;
          /**
           * Holds the picked colour; its alpha is lowered only while the halo is drawn.
           */
          private Paint dotPaint;
          private boolean showDot;
          /**
           * Shared by the gradient and colorAt, so the colour picked at an angle follows the
           * ring's colours.
           */
          private final int colors[];

          ColorWheelView(ColorPreference colorpreference, Context context, ColorListener colorlistener, int color)
          {
                    super(context);
                    wheelPaint = null;
                    dotPaint = null;
                    showDot  = true;
                    preference = colorpreference;
           
                    colors = (new int[] {
                    	0xffff0000, 0xffff00ff, 0xff0000ff, 0xff00ffff, 0xff00ff00, 0xffffff00, 0xffff0000, 0, 0xffffffff, 0x00009900, 0x666600ff
                        
                    }   );
                    wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    // Null positions spread the eleven colours evenly around the circle from angle
                    // 0. The centre (0, 0) works because onDraw translates the canvas to the ring
                    // centre.
                    wheelPaint.setShader(new SweepGradient(0.0F, 0.0F, colors, null));
                    wheelPaint.setStyle(Paint.Style.STROKE);
                    wheelPaint.setStrokeWidth(50F);
                    dotPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);	
                    dotPaint.setColor(ColorPreference.defaultColor);
                    dotPaint.setStrokeWidth(3F);	
          }


          private int interpolate(int i, int j, float f)
          {
                    // Linear blend of one channel, rounded, e.g. 0 to 255 at 0.5 gives 0 +
                    // round(127.5) = 128.
                    return i + Math.round(f * (j - i));
          }
          
          private int colorAt(int palette[], float f)
          {
  	                            int i;
  	                            if(f <= 0.0F)
  	                            {
  		                                         i = palette[0];
  	                            } 
  	                            else 
  	                            {
  		                                         if(f >= 1.0F)
  		                                         {
  			                                                    return palette[palette.length - 1];
  		                                         }
  		                                         // With 11 entries, f = 0.25 gives scaled = 2.5, so j
  		                                         // = 2 and entries 2 and 3 mix half and half per
  		                                         // channel. Because f is below 1, j is at most length
  		                                         // - 2, so j + 1 stays in range.
  		                                         float scaled = f * (-1 + palette.length);
  		                                         int j = (int)scaled;
  				                                     float fraction = scaled - j;
  				                              
  				                                     i = Color.argb(interpolate(Color.alpha(palette[j]), Color.alpha(palette[j + 1]), fraction), interpolate(Color.red(palette[j]), Color.red(palette[j + 1]), fraction), interpolate(Color.green(palette[j]), Color.green(palette[j + 1]), fraction), interpolate(Color.blue(palette[j]), Color.blue(palette[j + 1]), fraction));
  				                               
  	                            }
  	                            return i;
          }

          protected void onDraw(Canvas canvas)
          {
                            // The ring centre x is half the root width less half the stroke, e.g.
                            // a width of 480 gives 240 - 25 = 215.
                            int center = (getRootView().getWidth()/2)-(int)(wheelPaint.getStrokeWidth()/2);
                            // 200 - 25 = 175 reaches the middle of the 50-pixel stroke, so the
                            // ring spans radius 150 to 200 and, centred at y 200, reaches from y 0
                            // to 400, matching the measured height.
                            float radius = 200F - wheelPaint.getStrokeWidth() * 0.5F;
                            canvas.translate(center, 200F);
                         
                            canvas.drawOval(new RectF(-radius, -radius, radius, radius), wheelPaint);
                            // A disc of radius 32 in the current colour, drawn in the paint's fill
                            // style.
                            canvas.drawCircle(0F, 0F, 32F, dotPaint);
                            if(showDot) {
				                      int color = dotPaint.getColor();
		                              dotPaint.setStyle(Paint.Style.STROKE);
		                              // Halo: a half-transparent ring just outside the disc, at
		                              // radius 35.
		                              dotPaint.setAlpha(128);
		                              canvas.drawCircle(0F, 0F, 32F + dotPaint.getStrokeWidth(), dotPaint);
		                              dotPaint.setStyle(Paint.Style.FILL);
		                              // setColor restores the whole colour including alpha,
		                              // undoing setAlpha before the next draw.
		                              dotPaint.setColor(color);
                            }
            
          }

          protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
          {
		                       // The root width, or 450 before the root has been laid out; the
		                       // height is always 400 and the measure specs are not consulted.
		                       int width = getRootView().getWidth();
		                       if(width==0)
		                       {
			                                       width = 450;
		                       }

		                       setMeasuredDimension(width, 400);
          }

          public boolean onTouchEvent(MotionEvent motionevent)
          {
                           // Measured from the centre onDraw uses, so the pick matches the ring.
                           float view_x = motionevent.getX()-((getRootView().getWidth()/2)-(int)(wheelPaint.getStrokeWidth()/2));
                           // 200 is the y of the ring centre in onDraw.
                           float view_y = motionevent.getY()-200F;
            
                           switch(motionevent.getAction())
                           {
                           case MotionEvent.ACTION_DOWN:
                           case MotionEvent.ACTION_MOVE:
                                    // atan2 gives -pi to pi with y pointing down, e.g. a touch
                                    // straight above the centre gives -pi/2, a turn of -0.25 and a
                                    // position of 0.75.
                                    float angle=(float) Math.atan2(view_y, view_x);
                                    // angle as a fraction of a full turn, mapped to 0..1
                                    float turn = (float)(angle/ (2 * Math.PI));
                                    float position = turn >= 0.0F ? turn : 1.0F + turn;
                                    dotPaint.setColor(colorAt(colors, position));
                                    invalidate();
                                    break;

                           // The picked colour is committed only on release.
                           case MotionEvent.ACTION_UP:
                                    ColorPreference.defaultColor=dotPaint.getColor();
                           }
                           // Consuming every event, ACTION_DOWN included, keeps the MOVE and UP
                           // events of the gesture coming to this view.
                           return true;
           }

 }
