/*
 * A single-method callback whose implementations may throw any Exception.
 */
package app.tasks;

/**
 * Runs when a task completes and gives a value made from it.
 */
public interface TaskCompletionHandler {
    Object onReportTaskComplete(Task task) throws Exception;
}
