/*
 * Supplies card rows for a list widget from the public ads list, one row per ad. getView takes a
 * recycled row's holder from its tag and fills title, price, date, company mark, region and
 * thumbnail. It then asks the favourite repository whether the ad is saved and sets the heart when
 * the answer arrives. Tapping a row opens a detail fragment for that ad, and tapping the heart
 * hands the holder's current ad to the favourite manager. The callback must be an
 * AdFormCategoryPresenter whose view is a StartFragment, since the code casts to both.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;


import app.ad.Ad;
import app.detail.AdDetailFragment;
import app.ui.fragments.StartFragment;
import app.ui.postad.AdFormCategoryPresenter;
import app.ui.postad.AdFormPresenter;
import app.ui.postad.FavouriteButtonListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ding.galvalin.R;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class AdCardAdapter extends BaseAdapter {

    public final View emptyView;
    public final Context context;
    public AdFormPresenter callback;

    public final LayoutInflater inflater;
    /**
     * The adapter only reads this list; after it changes, notifyDataSetChanged must be called for
     * rows to update.
     */
    public List<Ad> ads;
    public final String sellerCheckText;

    public AdCardAdapter(Context context, View emptyView, AdFormPresenter callback) {
        this.emptyView = emptyView;
        this.context = context;
        this.callback = callback;
        this.inflater = LayoutInflater.from(context);
        this.ads = new ArrayList<>();
        // Read once here and passed to formatPrice for each row.
        this.sellerCheckText = context.getString(R.string.checkwithseller);
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public Object getItem(int i) {
        // Null for any position, so callers of getItem get no ad; getView reads the ads list
        // directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        AdViewHolder adViewHolder;

        if (view == null) {
            view = inflater.inflate(R.layout.ad_card, viewGroup, false);
            // A new holder attaches its favourite-button listener once; on reuse the holder comes
            // from the tag set at the end of getView, so that setTag must stay.
            adViewHolder = new AdViewHolder(view, callback);
        } else {
            adViewHolder = (AdViewHolder) view.getTag();
        }

        // Get current Ad
        final Ad ad = ads.get(i);
        // Rebinding here makes a recycled row's heart button act on the ad now shown, not the one
        // the row showed before.
        adViewHolder.ad = ad;

        // Set ad title
        adViewHolder.titleView.setText(ad.title);

        // Set ad price
        adViewHolder.priceView.setText(app.core.AppHelper.formatPrice(ad, sellerCheckText));

        // Set publication date
        final String pubDateString = app.core.AppHelper.formatServerDate(ad.datePub, context);
        adViewHolder.pubDateView.setText(pubDateString);

        // Hide or show company check mark
        adViewHolder.companyIcon.setVisibility(ad.isCompany() ? View.VISIBLE : View.GONE);

        final AdViewHolder finalAdViewHolder = adViewHolder;

        // Show the heart as selected once the ad is known as a favourite
        ((AdFormCategoryPresenter) callback).favoriteRepository.find("" + ad.itemId).subscribe(fav -> {

            // A null result means the ad is not a favourite. The heart icon and ad.liked are both
            // set from the same test so they agree; a favourite also gives its watchlist id, which
            // removal sends.
            final boolean liked = fav != null;
            finalAdViewHolder.favoriteButton.setImageResource(
                    liked ? R.drawable.ic_heart_selected : R.drawable.ic_heart_unselected);
            ad.liked = liked;
            // parseInt throws NumberFormatException if the stored watchlistId is not a plain
            // integer.
            if (liked) ad.watchlistId = Integer.parseInt(fav.watchlistId);
        });

        // A null or empty region hides the icon and empties the text.
        if (ad.region != null && !ad.region.isEmpty()) {
            adViewHolder.regionView.setText(ad.region);
            adViewHolder.regionIcon.setVisibility(View.VISIBLE);
        } else {
            adViewHolder.regionView.setText("");
            adViewHolder.regionIcon.setVisibility(View.GONE);
        }

        // Set image thumbnail
        final boolean hasImage = ad.pictures != null && !ad.pictures.isEmpty();
        // Ads without pictures get no image request: a recycled row's request is cleared and the
        // placeholder shown. Only the first picture is used.
        if (hasImage) {

            String url = ad.pictures.get(0).buildUrl();

            // The no_photo placeholder shows while the first picture loads, and centerCrop fills
            // the view.
            RequestBuilder request = Glide.with(adViewHolder.imageView).load(url);
            request.transition(DrawableTransitionOptions.withCrossFade());
            RequestBuilder transition = (RequestBuilder) request.centerCrop();

            int noPhoto = R.drawable.no_photo;

            ((RequestBuilder) transition.placeholder(noPhoto))
                    .into(adViewHolder.imageView);
        } else {
            Glide.with(adViewHolder.imageView).clear(adViewHolder.imageView);
            adViewHolder.imageView.setImageResource(R.drawable.no_photo);
        }

        // A new listener replaces the old one on each bind and captures this position's ad.
        view.setOnClickListener(v -> {
            AppCompatActivity activity = (AppCompatActivity) ((StartFragment) ((AdFormCategoryPresenter) callback).view).getActivity();
            // The tap is ignored when the fragment has no activity or the activity is finishing,
            // so no transaction starts on an activity that is going away.
            if(ad != null && activity != null && !activity.isFinishing()){
                Fragment adInfoFragment = AdDetailFragment.newInstance(ad);
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                // replace swaps out whatever sits in main_content, and addToBackStack lets Back
                // return to the list.
                transaction.replace(R.id.main_content, adInfoFragment, null);
                transaction.addToBackStack((String) null);
                // 4097: fragment open transition
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
            }
        });

        // Keep data with the view
        view.setTag(adViewHolder);

        return view;
    }

    /**
     * Row views looked up once per inflated layout, plus the ad bound last; getView stores it as
     * the row's tag.
     */
    static class AdViewHolder {
        public TextView titleView;
        public ImageView companyIcon;
        public ImageView imageView;
        public TextView priceView;
        public TextView regionView;
        public ImageView regionIcon;
        public TextView pubDateView;
        public ImageButton favoriteButton;

        public Ad ad;

        public AdViewHolder(View view, final AdFormPresenter callback) {
            this.titleView = view.findViewById(R.id.list_item_title);
            this.companyIcon = view.findViewById(R.id.list_item_company);
            this.imageView = view.findViewById(R.id.list_item_img);
            this.priceView = view.findViewById(R.id.list_item_price);
            this.regionView = view.findViewById(R.id.list_item_region);
            this.regionIcon = view.findViewById(R.id.list_item_region_icon);
            this.pubDateView = view.findViewById(R.id.list_item_pub_date);
            this.favoriteButton = view.findViewById(R.id.list_item_favorite_btn);

            // Set onclick listener
            favoriteButton.setOnClickListener(v -> {

                // Reads ad at tap time, so the listener made once in the constructor acts on
                // whichever ad getView bound last.
                Ad finalAd = ad;
                ImageButton imageBUtton = (ImageButton) v;

                ((AdFormCategoryPresenter) callback).favoriteManager.toggleFavorite(
                        ((AdFormCategoryPresenter) callback).user != null ? ((AdFormCategoryPresenter) callback).user.userId : null,
                                finalAd,
                                new FavouriteButtonListener(
                                        ((AdFormCategoryPresenter) callback),
                                        finalAd,
                                        imageBUtton));
            });
        }
    }
}
