package app.util;

import android.util.Log;

/**
 * The report logger.
 */
public final class CollectionUtil {
    public static final CollectionUtil INSTANCE = new CollectionUtil();

    private CollectionUtil() {}

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void logError(String message, Throwable error) {
        Log.e("FirebaseCrashlytics", message, error);
    }
}
