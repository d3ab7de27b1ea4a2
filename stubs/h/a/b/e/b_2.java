package h.a.b.e;

import org.koin.core.logger.Level;

/** Koin logger Level under its short name. */
public enum b_2 {
    INFO(Level.INFO);

    /** The real level. */
    public final Level level;

    b_2(Level level) {
        this.level = level;
    }
}
