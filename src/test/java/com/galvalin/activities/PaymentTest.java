/*
 * Drives the payment screen under Robolectric against the test server. One test reaches the screen
 * from an ad's bump-up button, asks the screen's WebViewClient for the cart page and then backs
 * out unpaid. The other feeds URLs to the client's navigation hook to see which of them ends the
 * screen as paid. The page helper stands in for the WebView: it hands the client a built request
 * and reads back the response the client would serve.
 */
package com.galvalin.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import app.main.AppTestBase;

import com.ding.galvalin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public class PaymentTest extends AppTestBase {

    /** What the WebView gets for the page from the screen's WebViewClient. */
    static String page(PaymentWebViewActivity payment, String method, String url) throws Exception {
        WebViewClient client = Shadows.shadowOf(payment.webView).getWebViewClient();
        // The request is a main-frame request with no headers and the given method, so the
        // client's interception path runs as if the WebView had loaded the URL.
        WebResourceResponse response = client.shouldInterceptRequest(payment.webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return method; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = response.getData();
        // The body is read one byte at a time and decoded as UTF-8. The result is the status code,
        // a space, then the body, for example "402 ..." for an unpaid cart.
        for (int b; (b = in.read()) >= 0; ) out.write(b);
        return response.getStatusCode() + " " + out.toString("UTF-8");
    }

    @Test
    public void bumpUpOpensThePaymentPageWhichStaysUnpaid() throws Exception {
        signIn("baraka@mail.example", "baraka123");
        Intent editIntent = UserListsTest.openOwnAd("Nissan X-Trail 2015");
        YourListingsEditActivity edit = Robolectric.buildActivity(YourListingsEditActivity.class, editIntent).setup().get();
        settle();
        edit.findViewById(R.id.create_btn_bumpup).performClick();
        Intent intent = Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        PaymentWebViewActivity payment = Robolectric.buildActivity(PaymentWebViewActivity.class, intent).setup().get();

        // The cart path joins the screen's fields with no separator between premium category and
        // category id. With "TOP", "31" and "2" this gives the asserted ".../cart/add/TOP31-2", so
        // a change in any of these fields shows up here.
        String cart = "https://payments.example/app/payment/cart/add/" + payment.premiumCategory + payment.categoryId + "-" + payment.itemId;
        assertEquals("https://payments.example/app/payment/cart/add/TOP31-2", cart);
        String page = page(payment, "POST", cart);
        // The assertion message is the whole page, so a failure shows what was served.
        assertTrue(page, page.startsWith("402 ") && page.contains("not paid"));

        // Going back asks for confirmation. After the positive button is pressed, the screen must
        // finish as cancelled with paymentDone still false.
        payment.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(payment.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(payment).getResultCode());
        assertFalse(payment.paymentDone);
    }

    @Test
    public void onlyThePaymentHostsDonePageCountsAsPaid() {
        // The intent comes straight from createIntent rather than through an ad, because only URL
        // handling is checked here.
        Intent intent = PaymentWebViewActivity.createIntent(context(), "2", "31", "PRE", "2");
        PaymentWebViewActivity payment = Robolectric.buildActivity(PaymentWebViewActivity.class, intent).setup().get();
        WebViewClient client = Shadows.shadowOf(payment.webView).getWebViewClient();
        // Neither a host that only shares the trailing letters nor the done path under another
        // prefix on the main host may finish the screen. Only the done path on the pay subdomain
        // does, and it finishes with RESULT_OK.
        client.shouldOverrideUrlLoading(payment.webView, "https://xpayments.example/paymentpro/done/2");
        client.shouldOverrideUrlLoading(payment.webView, "https://payments.example/app/paymentpro/done/2");
        assertFalse(payment.isFinishing());
        client.shouldOverrideUrlLoading(payment.webView, "https://pay.payments.example/paymentpro/done/2");
        assertTrue(payment.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(payment).getResultCode());
    }
}
