/*
 * Stand-in for the ad network's interstitial, which cannot be had here. It fetches and shows
 * nothing: isLoaded() answers that its (empty) ad is loaded and show() only logs that it was shown.
 */
package ads;

import android.util.Log;

public class Interstitial
{
          public boolean isLoaded()
          {
                    return true;
          }

          public void show()
          {
                    Log.i("Interstitial", "interstitial shown");
          }
}
