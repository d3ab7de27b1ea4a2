package app.main;

import timber.log.Timber;

public final class CrashlyticsLogTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable throwable) {
        // Only warnings and errors are reported
        if (priority >= 5) {
            c.d.a.a_2.o();
            c.d.a.a_2.p().g.a(priority, tag, message);
            d.a.a.a.f_2.a().a(priority, "" + tag, "" + message, true);
            // The throwable is reported separately, and only when one is given.
            if (throwable != null) {
                c.d.a.a_2.a(throwable);
            }
        }
    }
}
