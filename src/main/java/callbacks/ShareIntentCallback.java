/*
 * First step of preparing an SMS inquiry about an ad. It strips the link response to a bare URL
 * string and requests a shortened version. It then passes itself to SmsIntentCallback, which fills
 * the intent and starts it from the activity. Its fields are kept for that follow-up callback to
 * read. An error status, an unreadable body or a network failure ends the chain silently, and no
 * intent is started.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;

import app.ad.Ad;
import app.api.ApiService;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.io.IOException;

public class ShareIntentCallback implements Callback<ResponseBody> {

    public final ApiService linkService;
    public final Intent intent;
    public final Ad ad;
    public final Activity activity;

    public ShareIntentCallback(ApiService linkService, Intent intent, Ad ad, Activity activity) {
        this.linkService = linkService;
        this.intent = intent;
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.isSuccessful()) {
            try {
                // Reduce the JSON response to the bare link
                String linkToShare = response.body().string().replace("{", "").replace("\\/", "/").replaceAll(" ", "").replaceAll("%20", "").replace("}", "").replaceAll("\"", "").replace("\n", "");
                // linkToShare also goes to SmsIntentCallback as the fallback, so the SMS still
                // carries a link if shortening fails.
                linkService.shortenUrl("json", linkToShare)
                        .enqueue(new SmsIntentCallback(this, linkToShare));

            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
    }
}
