package h.a.b.b;

import org.koin.core.definition.Kind;

/** Koin definition Kind under its short name. */
public enum d_2 {
    Single(Kind.Single),
    Factory(Kind.Factory);

    /** The real kind. */
    public final Kind kind;

    d_2(Kind kind) {
        this.kind = kind;
    }
}
