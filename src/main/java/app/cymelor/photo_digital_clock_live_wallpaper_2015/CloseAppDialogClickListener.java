/*
 * Click handler for the close dialog's button: it dismisses the dialog, then finishes the activity
 * that owns it.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.view.View;

/**
 * Closes the dialog and the exit page behind it.
 */
class CloseAppDialogClickListener implements View.OnClickListener
{
         final CloseAppDialog dialog;

         CloseAppDialogClickListener(CloseAppDialog mydialog)
         {
                 dialog = mydialog;
         }

         public void onClick(View view)
         {
                 // Dismissing before finish keeps the dialog's window from outliving its activity.
                 dialog.dismiss();
                 dialog.activity.finish();
         }
}
