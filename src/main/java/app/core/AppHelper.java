/*
 * Stateless static helpers in a class with a private constructor. The price path runs from
 * formatPrice into priceDigits, which picks and rounds the amount, then through isLong and
 * groupDigits for display. isInt and isLong decide by trying the parse and catching its failure.
 * localeCode and formatServerDate both read the locale from the context's current configuration,
 * so they follow the app's language rather than a fixed one.
 */
package app.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Patterns;
import android.widget.Toast;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import app.ad.Ad;

/**
 * The app's own helpers: e-mail check, number, price and date formatting, the server's locale
 * code, messages and progress dialogs, and the device's IP address.
 */
public final class AppHelper {

    /** Server dates look like "2019-05-01 12:34:56". */
    private static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";

    private AppHelper() {
    }

    /** Whether the text is a well-formed e-mail address. */
    public static boolean isValidEmail(CharSequence email) {
        // Null and empty text return false before the matcher runs, so the pattern never sees
        // null.
        return email != null && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Shows a message. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** A progress dialog with the message, not yet shown; the caller shows and dismisses it. */
    public static ProgressDialog newProgressDialog(Activity activity, String message) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        // Not cancelable, so the back key does not dismiss it; if the caller never calls dismiss,
        // it stays on screen.
        dialog.setCancelable(false);
        return dialog;
    }

    /** The server's locale code of the app's current language: "sw_TZ" for Swahili, else "en_US". */
    public static String localeCode(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // Only the language is tested, lowercased with Locale.ROOT so the device's case rules
        // don't matter: any Swahili region such as sw_KE still gives sw_TZ, and a null locale
        // gives en_US.
        return locale != null && locale.getLanguage().toLowerCase(Locale.ROOT).startsWith("sw") ? "sw_TZ" : "en_US";
    }

    /** Whether the text is a whole number that fits an int. */
    public static boolean isInt(String text) {
        try {
            // An optional leading sign is accepted; null, empty text, "1.5" and "2147483648" (one
            // past int's maximum) all throw and give false.
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /** Whether the text is a whole number that fits a long. */
    public static boolean isLong(String text) {
        try {
            Long.parseLong(text);
            return true;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /** A whole number with a space between each group of three digits: "1234567" gives "1 234 567". Other text is returned as it is. */
    public static String groupDigits(String number) {
        if (!isLong(number)) {
            return number;
        }
        // The minus sign is set aside so it is not counted as a digit, then put back: "-1234"
        // groups to "-1 234".
        String digits = number.startsWith("-") ? number.substring(1) : number;
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before index i when the number of digits from i onward is a multiple of
            // three: with five digits only i = 2 qualifies, so "12345" gives "12 345".
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        return (number.startsWith("-") ? "-" : "") + grouped;
    }

    /**
     * The ad's price as "1 500 000 TZS": the whole-number price (priceI, else priceF) grouped in
     * threes, then the currency. Without a positive price or a currency, the fallback text.
     */
    public static String formatPrice(Ad ad, String fallback) {
        String amount = priceDigits(ad.priceI, ad.priceF, ad.currencyCode).toString();
        // priceDigits has already rounded any decimal price, so only empty, zero or negative
        // amounts reach the fallback here; a currency of "null" empties the amount and so also
        // gives the fallback.
        if (!isLong(amount) || Long.parseLong(amount) <= 0) {
            return fallback;
        }
        return groupDigits(amount) + " " + ad.currencyCode;
    }

    /**
     * The price as plain digits: priceI unless it is missing or the text "null", else priceF. An
     * empty text when neither holds a number or when the currency is the text "null".
     */
    public static CharSequence priceDigits(String priceI, String priceF, String currency) {
        // priceI is taken whenever it is usable, even if it is not numeric, and priceF is then not
        // tried: priceI "abc" with priceF "100" gives empty text.
        String amount = usable(priceI) ? priceI : usable(priceF) ? priceF : "";
        if (currency != null && currency.equalsIgnoreCase("null")) {
            return "";
        }
        if (!isLong(amount)) {
            try {
                // Decimals round half up: "1499.5" gives "1500" and "12.4" gives "12"; an empty
                // amount fails this parse and gives empty text.
                amount = String.valueOf(Math.round(Double.parseDouble(amount)));
            } catch (NumberFormatException e) {
                return "";
            }
        }
        return amount;
    }

    private static boolean usable(String value) {
        return value != null && !value.isEmpty() && !value.equalsIgnoreCase("null");
    }

    /** A server date in the app's language, for example "1 May 2019"; text that is no server date is returned as it is. */
    public static String formatServerDate(String serverDate, Context context) {
        if (serverDate == null) {
            return "";
        }
        try {
            // The pattern is parsed with Locale.US so the digits read the same on any device, and
            // text without the time part fails and comes back unchanged. Parsing and formatting
            // both use the device's default time zone, so the day shown is the day written in the
            // text.
            Date date = new SimpleDateFormat(SERVER_DATE, Locale.US).parse(serverDate);
            Locale locale = context.getResources().getConfiguration().locale;
            return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date);
        } catch (ParseException e) {
            return serverDate;
        }
    }

    /** The device's first non-loopback address, IPv4 when asked, else IPv6; empty when there is none. */
    public static String ipAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Comparing the instanceof Inet4Address result with useIPv4 keeps one family:
                    // with false, every IPv4 address is skipped and only IPv6 can match.
                    if (address.isLoopbackAddress() || (address instanceof Inet4Address) != useIPv4) {
                        continue;
                    }
                    String text = address.getHostAddress();
                    // IPv6 text can end in a scope suffix such as "%wlan0"; it is cut at the
                    // percent sign so only the address part is returned.
                    int zone = text.indexOf('%');
                    return zone < 0 ? text : text.substring(0, zone);
                }
            }
        } catch (Exception e) {
            // no interfaces to read
        }
        // Reached when no address matched or the enumeration threw, for example when
        // getNetworkInterfaces returns null.
        return "";
    }
}
