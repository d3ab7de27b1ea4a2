package c.g.b.b.e.f;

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

    private static Ad ad(String priceI, String priceF, String currency) {
        return new Gson().fromJson("{\"i_price\":" + priceI + ",\"f_price\":" + priceF
                + ",\"fk_c_currency_code\":" + currency + "}", Ad.class);
    }

    @Test
    public void emailCheck() {
        assertTrue(g_2.a((CharSequence) "asha@mail.example"));
        assertFalse(g_2.a((CharSequence) "asha@"));
        assertFalse(g_2.a((CharSequence) ""));
    }

    @Test
    public void priceIsGroupedWithItsCurrencyOrFallsBack() {
        assertEquals("1 500 000 TZS", g_2.a(ad("\"1500000\"", "\"null\"", "\"TZS\""), "Ask"));
        assertEquals("250 USD", g_2.a(ad("\"null\"", "\"250\"", "\"USD\""), "Ask"));
        assertEquals("Ask", g_2.a(ad("\"0\"", "\"null\"", "\"TZS\""), "Ask"));
        assertEquals("Ask", g_2.a(ad("\"1500\"", "\"null\"", "\"null\""), "Ask"));
        assertEquals("1 234", g_2.b("1234"));
    }
}
