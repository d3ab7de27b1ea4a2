/*
 * Logger implementation that delegates every call to an Apache Commons Logging Log looked up by
 * name. Message objects are passed through unconverted, so the underlying Log decides how to
 * render them.
 */
package app.logging;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Apache commons logging based logger
 */
public class CommonsLogger implements Logger {

    /**
     * Log instance to delegate to
     */
    public Log log;

    /**
     * Constructor
     * @param name Log name
     */
    public CommonsLogger(String name) {
        // The lookup happens once here, so every later call on this logger reuses the same Log
        // instance.
        this.log = LogFactory.getLog(name);
    }

    @Override
    public void debug(Object obj) {
        log.debug(obj);
    }

    @Override
    public void debug(Object obj, Throwable error) {
        log.debug(obj, error);
    }

    @Override
    public void error(Object obj) {
        log.error(obj);
    }

    @Override
    public void error(Object obj, Throwable error) {
        log.error(obj, error);
    }

    @Override
    public void info(Object obj) {
        log.info(obj);
    }

    @Override
    public boolean isDebugEnabled() {
        // Level checks are answered by the underlying Log, so they follow that backend's
        // configuration.
        return log.isDebugEnabled();
    }

    @Override
    public boolean isInfoEnabled() {
        return log.isInfoEnabled();
    }

    @Override
    public void trace(Object obj) {
        log.trace(obj);
    }

    @Override
    public void warn(Object obj) {
        log.warn(obj);
    }

    @Override
    public void warn(Object obj, Throwable error) {
        log.warn(obj, error);
    }
}
