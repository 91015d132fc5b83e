/*
 * Exposes a finished task's outcome through a success flag, its result and its exception.
 */
package app.tasks;

/**
 * A finished task: its result or the exception it failed with.
 */
public interface Task {
    boolean isSuccessful();

    Object getResult();

    /**
     * The result, or the task's exception thrown when it is of the given type.
     */
    <X extends Throwable> Object getResult(Class<X> type) throws X;

    Exception getException();
}
