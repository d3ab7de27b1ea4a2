package b.b.a;

import androidx.appcompat.app.AlertDialog;

/** androidx AlertDialog under its short name: a wrapper over a real dialog built by AlertDialog.Builder. */
public class l {

    /** The real dialog this wrapper hands on to. */
    public final AlertDialog dialog;

    public l(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
