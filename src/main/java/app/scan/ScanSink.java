package app.scan;

import android.util.Log;

/**
 * Writes messages to android.util.Log at one priority under one tag. Arguments are appended to
 * the message: "message: arg1, arg2, arg3".
 */
public final class ScanSink {

    public final int level;
    public final String tag;

    public ScanSink(int level, String tag) {
        this.level = level;
        this.tag = tag;
    }

    public final void logMessage(String message) {
        Log.println(level, tag, message);
    }

    public final void logWithArg(String message, Object arg) {
        Log.println(level, tag, message + ": " + arg);
    }

    /** The arguments come before the message here, as dispatchLog passes them. */
    public final void logWithTwoArgs(Object arg1, Object arg2, String message) {
        Log.println(level, tag, message + ": " + arg1 + ", " + arg2);
    }

    public final void logWithThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        Log.println(level, tag, message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
