/*
 * Handles the server's reply to an add-to-watchlist request sent by
 * FavoriteManager.toggleFavorite. A successful reply whose body contains "true" notifies the
 * listener, shows a confirmation toast, marks the ad liked and asks the manager to reload the
 * watchlist. Unsuccessful replies and failed requests change nothing and show nothing.
 */
package app.favorites;

import android.widget.Toast;

import com.ding.galvalin.R;

import app.ad.Ad;





import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timber.log.Timber;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FavoriteAddCallback implements Callback<ResponseBody> {
    public final FavoriteManager manager;
    public final FavoriteListener listener;
    public final Ad ad;
    public final String userId;

    public FavoriteAddCallback(FavoriteManager manager, FavoriteListener listener, Ad ad, String userId) {
        this.manager = manager;
        this.listener = listener;
        this.ad = ad;
        this.userId = userId;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        } else if (response.isSuccessful()) {
            // An error while reading the body, in the listener or in the reload is logged and
            // shown.
            try {
                ResponseBody body = response.body();
                // A missing body is turned into an exception so the catch below logs it and shows
                // the generic error toast.
                if (body == null) {
                    throw new NullPointerException();
                }
                String bodyText = body.string();
                Intrinsics.checkNotNullExpressionValue(bodyText, "body");
                // This is a case-sensitive substring test. A body such as {"ok":true} passes,
                // while "false" or an empty body does not, and then the ad stays unchanged with no
                // message.
                if (StringsKt.contains(bodyText, "true", false)) {
                    listener.onFavoriteAdded();
                    Toast.makeText(manager.context, manager.context.getString(R.string.favorites_added), Toast.LENGTH_SHORT).show();
                    ad.liked = true;
                    // The reload runs after liked is set. It rebuilds the local favorites and
                    // copies the new watchlist id into this ad, which a later removal needs.
                    manager.loadFavorites(userId, ad);
                }
            } catch (Exception e) {
                Timber.e(e);
                app.core.AppHelper.showToast(manager.context, manager.context.getString(R.string.err_somethingwentwrong));
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (t == null) {
            Intrinsics.checkNotNullParameter(t, "t");
            throw null;
        }
    }
}
