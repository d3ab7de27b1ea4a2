package b.a;

import androidx.activity.ComponentActivity;

/**
 * androidx OnBackPressedDispatcher as the code reaches it (the activity field d_4): a wrapper over
 * the activity's real dispatcher.
 */
public class OnBackPressedDispatcher {

    private final ComponentActivity activity;

    public OnBackPressedDispatcher(ComponentActivity activity) {
        this.activity = activity;
    }

    /** onBackPressed(). */
    public void a() {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
