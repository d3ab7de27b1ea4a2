/*
 * Checks AppHelper's email validation, and price formatting for Ad objects built from JSON under
 * Robolectric.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ad.Ad;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {

    /**
     * Each argument is spliced into the JSON as written, so callers pass values with their quotes
     * already on.
     */
    private static Ad ad(String priceI, String priceF, String currency) {
        return new Gson().fromJson("{\"i_price\":" + priceI + ",\"f_price\":" + priceF
                + ",\"fk_c_currency_code\":" + currency + "}", Ad.class);
    }

    @Test
    public void emailCheck() {
        assertTrue(AppHelper.isValidEmail("asha@mail.example"));
        assertFalse(AppHelper.isValidEmail("asha@"));
        assertFalse(AppHelper.isValidEmail(""));
    }

    @Test
    public void priceIsGroupedWithItsCurrencyOrFallsBack() {
        // Digits are grouped by threes with spaces and the currency code is appended. When i_price
        // is the text null, f_price is used instead. A zero price or a currency of null gives the
        // fallback text.
        assertEquals("1 500 000 TZS", AppHelper.formatPrice(ad("\"1500000\"", "\"null\"", "\"TZS\""), "Ask"));
        assertEquals("250 USD", AppHelper.formatPrice(ad("\"null\"", "\"250\"", "\"USD\""), "Ask"));
        assertEquals("Ask", AppHelper.formatPrice(ad("\"0\"", "\"null\"", "\"TZS\""), "Ask"));
        assertEquals("Ask", AppHelper.formatPrice(ad("\"1500\"", "\"null\"", "\"null\""), "Ask"));
        assertEquals("1 234", AppHelper.groupDigits("1234"));
    }
}
