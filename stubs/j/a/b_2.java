package j.a;

import timber.log.Timber;

/**
 * timber.log.Timber under its short name (the real class is final). d stands for Timber's TREE_OF_SOULS: its
 * short-named level methods hand on to the static Timber calls, and so to every planted tree.
 */
public final class b_2 {

    public static final a_2 d = new Soul();

    private b_2() {
    }

    /** e(Throwable). */
    public static void a(Throwable t) {
        Timber.e(t);
    }

    /** plant(Tree). */
    public static void a(a_2 tree) {
        Timber.plant(tree);
    }

    /** timber.log.Timber.Tree, whose log(int, String, String, Throwable) is written a(...). */
    public abstract static class a_2 extends Timber.Tree {

        public a_2() {
            super();
        }

        /** log(priority, tag, message, t). */
        protected abstract void a(int priority, String tag, String message, Throwable t);

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            a(priority, tag, message, t);
        }

        /** e(Throwable). */
        public void a(Throwable t) {
            e(t);
        }

        /** e(Throwable, String, Object...). */
        public void a(Throwable t, String message, Object... args) {
            e(t, message, args);
        }

        /** d(String, Object...). */
        public void a(String message, Object... args) {
            d(message, args);
        }

        /** w(String, Object...). */
        public void b(String message, Object... args) {
            w(message, args);
        }

        /** i(String, Object...). */
        public void c(String message, Object... args) {
            i(message, args);
        }

        /** i(Throwable). */
        public void c(Throwable t) {
            i(t);
        }
    }

    /** TREE_OF_SOULS: hands every call on to the static Timber calls. */
    private static final class Soul extends a_2 {

        @Override
        protected void a(int priority, String tag, String message, Throwable t) {
            Timber.log(priority, t, message);
        }

        @Override
        public void a(Throwable t) {
            Timber.e(t);
        }

        @Override
        public void a(Throwable t, String message, Object... args) {
            Timber.e(t, message, args);
        }

        @Override
        public void a(String message, Object... args) {
            Timber.d(message, args);
        }

        @Override
        public void b(String message, Object... args) {
            Timber.w(message, args);
        }

        @Override
        public void c(String message, Object... args) {
            Timber.i(message, args);
        }

        @Override
        public void c(Throwable t) {
            Timber.i(t);
        }
    }
}
