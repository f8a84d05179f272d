/*
 * Settings screen built from the settings XML. Clicks on date and time open pickers seeded with
 * the current time, and a click on background starts the selection screen for a result.
 * updateTimeSummary renders TimeSettings into the preference summaries. A SettingsClockThread is
 * started on every resume and interrupted on pause, so it runs only while the screen is in front.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import java.util.Calendar;

/**
 * The wallpaper's settings: date, time, clock colour and background. While shown, a
 * SettingsClockThread keeps the date and time summaries current.
 */
public class Digital_Clock_SettingsActivity extends PreferenceActivity
{
          private SettingsClockThread clockThread;

          @Override
          protected void onCreate(Bundle savedInstanceState)
          {
                    super.onCreate(savedInstanceState);
                    addPreferencesFromResource(R.xml.settings);
          }

          @Override
          protected void onResume()
          {
                    super.onResume();
                    // A fresh thread is created each time because a Java Thread cannot be started
                    // twice.
                    clockThread = new SettingsClockThread(this);
                    clockThread.start();
          }

          @Override
          protected void onPause()
          {
                    // The interrupt is the stop signal; the thread is not joined, so it may end
                    // shortly after the pause.
                    clockThread.interrupt();
                    super.onPause();
          }

          @Override
          public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference)
          {
                    Calendar now = Calendar.getInstance();
                    if("date".equals(preference.getKey()))
                    {
                              new DatePickerDialog(this, new DateSetListener(this), now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
                    }
                    else if("time".equals(preference.getKey()))
                    {
                              // The final true asks for a 24-hour picker.
                              new TimePickerDialog(this, new TimeSetListener(this), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show();
                    }
                    else if("background".equals(preference.getKey()))
                    {
                              // Request code 1; the selection screen returns its pick as the
                              // result.
                              startActivityForResult(new Intent(this, Digital_Clock_BackGroundSelection.class), 1);
                    }
                    // Calling super keeps the default handling, such as opening preference dialogs
                    // like the colour wheel.
                    return super.onPreferenceTreeClick(preferenceScreen, preference);
          }

          /**
           * Shows the picked date (month 1-based) and time in their preferences' summaries.
           */
          void updateTimeSummary()
          {
                    TimeSettings settings = TimeSettings.instance;
                    // Example: day 15, stored month 0 and year 2026 give "15/1/2026".
                    findPreference("date").setSummary(settings.getDay() + "/" + (settings.getMonth() + 1) + "/" + settings.getYear());
                    // Zero-padded: 9, 5 and 0 become "09:05:00".
                    findPreference("time").setSummary(String.format("%02d:%02d:%02d", settings.getHour(), settings.getMinute(), settings.getSecond()));
          }
}
