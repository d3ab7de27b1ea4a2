package h.a.b.e;

/** Koin Logger as the code reaches it (KoinApplication.b()): a wrapper over the real logger. */
public class Logger {

    /** The real logger this wrapper hands on to. */
    public final org.koin.core.logger.Logger logger;

    public Logger(org.koin.core.logger.Logger logger) {
        this.logger = logger;
    }

    /** isAt(Level). */
    public boolean a(b_2 level) {
        return logger.isAt(level.level);
    }

    /** info(String). */
    public void c(String message) {
        logger.info(message);
    }
}
