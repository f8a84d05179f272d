/*
 * Single shared holder of a date and a time. The private constructor and the eager static instance
 * leave only that one object, which the date and time picker listeners fill in. Every field starts
 * at 0, and the setters store values without checks.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

public class  TimeSettings 
{
          /**
           * Created when the class loads; every caller shares it.
           */
          public static TimeSettings instance = new TimeSettings();
          private int year;
          /**
           * Stored as given; DateSetListener passes the picker's 0-based month.
           */
          private int month;
          private int day;
          /**
           * In the range 0 to 23 when set by TimeSetListener.
           */
          private int hour;
          private int minute;
          /**
           * TimeSetListener sets it to 0.
           */
          private int second;

          private TimeSettings()
          {

          }

          public int getYear()
          {
                    return year;
          }

          public void setYear(int i)
          {
                    year = i;
          }

          public int getMonth()
          {
                    return month;
          }

          public void setMonth(int i)
          {
                    month = i;
          }

          public int getDay()
          {
                    return day;
          }

          public void setDay(int i)
          {
                    day = i;
          }

          public int getHour()
          {
                    return hour;
          }

          public void setHour(int i)
          {
                    hour = i;
          }

          public int getMinute()
          {
                     return minute;
          }

          public void setMinute(int i)
          {
                     minute = i;
          }

          public int getSecond()
          {
                     return second;
          }

          public void setSecond(int i)
          {
                     second = i;
          }

 }
