/*
 * First step of sharing an ad. It takes the response holding the ad's link and strips it to a bare
 * URL string. It then asks linkService to shorten that URL and hands the result to
 * ShareDialogCallback. That callback reads the context, ad, tracker and dialog from these fields
 * through its parent reference. The progress dialog may be null. Every failure path here closes
 * it, and on success ShareDialogCallback closes it later.
 */
package callbacks;

import android.app.Dialog;
import android.content.Context;

import analytics.AnalyticsTracker;

import app.ad.Ad;
import app.api.ApiService;

import com.ding.galvalin.R;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;

public class ShareCallback implements Callback<ResponseBody> {

    public final Context context;
    public final ApiService linkService;
    public final Ad ad;
    public final AnalyticsTracker tracker;
    public final Dialog dialog;

    public ShareCallback(Context context, ApiService linkService, Ad ad, AnalyticsTracker tracker, Dialog dialog) {
        this.context = context;
        this.linkService = linkService;
        this.ad = ad;
        this.tracker = tracker;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // An unsuccessful HTTP response shares nothing. It, read failures and network failures
        // close the dialog.
        if (response.isSuccessful()) {
            try {
                // Reduce the JSON response to the bare link
                String linkToShare = response.body().string().replace("{", "").replace("\\/", "/").replaceAll(" ", "").replaceAll("%20", "").replace("}", "").replaceAll("\"", "").replace("\n", "");
                String subject = this.context.getString(R.string.share);
                // The unshortened link is passed as the fallback text, so it is shared if
                // shortening fails. The dialog stays open until that callback runs.
                this.linkService.shortenUrl("json", linkToShare).enqueue(new ShareDialogCallback(this, subject, linkToShare));

            } catch (IOException ignored) {
                // A body that can't be read ends the share with no further request, so only the
                // dialog is closed.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            }
        } else if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
        }
    }
}
