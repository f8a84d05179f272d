/*
 * Receives the time chosen in a TimePickerDialog and writes hour and minute into the shared
 * TimeSettings instance, setting seconds to zero.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.widget.TimePicker;

class  TimeSetListener  implements android.app.TimePickerDialog.OnTimeSetListener
{
		   /**
		    * Kept from the constructor; onTimeSet writes only to TimeSettings.
		    */
		   final Digital_Clock_SettingsActivity activity;

		   TimeSetListener(Digital_Clock_SettingsActivity digital_clock_settingsactivity)
		   {
		                activity = digital_clock_settingsactivity;
		   }
	
		   /**
		    * The hour is in 0 to 23. Seconds reset to 0 because the picker sets none.
		    */
		   public void onTimeSet(TimePicker timepicker, int hourOfDay, int minute)
		   {
		                              TimeSettings.instance.setHour(hourOfDay);
		                              TimeSettings.instance.setMinute(minute);
		                              TimeSettings.instance.setSecond(0);
		   }

}
