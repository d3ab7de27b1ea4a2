package d.b.e.b;

/** io.reactivex.internal.functions.ObjectHelper under a short package. */
public final class ObjectHelper {

    public static <T> T requireNonNull(T object, String message) {
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(object, message);
    }
}
