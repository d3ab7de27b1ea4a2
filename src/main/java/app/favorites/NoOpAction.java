/*
 * Shares one Action that does nothing, used where only the errors of a completion matter.
 */
package app.favorites;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {
    }
}
