/*
 * Logger implementation that forwards each call to android.util.Log under one fixed tag,
 * converting the message object to text first. Debug, info, warn and error map to the matching Log
 * levels, and trace maps to verbose.
 */
package app.logging;

import android.util.Log;

/**
 * Android based logging object
 */
public class AndroidLogger implements Logger {

    /**
     * Log tag to use
     */
    public final String tag;

    /**
     * Constructor
     * @param tag Log tag
     */
    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void debug(Object obj) {
        // obj must be non-null, since its toString() runs before anything is logged; the same
        // holds for every method here.
        Log.d(tag, obj.toString());
    }

    @Override
    public void debug(Object obj, Throwable error) {
        Log.d(tag, obj.toString(), error);
    }

    @Override
    public void error(Object obj) {
        Log.e(tag, obj.toString());
    }

    @Override
    public void error(Object obj, Throwable error) {
        Log.e(tag, obj.toString(), error);
    }

    @Override
    public void info(Object obj) {
        Log.i(tag, obj.toString());
    }

    @Override
    public boolean isDebugEnabled() {
        // Asks Android whether DEBUG output is enabled for this tag rather than tracking a level
        // itself.
        return Log.isLoggable(tag, Log.DEBUG);
    }

    @Override
    public boolean isInfoEnabled() {
        return Log.isLoggable(tag, Log.INFO);
    }

    @Override
    public void trace(Object obj) {
        Log.v(tag, obj.toString());
    }

    @Override
    public void warn(Object obj) {
        Log.w(tag, obj.toString());
    }

    @Override
    public void warn(Object obj, Throwable error) {
        Log.w(tag, obj.toString(), error);
    }
}
