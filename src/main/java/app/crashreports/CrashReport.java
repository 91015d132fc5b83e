/*
 * Each report exposes an identifier string and the File holding it.
 */
package app.crashreports;

import java.io.File;

/**
 * A crash report enqueued for upload, with the file it was written to.
 */
public interface CrashReport {
    String getReportId();

    File getFile();
}
