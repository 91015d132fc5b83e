package app.crashreports;

/**
 * The owner of a CallbackAdapter of kind 4.
 */
public interface ReportUploader {}
