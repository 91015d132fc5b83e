/*
 * Logger with two calls: an enabled check, and a log of a message with a throwable.
 */
package logging;

/**
 * A named logger handed out by a CoreContext.
 */
public interface Logger {
    boolean isEnabled();

    void log(String message, Throwable error);
}
