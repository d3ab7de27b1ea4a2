/*
 * Shows or hides the password-confirm field whenever either switch button changes state.
 */
package app.upload.adapters;

import android.widget.CompoundButton;

import app.db.AppUtilsKt;
import app.main.ViewIds;

import com.galvalin.activities.upload.UploadAdActivity;

/**
 * The login/register switch of the form's account block, chosen by id: 0 the login button, 1 the
 * register button. Only registering asks for the password twice, so the confirm field shows in
 * register mode alone.
 */
public final class LoginModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int id;
    public final UploadAdActivity activity;

    public LoginModeCheckedListener(int id, UploadAdActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // For id 0 a check means login mode, so it is negated: login checked gives false and hides
        // the field, register checked gives true and shows it.
        boolean register = id == 1 ? isChecked : !isChecked;
        AppUtilsKt.setVisibility(activity.findViewCached(ViewIds.fieldPasswordConfirmContainer), register);
    }
}
