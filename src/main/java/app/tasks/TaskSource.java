/*
 * The writing side of a task, with one method for each way to finish it.
 */
package app.tasks;

/**
 * Completes a task with a result or an exception.
 */
public interface TaskSource {
    void setResult(Object result);

    void setException(Exception exception);
}
