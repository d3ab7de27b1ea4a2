package b.b.a;

import androidx.appcompat.widget.Toolbar;

/** androidx AppCompatActivity under its short name: the base of the project's activities. */
public class m extends AppCompatActivity {

    /** mOnBackPressedDispatcher. */
    public final b.a.OnBackPressedDispatcher d_4 = new b.a.OnBackPressedDispatcher(this);

    public m() {
        super();
    }

    /** getSupportActionBar(); null when the theme gives no action bar. */
    public ActionBar x() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }

    /** setSupportActionBar(Toolbar). */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getLifecycle(). */
    public b.o.Lifecycle i() {
        return new b.o.Lifecycle(getLifecycle());
    }
}
