package e.a;

import java.util.List;

/** kotlin.collections.EmptyList under its short name: a is the one (empty, read-only) list. */
public final class c_2 {

    public static final List a = kotlin.collections.CollectionsKt.emptyList();

    private c_2() {
    }
}
