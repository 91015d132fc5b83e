/*
 * Hands back the available component, typed only as Object.
 */
package app.deferred;

/**
 * Gives the component that became available.
 */
public interface DeferredAnalyticsResult {
    Object get();
}
