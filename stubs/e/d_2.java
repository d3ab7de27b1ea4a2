package e;

/** kotlin.Lazy under its short name: getValue() and isInitialized() come from kotlin.Lazy. */
public interface d_2<T> extends kotlin.Lazy<T> {
}
