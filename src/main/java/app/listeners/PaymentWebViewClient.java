/*
 * Runs the payment page in PaymentWebViewActivity's WebView. Requests to .example hosts are
 * fetched through the app's shared OkHttp client and returned to the WebView, and every other link
 * the page follows is reloaded in the same view. Reaching the payment-done address reports success
 * through the activity's tracker, sets RESULT_OK and finishes, and the activity's paymentDone flag
 * stops a second report.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvalin.activities.PaymentWebViewActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

import org.koin.java.KoinJavaComponent;

import okhttp3.OkHttpClient;

public class PaymentWebViewClient extends WebViewClient {

    public final PaymentWebViewActivity activity;

    public PaymentWebViewClient(PaymentWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Timber.d("URL: %s", url);
    }

    /**
     * The hosts the app names (payments.example) are the API server on this machine: the page is fetched
     * through the app's HTTP client, which sends every *.example request there. (The WebView can't hand
     * over a POST body here; the cart page needs none.)
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String host = request.getUrl().getHost();
        // Returning null lets the WebView load the request itself.
        if (host == null || !host.endsWith(".example")) {
            return null;
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl().toString());
        if ("POST".equals(request.getMethod())) {
            // The WebView does not expose the original body, so an empty one is sent, because
            // OkHttp's post needs a body.
            builder.post(okhttp3.RequestBody.create(new byte[0], null));
        }
        try {
            // The call to execute blocks, which works here because the WebView calls this method
            // off the main thread.
            okhttp3.Response response = KoinJavaComponent.get(OkHttpClient.class).newCall(builder.build()).execute();
            okhttp3.MediaType type = response.body().contentType();
            Map<String, String> headers = new HashMap<>();
            // Each header name keeps only one value, since response.header returns the last one
            // when a name repeats.
            for (String name : response.headers().names()) {
                headers.put(name, response.header(name));
            }
            // Without a content type the body is treated as UTF-8 HTML. An empty status message is
            // replaced because WebResourceResponse rejects an empty reason phrase.
            return new WebResourceResponse(type != null ? type.type() + "/" + type.subtype() : "text/html",
                    type != null && type.charset() != null ? type.charset().name() : "utf-8", response.code(),
                    response.message().isEmpty() ? "Status" : response.message(), headers,
                    new ByteArrayInputStream(response.body().bytes()));
        } catch (IOException e) {
            Timber.e(e);
            // A network failure becomes an empty 502 reply rather than letting the WebView reach
            // the host directly.
            return new WebResourceResponse("text/plain", "utf-8", 502, "Bad Gateway", new HashMap<>(),
                    new ByteArrayInputStream(new byte[0]));
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Timber.d("LOADING URL: %s", url);
        if (isPaymentDoneUrl(url)) {
            // report the finished payment only once
            if (activity.paymentDone) {
                return true;
            }

            activity.paymentDone = true;

            activity.tracker.trackPremiumSucceeded(activity.toDurationDays(activity.premiumCategory));
            activity.tracker.trackContentEvent("Sellers", "premium-succeeded", "id: " + activity.itemId + " , type: " + activity.toDurationDays(activity.premiumCategory));
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
            return true;
        }
        view.loadUrl(url);
        return true;
    }

    private static boolean isPaymentDoneUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String path = uri.getPath();
        if (host == null || path == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        boolean hostMatches = host.equals("payments.example") || host.endsWith(".payments.example");
        // The host is lowercased first. For example, host Shop.Payments.Example with path
        // /paymentpro/done/7 matches, but host payments.example.org does not, and neither does
        // path /paymentpro/done without the trailing slash.
        return hostMatches && path.startsWith("/paymentpro/done/");
    }
}
