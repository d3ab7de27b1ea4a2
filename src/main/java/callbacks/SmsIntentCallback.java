/*
 * Last step of the SMS inquiry chain. It puts an "sms_body" extra on the intent held by
 * ShareIntentCallback and starts it from that callback's activity. The message is "Inquiry from
 * Listora regarding (title) " followed by a link. The activity is started on every path, success
 * or failure.
 */
package callbacks;

import app.ad.ShortenUrlResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class SmsIntentCallback implements Callback<ShortenUrlResponse> {

    public final ShareIntentCallback shareCallback;
    public final String fallbackText;

    public SmsIntentCallback(ShareIntentCallback shareCallback, String fallbackText) {
        this.shareCallback = shareCallback;
        this.fallbackText = fallbackText;
    }

    @Override
    public void onResponse(Call<ShortenUrlResponse> call, Response<ShortenUrlResponse> response) {
        if (response.isSuccessful() && response.body() != null && response.body().url != null) {
            this.shareCallback.intent.putExtra("sms_body", "Inquiry from Listora regarding (" + this.shareCallback.ad.title + ") " + response.body().url);
        } else {
            // An error status, a missing body or a null url all fall back to the unshortened link.
            this.shareCallback.intent.putExtra("sms_body", "Inquiry from Listora regarding (" + this.shareCallback.ad.title + ") " + this.fallbackText);
        }
        this.shareCallback.activity.startActivity(this.shareCallback.intent);
    }

    @Override
    public void onFailure(Call<ShortenUrlResponse> call, Throwable t) {
        // A network failure uses the same fallback text as a bad response.
        this.shareCallback.intent.putExtra("sms_body", "Inquiry from Listora regarding (" + this.shareCallback.ad.title + ") " + this.fallbackText);
        this.shareCallback.activity.startActivity(this.shareCallback.intent);
    }
}
