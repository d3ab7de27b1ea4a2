/*
 * Shares one Action whose run does nothing, so successful completions can be ignored.
 */
package app.favorites;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final void run() {
    }
}
