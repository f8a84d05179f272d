/*
 * Dialog styled with custom_dialog_theme that shows the customdialog layout with no title bar.
 * Back presses and outside taps cannot cancel it. Its close image gets a touch listener for the
 * pressed tint and a click listener for the action.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

public class CloseAppDialog extends Dialog
{
             /**
              * Alpha 0, so applying it clears any visible tint.
              */
             static final int transparentColor = Color.argb(0, 185, 185, 185);
	         /**
	          * Alpha 155 of 255 gives the gray pressed tint.
	          */
	         static final int dimmedColor = Color.argb(155, 185, 185, 185);

             ImageView closeButton;
             Activity activity;

             public CloseAppDialog(Activity activity)
             { 
                   super(activity,R.style.custom_dialog_theme);
                   this.activity = activity;
             }

             @Override
             protected void onCreate(Bundle savedInstanceState)
             {
                         super.onCreate(savedInstanceState);
                         // Comes before setContentView, because Android requires window features
                         // to be requested before content is added.
                         requestWindowFeature(Window.FEATURE_NO_TITLE);
                         setContentView(R.layout.customdialog);
                         setCancelable(false);
                         closeButton = (ImageView) findViewById(R.id.closeapp);
                       
                         closeButton.setOnTouchListener(new CloseAppDialogTouchListener(this));
                         closeButton.setOnClickListener(new CloseAppDialogClickListener(this));
             }
       }
