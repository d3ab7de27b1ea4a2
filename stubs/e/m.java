package e;

/** kotlin.Unit under its short name (kotlin.Unit is final): the one value is a. */
public final class m {

    public static final m a = new m();

    private m() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
