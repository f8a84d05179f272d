/*
 * Supplies the pages of a ViewPager, one per drawable id in imageIds, so an empty array gives no
 * pages. Each page inflates viewpager_itembg, shows its drawable in the flag ImageView and gets a
 * BackgroundClickListener bound to its position. Pages are added to and removed from the container
 * directly.
 */
package app.cymelor.photo_digital_clock_live_wallpaper_2015;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class BackgroundPagerAdapter extends PagerAdapter {

	 /**
	  * Fetched again from context on each instantiateItem call.
	  */
	 LayoutInflater inflater;
	final Digital_Clock_BackGroundSelection selection;
	 Context context;
	 int[] imageIds;
     public BackgroundPagerAdapter(Digital_Clock_BackGroundSelection selection,Context myContext,int[] myImageIds) 
     {
    	       this.selection=selection;
		       this.context = myContext;
		       this.imageIds = myImageIds;
	 }
 
     @Override
	 public int getCount() 
     {
		        return imageIds.length;
	 }
 
	 @Override
	 public boolean isViewFromObject(View view, Object object) 
	 {
		        // Pages are keyed by their root view, which instantiateItem returns.
		        return view == object;
	 }
 
	 @Override
	 public Object instantiateItem(ViewGroup container, int position) 
	 {
        // Declare Variables
		        ImageView imgFlag;
		          inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		        // attachToRoot is false, so the container gets the page only through the explicit
		        // addView below.
		        View itemView = inflater.inflate(R.layout.viewpager_itembg,container, false);
 
            // Locate the ImageView in viewpager_itembg.xml
			       imgFlag = (ImageView) itemView.findViewById(R.id.flag);
		
			       imgFlag.setImageResource(imageIds[position]);
			       imgFlag.setOnClickListener(new BackgroundClickListener(this, position));
		
			       // Add viewpager_itembg.xml to ViewPager
			       container.addView(itemView);
		
			       // This root view is the key object that isViewFromObject compares and
			       // destroyItem later receives.
			       return itemView;
	}
 
			 @Override
			 public void destroyItem(ViewGroup container, int position, Object object) 
			 {
				        container.removeView((View) object);
				 
			 }
 
}
