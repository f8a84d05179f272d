/*
 * Stand-in for the ad network's interstitial, which cannot be had here. It fetches and shows
 * nothing: a() answers that its (empty) ad is ready and b() only logs that it was shown.
 */
package ads;

import android.util.Log;

public class Interstitial
{
          public boolean a()
          {
                    return true;
          }

          public void b()
          {
                    Log.i("Interstitial", "interstitial shown");
          }
}
