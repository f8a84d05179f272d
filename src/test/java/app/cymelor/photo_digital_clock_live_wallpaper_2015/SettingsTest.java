/*
 * Robolectric tests for the settings screen and what it feeds. They click preference rows by list
 * position, drive the date, time and colour dialogs, check that the clock thread's refresh reaches
 * the summaries, and pick a background through the selection screen. A wallpaper frame is then
 * rendered to check that the picked colour and background reach the pixels. Native graphics mode
 * makes bitmaps and canvases hold real pixels, which the pixel assertions need.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest
{
          private ActivityController<Digital_Clock_SettingsActivity> controller;
          private Digital_Clock_SettingsActivity settings;

          @Before
          public void openSettings()
          {
                    // The selection screen reads these launcher statics, so each test starts from
                    // the unstarted countdown state.
                    Digital_Live_Launch_setting.countdownFinished = false;
                    Digital_Live_Launch_setting.countdownTicks = 0;
                    controller = Robolectric.buildActivity(Digital_Clock_SettingsActivity.class).setup();
                    settings = controller.get();
          }

          private void click(int position)
          {
                    // Rows follow the settings XML: 0 is date, 1 is time, 2 is colour and 3 is
                    // background.
                    settings.getListView().performItemClick(null, position, position);
          }

          private String summaryAfterRefresh(String key) throws InterruptedException
          {
                    // A real sleep is needed because the clock thread runs on its own thread in
                    // wall time; idling the main looper then runs whatever refresh it posted.
                    Thread.sleep(1100);
                    shadowOf(Looper.getMainLooper()).idle();
                    return settings.findPreference(key).getSummary().toString();
          }

          @Test
          public void pickedDateShowsInItsSummary() throws Exception
          {
                    click(0);
                    DatePickerDialog dialog = (DatePickerDialog)ShadowDialog.getLatestDialog();
                    dialog.updateDate(2026, 0, 15);
                    // Month 0 is January; the summary shows the month 1-based.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    assertEquals("15/1/2026", summaryAfterRefresh("date"));
          }

          @Test
          public void pickedTimeShowsInItsSummary() throws Exception
          {
                    click(1);
                    TimePickerDialog dialog = (TimePickerDialog)ShadowDialog.getLatestDialog();
                    dialog.updateTime(9, 5);
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    assertEquals("09:05:00", summaryAfterRefresh("time"));
          }

          @Test
          public void clockThreadRunsOnlyWhileShown() throws Exception
          {
                    assertTrue(clockThreadAlive());
                    // Tearing the activity down runs onPause, which interrupts the thread; the
                    // short sleep lets the thread end.
                    controller.pause().stop().destroy();
                    Thread.sleep(100);
                    assertFalse(clockThreadAlive());
          }

          private boolean clockThreadAlive()
          {
                    for(Thread thread : Thread.getAllStackTraces().keySet())
                    {
                              // Matches only threads bound to this test's activity, so threads
                              // left over from other tests are ignored.
                              if(thread instanceof SettingsClockThread && ((SettingsClockThread)thread).activity == settings && thread.isAlive())
                              {
                                        return true;
                              }
                    }
                    return false;
          }

          @Test
          public void colourIsPickedAtTheTouchAngleAndStoredOnRelease()
          {
                    click(2);
                    View wheel = shadowOf((AlertDialog)ShadowDialog.getLatestDialog()).getView();
                    assertTrue(wheel instanceof ColorWheelView);
                    // Touch coordinates are in the wheel's frame, and its centre is taken from the
                    // root view's width.
                    float center = wheel.getRootView().getWidth() / 2f;
                    touch(wheel, MotionEvent.ACTION_DOWN, center + 100, 200);
                    touch(wheel, MotionEvent.ACTION_UP, center + 100, 200);
                    int right = ColorPreference.defaultColor;
                    assertEquals(0xffff0000, right);
                    // A move alone must not store a colour; only the release does.
                    touch(wheel, MotionEvent.ACTION_DOWN, center, 300);
                    touch(wheel, MotionEvent.ACTION_MOVE, center, 300);
                    assertEquals(right, ColorPreference.defaultColor);
                    touch(wheel, MotionEvent.ACTION_UP, center, 300);
                    assertNotEquals(right, ColorPreference.defaultColor);

                    WallpaperHost host = new WallpaperHost(360, 640);
                    ((ClockUpdater)host.engine).update();
                    assertTrue(WallpaperTest.count(host.frame, ColorPreference.defaultColor) > 100);
          }

          private static void touch(View view, int action, float x, float y)
          {
                    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
          }

          @Test
          public void pickedBackgroundIsReturnedAndDrawnByTheWallpaper()
          {
                    click(3);
                    ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
                    assertEquals(Digital_Clock_BackGroundSelection.class.getName(), request.intent.getComponent().getClassName());
                    // Clicking the flag on page 1 picks the second image: the toast names it image
                    // 2 and the result code is 2.
                    Digital_Clock_BackGroundSelection selection = pick(request.intent, 1);
                    assertTrue(ShadowToast.showedCustomToast("Background Image 2 is selected", R.id.toast_text_1));
                    assertEquals(2, shadowOf(selection).getResultCode());
                    assertEquals(R.drawable.bg2, shadowOf(selection).getResultIntent().getIntExtra("imageId", 0));
                    assertTrue(selection.isFinishing());

                    WallpaperHost host = new WallpaperHost(360, 640);
                    ((ClockUpdater)host.engine).update();
                    // The bottom-left pixel comes from the picked image, showing the wallpaper
                    // decoded again after the selection changed.
                    assertEquals(0xff1b5e20, host.frame.getPixel(0, 639));
          }

          private static Digital_Clock_BackGroundSelection pick(Intent intent, int page)
          {
                    Digital_Clock_BackGroundSelection selection = Robolectric.buildActivity(Digital_Clock_BackGroundSelection.class, intent).setup().get();
                    ViewPager pager = (ViewPager)selection.findViewById(R.id.pager);
                    assertEquals(3, pager.getAdapter().getCount());
                    // Uses the pager's laid-out child at that index, so the page must already have
                    // been created.
                    pager.getChildAt(page).findViewById(R.id.flag).performClick();
                    return selection;
          }

          @Test
          public void interstitialRunsOnlyInTheTwoCountdownStates()
          {
                    // Four countdown states: not finished with 0 ticks and finished with 3 ticks
                    // must log under the "Interstitial" tag; not finished with 3 ticks and
                    // finished with 0 ticks must not.
                    boolean[] finished = { false, false, true, true };
                    int[] ticks = { 0, 3, 3, 0 };
                    boolean[] shown = { true, false, true, false };
                    for(int state = 0; state < shown.length; state++)
                    {
                              Digital_Live_Launch_setting.countdownFinished = finished[state];
                              Digital_Live_Launch_setting.countdownTicks = ticks[state];
                              ShadowLog.clear();
                              // Each state builds and uses a fresh selection screen, and the log
                              // is cleared first so only that screen's output counts.
                              pick(new Intent(), 0);
                              assertEquals(shown[state], !ShadowLog.getLogsForTag("Interstitial").isEmpty());
                    }
          }

          @Test
          public void bannerCloseRemovesTheBannerAndKeepsThePager()
          {
                    Digital_Clock_BackGroundSelection selection = Robolectric.buildActivity(Digital_Clock_BackGroundSelection.class).setup().get();
                    LinearLayout linear1 = (LinearLayout)selection.findViewById(R.id.linear1);
                    View banner = selection.findViewById(R.id.banner);
                    selection.findViewById(R.id.close_banner).performClick();
                    // The banner must be detached while the pager stays under linear1.
                    assertNull(banner.getParent());
                    assertSame(linear1, selection.findViewById(R.id.pager).getParent());
          }
}
