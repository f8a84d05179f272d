/*
 * Process-wide id of the chosen background drawable; it starts as bg1 and BackgroundClickListener
 * overwrites it.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

public class SelectedBackground 
{
        public static int selectedImageId = R.drawable.bg1;
         public SelectedBackground() 
         {
  
         }
}
