/*
 * A single-method callback taking one untyped value and returning nothing.
 */
package app.tasks;

/**
 * Takes the result of a task.
 */
public interface TaskFailureHandler {
    void forwardToken(Object result);
}
