/*
 * Receives the date chosen in a DatePickerDialog and writes year, month and day into the shared
 * TimeSettings instance without range checks.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.widget.DatePicker;

class  DateSetListener
    implements android.app.DatePickerDialog.OnDateSetListener
{
         /**
          * Kept from the constructor; onDateSet writes only to TimeSettings.
          */
         final Digital_Clock_SettingsActivity activity;

         DateSetListener(Digital_Clock_SettingsActivity digital_clock_settingsactivity)
         {
                activity = digital_clock_settingsactivity;
         }

         /**
          * The month is 0-based. All three go to the shared TimeSettings.
          */
         public void onDateSet(DatePicker datepicker, int year, int month, int dayOfMonth)
         {
                                   TimeSettings.instance.setYear(year);
                                   TimeSettings.instance.setMonth(month);
                                   TimeSettings.instance.setDay(dayOfMonth);
         }
}
