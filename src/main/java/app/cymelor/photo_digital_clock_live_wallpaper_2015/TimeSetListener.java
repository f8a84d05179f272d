package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.widget.TimePicker;

class  TimeSetListener  implements android.app.TimePickerDialog.OnTimeSetListener
{
		   final Digital_Clock_SettingsActivity activity;

		   TimeSetListener(Digital_Clock_SettingsActivity digital_clock_settingsactivity)
		   {
		                activity = digital_clock_settingsactivity;
		   }
	
		   /**
		    * i is the hour in 0 to 23 and j the minute. Seconds reset to 0 because the picker sets
		    * none.
		    */
		   public void onTimeSet(TimePicker timepicker, int i, int j)
		   {
		                              TimeSettings.instance.setHour(i);
		                              TimeSettings.instance.setMinute(j);
		                              TimeSettings.instance.setSecond(0);
		   }

}
