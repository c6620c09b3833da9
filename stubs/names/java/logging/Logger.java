package logging;

import android.util.Log;
import com.google.android.datatransport.runtime.logging.Logging;
import timber.log.Timber;

/**
 * Stand-in for static loggers R8 merged: tree and instance are timber.log.Timber.Forest (error is
 * Timber.e, warn Timber.w, log Timber.e); error(tag, message) is android.util.Log.e;
 * error(tag, message, e) and debug(arg, tag, format) are datatransport's Logging.e and Logging.d;
 * getTag(tag) is the tag those use, "TRuntime." + tag.
 */
public final class Logger {
    public static final Tree tree = new Tree();
    public static final Tree instance = tree;

    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable e) {
        Logging.e(tag, message, e);
    }

    public static void debug(Object arg, String tag, String format) {
        Logging.d(tag, format, arg);
    }

    public static final class Tree {
        public void error(Throwable t) {
            Timber.Forest.e(t);
        }

        public void warn(Throwable t) {
            Timber.Forest.w(t);
        }

        public void log(Throwable t) {
            Timber.Forest.e(t);
        }
    }
}
