package b.b.a;

import android.graphics.drawable.Drawable;

/** androidx ActionBar as the code reaches it (m.x()): a wrapper over the real action bar. */
public class ActionBar {

    /** The real action bar this wrapper hands on to. */
    public final androidx.appcompat.app.ActionBar actionBar;

    public ActionBar(androidx.appcompat.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setTitle(CharSequence). */
    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** setBackgroundDrawable(Drawable). */
    public void a(Drawable drawable) {
        actionBar.setBackgroundDrawable(drawable);
    }

    /** setHomeAsUpIndicator(int). */
    public void a(int resId) {
        actionBar.setHomeAsUpIndicator(resId);
    }

    /** setDisplayShowHomeEnabled(boolean). */
    public void c(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }

    /** setDisplayHomeAsUpEnabled(boolean). */
    public void d(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
