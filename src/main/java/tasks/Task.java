package tasks;

/**
 * The task a Provider gives out.
 */
public interface Task {}
