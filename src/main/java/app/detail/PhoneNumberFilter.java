/*
 * An input filter for UploadFragment's phone field that refuses a leading zero and marks the field
 * with an error.
 */
package app.detail;

import android.text.InputFilter;
import android.text.Spanned;

public class PhoneNumberFilter implements InputFilter {
    public final UploadFragment owner;

    public PhoneNumberFilter(UploadFragment owner) {
        this.owner = owner;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only insertions at position 0 are checked: pasting 0712 into the empty field inserts
        // nothing, while a 0 typed after other digits is kept.
        if (dstart == 0 && start < end) {
            if (source.charAt(start) == '0') {
                UploadFragment.getPhoneInput(owner).setError("0 in the beginning of the phone number is not allowed!");
                UploadFragment.getPhoneInput(owner).requestFocus();
                return "";
            } else return null;
        }
        return null;
    }
}
