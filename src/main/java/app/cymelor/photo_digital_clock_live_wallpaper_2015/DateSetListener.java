package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.widget.DatePicker;

class  DateSetListener
    implements android.app.DatePickerDialog.OnDateSetListener
{
         final Digital_Clock_SettingsActivity activity;

         DateSetListener(Digital_Clock_SettingsActivity digital_clock_settingsactivity)
         {
                activity = digital_clock_settingsactivity;
         }

         /**
          * i is the year, j the 0-based month, k the day of month. All three go to the shared
          * TimeSettings.
          */
         public void onDateSet(DatePicker datepicker, int i, int j, int k)
         {
                                   TimeSettings.instance.setYear(i);
                                   TimeSettings.instance.setMonth(j);
                                   TimeSettings.instance.setDay(k);
         }
}
