package app.config;

import c.g.b.b.k.g.eb;
import c.g.b.b.o.c_2;
import c.g.b.b.o.h_2;

import timber.log.Timber;

/**
 * Completion callback for PriceConfig.fetchConfig(); it reads the owner's remoteConfig.
 */
public final class FetchCompleteListener<TResult> implements c_2<Void> {
    public final PriceConfig owner;

    @Override
    public final void a(h_2<Void> task) {
        if (task.d()) {
            Object[] args = new Object[0];
            Timber.i("Firebase remote config is fetched", args);
            c.g.c.j.a_2 remoteConfig = this.owner.remoteConfig;
            eb fetchedContainer = remoteConfig.c_4.b();
            // If there is no fetched container, nothing is activated, although the fetch is still
            // logged.
            if (fetchedContainer != null) {
                eb firstFetchedContainer = remoteConfig.d.b();
                // Activate the fetched configs only when they differ from the active ones
                if (firstFetchedContainer == null || !fetchedContainer.d.equals(firstFetchedContainer.d)) {
                    remoteConfig.d.a(fetchedContainer).a(remoteConfig.b, new c.g.c.j.h_2(remoteConfig));
                }
            }
            return;
        }
        Object[] args2 = new Object[0];
        // No retry is started here; only PriceConfig.fetchConfig() fetches again.
        Timber.w("Firebase remote config failed to be fetched", args2);
    }

    public FetchCompleteListener(PriceConfig priceConfig) {
        this.owner = priceConfig;
    }
}
