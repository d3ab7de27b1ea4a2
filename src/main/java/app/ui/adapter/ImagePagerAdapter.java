/*
 * Pages through an ad's pictures in a ViewPager. Each page is an inflated ImageView that loads its
 * picture URL with a cross-fade. Tapping a page opens FullscreenImageActivity with an HTML page
 * that shows the picture at screen width. getCount and instantiateItem both index data.pictures,
 * and saveState returns nothing, so pages are rebuilt rather than restored.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ad.Ad;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ding.galvalin.R;
import com.galvalin.extra.FullscreenImageActivity;

import timber.log.Timber;

public class ImagePagerAdapter extends PagerAdapter {
    public Ad data;
    public Activity activity;
    public ImagePagerAdapter(Activity activity, Ad data){
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A failure while reading the list, such as a null data or pictures field, is logged and
        // reported as zero pages.
        try {
            return data.pictures.size();
        }catch (Exception ex){
            Timber.e(ex);
        }
        return 0;
    }

    @Override
    public Object instantiateItem(View collection, int position) {

        ImageView view = (ImageView) activity.getLayoutInflater().inflate(R.layout.detail_imageitem, null);

        // The placeholder stays visible until Glide puts the loaded picture in its place.
        view.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_photo));

        // Width stays 0 if the display metrics can't be read, and the HTML then uses a width of 0.
        int width=0;
        try {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            width = displaymetrics.widthPixels;
        }catch (Exception ex){
            Timber.e(ex);
        }

        String url = data.pictures.get(position).buildUrl();

        RequestBuilder request = Glide.with(view).asDrawable();
        request.load(url);
        request.transition(DrawableTransitionOptions.withCrossFade());
        request.into(view);
        final int finalWidth = width;
        view.setOnClickListener(v -> {
            Intent i = new Intent(activity, FullscreenImageActivity.class);
            // The viewport and the image width both use the screen width in pixels, for example
            // 1080 on a display 1080 pixels wide. The URL is HTML-encoded before it goes into the
            // src attribute.
            String html =
                    "<html>" +
                            "<head><title>Example</title><meta name=\"viewport\" content=\"width=" +  finalWidth + ", initial-scale=1 \" /></head>" +
                            "<body><center><img width=\""+ finalWidth +"\" src=\""+ TextUtils.htmlEncode(url) +"\" /></center></body></html>";
            i.putExtra("url", html);
            activity.startActivity(i);
        });
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ((ViewPager) collection).addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(View collection, int position, Object object) {
        ((ViewPager) collection).removeView((ImageView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public void startUpdate(View collection) {
    }

    @Override
    public void finishUpdate(View collection) {
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
