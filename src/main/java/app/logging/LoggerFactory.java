package app.logging;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory for logging objects
 */
public class LoggerFactory {

    /**
     * Logger map
     */
    public static Map<String, Logger> loggers = new HashMap<>();

    /**
     * Log tag literal
     */
    public static final String tag = "d";

    /**
     * Get a logger instance for a class
     * @param type Class type
     * @return Logger instance
     */
    public synchronized static Logger getLogger(Class type) {
        // Keys by simple name, so same-named classes in different packages share one logger.
        String name = type.getSimpleName();
        return getLogger(name);
    }

    /**
     * Get a logger instance based on name
     * @param name Logger name
     * @return Logger instance
     */
    public synchronized static Logger getLogger(String name) {
        Logger logger = loggers.get(name);
        if (logger == null) {
            // Runs on every cache miss, so once for each new name.
            boolean present = false;
            try {
                // Probes by name so CommonsLogger is only built when the commons classes are on
                // the classpath.
                Class.forName("org.apache.commons.logging.LogFactory");
                present = true;
            } catch (ClassNotFoundException ignored) {
                // Ignored
            } catch (Exception error) {
                // Other probe failures leave present false, so AndroidLogger is used.
                Log.e(tag, error.getMessage());
            }

            if (present) {
                try {
                    logger = new CommonsLogger(name);
                    loggers.put(name, logger);
                } catch (Exception error) {
                    Log.w(tag, "Could not create log from org.apache.commons.logging.LogFactory", error);
                }
            }

            // Reached when commons is absent or constructing it threw.
            if (logger == null) {
                logger = new AndroidLogger(name);
                loggers.put(name, logger);
            }
        }

        return logger;
    }
}
