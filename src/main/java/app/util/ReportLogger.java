/*
 * Eager singleton that writes debug and error messages to the Android log under one fixed tag,
 * errors with their stack trace.
 */
package app.util;

import android.util.Log;

/**
 * The report logger.
 */
public final class ReportLogger {
    public static final ReportLogger INSTANCE = new ReportLogger();

    private ReportLogger() {}

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void logError(String message, Throwable error) {
        Log.e("FirebaseCrashlytics", message, error);
    }
}
