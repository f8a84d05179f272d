/*
 * Background thread that posts a UiUpdateRunnable to the settings activity's UI thread every 500
 * ms until interrupted.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

class SettingsClockThread extends Thread
{
	 final Digital_Clock_SettingsActivity activity;
	 SettingsClockThread(Digital_Clock_SettingsActivity activity)
	 {
	     super();
	     this.activity = activity;

	  }
	  public void run()
	  {
		    try
		    {
		               do
		               {
		                            // Catches an interrupt that arrives between sleeps; one during
		                            // sleep throws instead and ends the loop through the catch.
		                            if(isInterrupted())
		                            {
		                                            break;
		                            }
		                            Thread.sleep(500L);
		                            activity.runOnUiThread(new UiUpdateRunnable(this));
		               }
		               while(true);
			}
		    catch(InterruptedException ie)
			{
				
			}
	  }
	  
   }
