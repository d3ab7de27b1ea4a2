package e;

/** kotlin.Pair under its short name (kotlin.Pair is final): a value that turns into the real Pair. */
public final class g_2<A, B> {

    private final A first;

    private final B second;

    public g_2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
