/*
 * Handles a tap on one background page of the selection screen. It records the page's drawable id
 * in the shared SelectedBackground field and as the "imageId" extra of the result, then shows a
 * custom toast naming the page. It may also show the interstitial ad, and then it closes the
 * selection activity. BackgroundPagerAdapter makes one instance per page and supplies the id array
 * and the page position.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

class BackgroundClickListener implements View.OnClickListener
{
          /**
           * Adapter that supplies the drawable ids and the selection activity this listener
           * reports to.
           */
          final BackgroundPagerAdapter adapter;
          /**
           * Zero-based page index; the toast adds one, so page 0 reads "Background Image 1".
           */
          private final int position;

          BackgroundClickListener(BackgroundPagerAdapter adapter, int position)
          {
                     this.adapter=adapter;
        
                     this.position = position;
          }

          public void onClick(View view)
          {
                         SelectedBackground.selectedImageId = adapter.imageIds[position];
                         Intent intent = new Intent();
                         intent.putExtra("imageId", adapter.imageIds[position]);
                         // Stores the tapped view's id, not the page position.
                         adapter.selection.currentIndex = view.getId();
                         // Result code 2 with the intent; it is set before finish below so that
                         // the caller receives it.
                         adapter.selection.setResult(2, intent);
            	
		                 LayoutInflater layoutinflater = adapter.selection.getLayoutInflater();
		                 View toastView = layoutinflater.inflate(R.layout.custom_toast, (ViewGroup)adapter.selection.findViewById(R.id.toast_layout));
		                 TextView textview = (TextView)toastView.findViewById(R.id.toast_text_1);
		                 textview.setText("Background Image " + (position+1) + " is selected");
		                 Toast toast = new Toast(adapter.selection.getBaseContext());
		                 toast.setDuration(Toast.LENGTH_SHORT);
		                 toast.setView(toastView);
		                 toast.show();
		       
		                 // The ad step runs only in two countdown states: not finished with zero
		                 // ticks, or finished with ticks counted. The ad is shown only once it is loaded.
		                 if((!Digital_Live_Launch_setting.countdownFinished && Digital_Live_Launch_setting.countdownTicks==0) || (Digital_Live_Launch_setting.countdownFinished && Digital_Live_Launch_setting.countdownTicks>0))
		                 {
		                           if(Digital_Live_Launch_setting.interstitialAd.isLoaded())
			                       {
			        	                     Digital_Live_Launch_setting.interstitialAd.show();
			                       }
		                 }
		                 // Runs after every other step, so the result, the toast and the ad call
		                 // all happen first.
		                 adapter.selection.finish();
          }
  }
