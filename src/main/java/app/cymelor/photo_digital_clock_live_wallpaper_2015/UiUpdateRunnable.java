/*
 * Runs on the UI thread, posted by SettingsClockThread, and asks that thread's activity to refresh
 * its time summary.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

class UiUpdateRunnable implements Runnable
{
        final SettingsClockThread thread;

        UiUpdateRunnable(SettingsClockThread settingsclockthread)
        {
                thread = settingsclockthread;
        }

        public void run()
        {
                thread.activity.updateTimeSummary();
        }
}
