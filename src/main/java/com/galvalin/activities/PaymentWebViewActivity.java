/*
 * Opens a checkout page for a premium ad purchase in a WebView. The item, category, premium
 * category and user id come from extras written by createIntent; when the first three are present
 * a POST to a cart URL built from them is sent, with the user id as form data if one is set. Back
 * steps through the WebView history first and otherwise asks whether to cancel the payment, as
 * does any toolbar menu item. Each opening of the cancel dialog and each answer is reported to the
 * analytics tracker.
 */
package com.galvalin.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.WebView;


import analytics.AnalyticsTracker;
import app.config.PriceConfig;
import app.listeners.PaymentWebViewClient;

import com.ding.galvalin.R;


import java.io.UnsupportedEncodingException;

import timber.log.Timber;

import org.koin.java.KoinJavaComponent;

import androidx.appcompat.app.AppCompatActivity;

public class PaymentWebViewActivity extends AppCompatActivity {

    public WebView webView;
    public String itemId;
    public String categoryId;
    public String userId;
    public String premiumCategory;
    public Boolean paymentDone = false;

    public AnalyticsTracker tracker = KoinJavaComponent.get(AnalyticsTracker.class);

    public PaymentWebViewActivity() {
        final PriceConfig featureFlags = KoinJavaComponent.get(PriceConfig.class);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_payment_web_view2);

        // The keys read here are the ones createIntent writes.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            itemId = extras.getString("ARG_ITEM_ID");
            categoryId = extras.getString("ARG_CATEGORY_ID");
            premiumCategory = extras.getString("ARG_PREMIUM_CATEGORY");
            userId = extras.getString("ARG_USER_ID");
        }

        webView = findViewById(R.id.paymentWebView2);
        setTitle("Checkout");
        // These calls assume the activity's theme provides a support action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Checkout");
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.abbackground)));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.abbackground));
        }

        // JavaScript is enabled for the checkout page, and page navigation is handled by
        // PaymentWebViewClient bound to this activity.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PaymentWebViewClient(this));

        // The page is only loaded when item, category and premium category are all present;
        // otherwise the WebView stays blank. The user id is optional.
        if (this.itemId != null && this.categoryId != null && this.premiumCategory != null) {
            // Premium category and category id are joined with no separator, then "-" and the item
            // id, so "P", "12" and "34" end the path in "P12-34".
            String url = "https://payments.example/app/payment/cart/add/" + premiumCategory + categoryId + "-" + itemId;
            Timber.d("FINAL URL: %s", url);

            String postData = "";

            if (userId != null) {
                if (!userId.equals("")) {
                    // The body is a single form field, "user_id=<id>", sent only for a non-null,
                    // non-empty id; otherwise the body is empty.
                    postData = "user_id" + "=" + this.userId;
                }
            }

            if (postData == null) {
                throw new IllegalArgumentException("data may not be null");
            }

            byte[] data = null;
            try {
                data = postData.getBytes("BASE64");
            } catch (UnsupportedEncodingException e) {
                data = postData.getBytes();
            }

            // postUrl sends the body as a POST request to the URL.
            webView.postUrl(url, data);
        }
    }

    /**
     * Maps the three known ad type codes to day counts as strings: PRE to 30, PRM to 14, PRI to 1.
     * Null or any other code gives an empty string.
     */
    public final String toDurationDays(final String adType) {
        if (adType == null) return "";

        switch (adType) {
            case "PRE": return "30";
            case "PRM": return "14";
            case "PRI": return "1";
            default: return "";
        }
    }

    public static Intent createIntent(Context ctx, String itemId, String categoryId,
                                      String premiumCategory, String userId) {
        Intent intent = new Intent(ctx, PaymentWebViewActivity.class);
        intent.putExtra("ARG_ITEM_ID", itemId);
        intent.putExtra("ARG_CATEGORY_ID", categoryId);
        intent.putExtra("ARG_PREMIUM_CATEGORY", premiumCategory);
        intent.putExtra("ARG_USER_ID", userId);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history, and only leaves via the cancel dialog once
        // there is nothing to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }

        showCancelDialog();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu paramMenu) {
        getMenuInflater().inflate(R.menu.menu_payment_web_view2, paramMenu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
        // Every menu item, including the home-as-up arrow, opens the cancel dialog instead of
        // leaving directly.
        showCancelDialog();
        return false;
    }

    public final void showCancelDialog() {
        tracker.trackSelectContent("buy premium cancel", "open");
        tracker.trackContentEvent("Sellers", "premium-cancel-dialog", "open");

        // Yes finishes the activity, No only closes the dialog, and each choice sends the same
        // pair of events as the opening with its own label.
        new AlertDialog.Builder(this)
                .setTitle(R.string.cancelPremiumPayment)
                .setMessage(R.string.cancelPremiumPaymentDescription)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    tracker.trackSelectContent("buy premium cancel", "yes");
                    tracker.trackContentEvent("Sellers", "premium-cancel-dialog", "yes");
                    finish();
                })
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    tracker.trackSelectContent("buy premium cancel", "no");
                    tracker.trackContentEvent("Sellers", "premium-cancel-dialog", "no");
                })
                .show();
    }
}
