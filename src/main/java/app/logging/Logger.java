/*
 * Logging contract with trace, debug, info, warn and error levels; isDebugEnabled and
 * isInfoEnabled report whether those two levels are on.
 */
package app.logging;

/**
 * Logging object, made by LoggerFactory.
 */
public interface Logger {

    void debug(Object obj);

    void debug(Object obj, Throwable error);

    void error(Object obj);

    void error(Object obj, Throwable error);

    void info(Object obj);

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    void trace(Object obj);

    void warn(Object obj);

    void warn(Object obj, Throwable error);
}
