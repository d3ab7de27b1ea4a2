/*
 * Function of one String, invoked with the new text of one e-mail field, that copies it into the
 * other field found through the activity's findViewCached.
 */
package app.upload.adapters;

import android.widget.EditText;

import app.main.ViewIds;

import com.galvalin.activities.upload.UploadAdActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the form's two e-mail fields equal, chosen by id: 0 the contact e-mail (copied into the
 * login e-mail), 1 the login e-mail (copied into the contact e-mail, which the login and the ad
 * use). A field that already holds the text is left alone, so the copies stop there.
 */
public final class EmailTextCallback extends Lambda implements Function1 {
    public final int id;
    public final UploadAdActivity activity;

    public EmailTextCallback(int id, UploadAdActivity activity) {
        super(1);
        this.id = id;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        String email = (String) obj;
        // id 0 targets the login field; every other id targets the contact field.
        EditText other = (EditText) activity.findViewCached(id == 0 ? ViewIds.fieldEmailLogin : ViewIds.fieldEmail);
        if (!email.equals(String.valueOf(other.getText()))) {
            other.setText(email);
        }
        // Returns Unit, the result a Kotlin Function1 gives when it has nothing to return.
        return Unit.INSTANCE;
    }
}
