package app.ui.postad;

import android.content.Intent;

/**
 * Shared fallback for presenters. It ignores all of its arguments, so any result routed here is
 * dropped.
 */
public final class ActivityResults {

    /**
     * Default activity result handling for presenters; does nothing.
     */
    public static void dispatchActivityResult(ViewPresenter<?> presenter, int requestCode, int resultCode, Intent data) {
    }
}
