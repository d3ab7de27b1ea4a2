/*
 * Handles the reply to a watchlist delete request. A successful reply whose body contains "1" or
 * "true" notifies the listener, removes the item from the local FavoriteRepository in the
 * background and clears the liked flag. Any other received reply counts as failed and shows a
 * connection error toast when showErrorToast is set. Network failures reach onFailure, which shows
 * nothing.
 */
package app.favorites;

import com.ding.galvalin.R;

import app.ad.Ad;





import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FavoriteRemoveCallback implements Callback<ResponseBody> {
    public final FavoriteManager manager;
    public final FavoriteListener listener;
    public final Ad ad;
    /**
     * When false, failed removals stay silent.
     */
    public final boolean showErrorToast;

    public FavoriteRemoveCallback(FavoriteManager manager, FavoriteListener listener, Ad ad, boolean showErrorToast) {
        this.manager = manager;
        this.listener = listener;
        this.ad = ad;
        this.showErrorToast = showErrorToast;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (call == null) {
            Intrinsics.checkNotNullParameter(call, "call");
            throw null;
        } else if (response == null) {
            Intrinsics.checkNotNullParameter(response, "response");
            throw null;
        } else {
            // This starts as failed, so every path that skips the success branch ends in the error
            // toast. That includes a non-successful reply, a null body, a body without a match and
            // an IOException while reading.
            boolean isFailed = true;
            if (response.isSuccessful()) {
                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        String bodyText = body.string();
                        Intrinsics.checkNotNullExpressionValue(bodyText, "response.body()!!.string()");
                        // These are case-sensitive substring checks. A body of {"deleted":1} or
                        // "true" passes, while {"deleted":0} does not.
                        if (StringsKt.contains(bodyText, "1", false) || StringsKt.contains(bodyText, "true", false)) {
                            listener.onFavoriteRemoved();
                            // The repository delete runs on the io scheduler. Its completion is
                            // ignored through NoOpAction and its errors are logged through
                            // ErrorReporter, so the steps below do not wait for it.
                            manager.favoriteRepository.remove(String.valueOf(ad.itemId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(NoOpAction.INSTANCE, ErrorReporter.INSTANCE);
                            ad.liked = false;
                            isFailed = false;
                        }
                    }
                } catch (IOException ignored) {
                }
            }
            if (isFailed && this.showErrorToast) {
                app.core.AppHelper.showToast(manager.context, manager.context.getString(R.string.err_checkconnection));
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
