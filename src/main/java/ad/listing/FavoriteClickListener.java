/*
 * Starts a favorite toggle when the heart is clicked: it reads the current user once and hands the
 * result to FavoriteUserConsumer, which asks the favorite manager to toggle the ad.
 */
package ad.listing;

import android.view.View;

import app.ad.Ad;
import app.db.AppUtilsKt;

import com.galvalin.fragments.listings.AdRecyclerAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class FavoriteClickListener implements View.OnClickListener {
    public final View view;
    public final Ad ad;
    public final AdRecyclerAdapter.AdViewHolder.ListingViewHolder adapter;

    @Override
    public final void onClick(View it) {
        CompositeDisposable disposables = adapter.disposable;
        // firstOrError takes only the first user emitted and then ends the subscription; failures
        // go to ErrorLogConsumer.instance.
        Disposable subscription = AdRecyclerAdapter.AdViewHolder.ListingViewHolder.getUserRepository(adapter).getUsers().firstOrError().subscribe(new FavoriteUserConsumer(this), ErrorLogConsumer.instance);
        // Adding the subscription to the holder's CompositeDisposable lets it be disposed together
        // with the holder's other subscriptions.
        AppUtilsKt.plusAssign(disposables, subscription);
    }

    public FavoriteClickListener(View view, Ad ad, AdRecyclerAdapter.AdViewHolder.ListingViewHolder adapter, ListingItem.AdListingItem item) {
        super();
        this.adapter = adapter;
        this.view = view;
        this.ad = ad;
    }

}
