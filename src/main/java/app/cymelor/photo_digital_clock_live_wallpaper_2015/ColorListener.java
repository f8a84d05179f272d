/*
 * Declares no methods; ColorWheelView's constructor accepts an implementation.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

public interface ColorListener
{
}
