package h.a.a.b;

import org.koin.android.logger.AndroidLogger;

/** Koin AndroidLogger under its short name. */
public class b_2 extends h.a.b.e.Logger {

    public b_2(h.a.b.e.b_2 level) {
        super(new AndroidLogger(level.level));
    }
}
