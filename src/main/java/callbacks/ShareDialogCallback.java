/*
 * Second step of sharing: handles the URL-shortening result and passes a subject, a title line
 * "Listora - " plus the ad's title, and a link to AppUtilsKt.getShareIntent. It reads context, ad,
 * tracker and dialog from the ShareCallback that created it. When the shortener fails, the
 * unshortened link kept as fallbackText is passed instead.
 */
package callbacks;

import app.ad.ShortenUrlResponse;
import app.db.AppUtilsKt;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ShareDialogCallback implements Callback<ShortenUrlResponse> {
    public final String subject;
    public final ShareCallback parent;
    public final String fallbackText;

    public ShareDialogCallback(ShareCallback parent, String subject, String fallbackText) {
        this.parent = parent;
        this.subject = subject;
        this.fallbackText = fallbackText;
    }

    @Override
    public void onResponse(Call<ShortenUrlResponse> call, Response<ShortenUrlResponse> response) {
        // The short URL is used only when the status is successful, a body is present and its url
        // is non-null. Any other response falls back to the full link.
        if (response.isSuccessful() && response.body() != null && response.body().url != null) {
            AppUtilsKt.getShareIntent(this.subject, "Listora - " + this.parent.ad.title, response.body().url, this.parent.context, this.parent.tracker);
        } else {
            AppUtilsKt.getShareIntent(this.subject, "Listora - " + this.parent.ad.title, this.fallbackText, this.parent.context, this.parent.tracker);
        }
        // The parent's dialog is closed only after getShareIntent returns, on both branches.
        if (this.parent.dialog != null) {
            this.parent.dialog.dismiss();
            this.parent.dialog.cancel();
        }
    }

    @Override
    public void onFailure(Call<ShortenUrlResponse> call, Throwable t) {
        // A network failure still shares, using the unshortened link.
        AppUtilsKt.getShareIntent(this.subject, "Listora - " + this.parent.ad.title, this.fallbackText, this.parent.context, this.parent.tracker);
        if (this.parent.dialog != null) {
            this.parent.dialog.dismiss();
            this.parent.dialog.cancel();
        }
    }
}
