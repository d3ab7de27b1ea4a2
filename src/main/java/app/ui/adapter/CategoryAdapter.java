/*
 * Shows category cards in a list widget from the public categories list, each with its name, a
 * grouped item count followed by the unit word, and an icon picked by position. Tapping a card
 * passes the category's name and id to the presenter's selectCategory, so the callback must be an
 * AdFormCategoryPresenter.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;


import app.ad.CategoryV1;
import app.ui.postad.AdFormCategoryPresenter;
import app.ui.postad.AdFormPresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.ding.galvalin.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseAdapter {
    public List<CategoryV1> categories;

    public AdFormPresenter callback;
    public final String unit;

    public CategoryAdapter(String unit, AdFormPresenter callback) {
        this.callback = callback;
        this.categories = new ArrayList<>();
        this.unit = unit;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, final ViewGroup viewGroup) {

        // The inflater comes from the parent's context on each call instead of a field.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        CategoryViewHolder categoryViewHolder;

        if (view == null) {
            view = inflater.inflate(R.layout.category_card, viewGroup, false);
            categoryViewHolder = new CategoryViewHolder(view);
        } else {
            // A recycled row's holder comes from the tag set at the end of getView.
            categoryViewHolder = (CategoryViewHolder) view.getTag();
        }

        // Get current category
        final CategoryV1 categoryV1 = categories.get(i);

        // Amount of items
        String numItems = app.core.AppHelper.groupDigits(categoryV1.numItems).replaceAll("\\s+", "\\,");

        numItems = String.format("%s %s", numItems, unit);

        categoryViewHolder.titleView.setText(categoryV1.name);
        categoryViewHolder.amountView.setText(numItems);
        RequestManager requestManager = Glide.with(categoryViewHolder.imageView);

        int catIcon = R.drawable.no_photo;
        // The icon follows position, not category id: positions 0 to 3 get fixed drawables and any
        // later one keeps no_photo, so reordering the list changes which card shows which icon.
        switch (i) {
            case 0:
                catIcon = R.drawable.vehicles;
                break;
            case 1:
                catIcon = R.drawable.real_estate;
                break;
            case 2:
                catIcon = R.drawable.electronics;
                break;
            case 3:
                catIcon = R.drawable.for_the_home;
                break;
        }

        RequestBuilder request = requestManager.asDrawable();
        request = request.load(catIcon);
        // The signature ties Glide's cached icon to the app version, so a new app version loads it
        // afresh.
        request = request.apply(RequestOptions.signatureOf(ApplicationVersionSignature.obtain(categoryViewHolder.imageView.getContext())));
        request.transition(DrawableTransitionOptions.withCrossFade());
        ((RequestBuilder) request.centerCrop()).into(categoryViewHolder.imageView);

        // Captures this position's category; each bind replaces the previous listener.
        view.setOnClickListener(v -> ((AdFormCategoryPresenter) callback)
                .selectCategory(categoryV1.name, categoryV1.id));

        view.setTag(categoryViewHolder);

        return view;
    }

    static class CategoryViewHolder {
        public TextView titleView;
        public ImageView imageView;
        public TextView amountView;

        public CategoryViewHolder(View view) {
            this.titleView = view.findViewById(R.id.tw_category_title);
            this.imageView = view.findViewById(R.id.iw_category);
            this.amountView = view.findViewById(R.id.tw_category_amount);
        }

    }
}
