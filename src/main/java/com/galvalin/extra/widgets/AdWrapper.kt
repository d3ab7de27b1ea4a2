/*
 * Wraps two kinds of banner ad view behind one sealed type, so callers can load, place and count
 * impressions without knowing which kind they hold. Callers get an instance from the companion's
 * create. It picks the kind from a boolean read from PriceConfig and registers the instance as an
 * observer of the given lifecycle, so pause, resume and destroy reach the view. Each view is built
 * lazily on first access.
 */
package com.galvalin.extra.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ding.galvalin.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import app.categories.CategoryLookup
import app.config.PriceConfig
import org.koin.java.KoinJavaComponent

import timber.log.Timber

/**
 * Responsible for wrapping different types of ads
 */
sealed class AdWrapper : LifecycleObserver {
    abstract val view: View

    abstract fun loadAd()

    /**
     * Does nothing by default, and only PublisherAd overrides this and recordImpression, so on an
     * AdMobAd both calls do nothing.
     */
    open fun setManualImpressions(manualImpressions: Boolean) {

    }

    open fun recordImpression() {

    }

    class PublisherAd(
            val context: Context,
            val unitId: String,
            val sizes: List<AdSize>,

            private val category: Int?
    ) : AdWrapper() {
        /**
         * Built on first read of view, which also happens through the cast getter publisherAdView,
         * so a lifecycle callback can create it.
         */
        override val view: View by lazy {
            PublisherAdView(context).apply {
                adUnitId = unitId
                setAdSizes(*sizes.toTypedArray())
            }
        }

        override fun loadAd() {
            // -1 marks a missing category
            val category = CategoryLookup.categoryOf(category ?: -1)
            // A new request is built on each call, carrying the looked-up category under the
            // targeting key "category".
            val request = PublisherAdRequest.Builder()
                    .addCustomTargeting("category", category)
                    .build()
            publisherAdView.loadAd(request)
        }

        override fun setManualImpressions(manualImpressions: Boolean) {
            publisherAdView.setManualImpressionsEnabled(manualImpressions)
        }

        override fun recordImpression() {
            publisherAdView.recordManualImpression()
        }

        val publisherAdView: PublisherAdView
            get() = view as PublisherAdView

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            publisherAdView.destroy()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            publisherAdView.pause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            publisherAdView.resume()
        }
    }

    class AdMobAd(
            val context: Context,
            val sizes: List<AdSize>
    ) : AdWrapper() {
        /**
         * Only the first size is used, so an empty list makes first() throw when the view is first
         * built. The unit id comes from a string resource, not from create's adUnitId, and
         * category is ignored.
         */
        override val view: View by lazy {
            AdView(context).apply {
                adUnitId = this@AdMobAd.adUnitId
                adSize = sizes.first()
            }
        }

        /**
         * Declared after the lazy block, but it is read only when the view is first built, after
         * construction, so it is already set.
         */
        val adUnitId = context.getString(R.string.admob_ad_unit_id)

        override fun loadAd() {
            // Failures here are logged as a warning and swallowed, so the caller never sees them.
            try {
                val request = AdRequest.Builder().build()
                adView.loadAd(request)
            } catch (e: Exception) {
                Timber.w("Crashed when trying to load ad.")
            }
        }

        val adView: AdView
            get() = view as AdView

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            adView.destroy()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            adView.pause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            adView.resume()
        }
    }

    /**
     * Inserts this ad right after the child with the given id. If no child has that id,
     * findViewById returns null, indexOfChild gives -1, and the ad goes in at index 0. Calling
     * this twice throws, because a view that already has a parent cannot be added again.
     */
    fun attachAfterView(id: Int, container: ViewGroup) {
        val idView = container.findViewById<View>(id)
        val idIndex = container.indexOfChild(idView)

        container.addView(view, idIndex + 1)
    }

    companion object {
        @JvmStatic
        fun create(
                lifecycleOwner: LifecycleOwner,
                context: Context,
                adUnitId: String,
                sizes: List<AdSize>,
                category: Int?
        ): AdWrapper =
                LifecycleAdFactory.create(lifecycleOwner, context, adUnitId, sizes, category)
    }
}

private object LifecycleAdFactory {

    fun create(
            lifecycleOwner: LifecycleOwner,
            context: Context,
            adUnitId: String,
            sizes: List<AdSize>,
            category: Int?
    ): AdWrapper =
            KoinJavaComponent.get<PriceConfig>(PriceConfig::class.java, null, null).let {
                // True gives an AdMobAd, which drops adUnitId and category. Otherwise the result
                // is a PublisherAd with the caller's values.
                if (it.getBoolean("admobAdsAfterPublisherAdFix")) {
                    AdWrapper.AdMobAd(context, sizes)
                } else {
                    AdWrapper.PublisherAd(context, adUnitId, sizes, category)
                }
            }.also {
                // Both kinds are registered here, so callers need not add the observer themselves.
                lifecycleOwner.lifecycle.addObserver(it)
            }
}
