package sink;

/**
 * Where raised events go; the caller supplies it through its CoreContext.
 */
public interface EventSink {}
