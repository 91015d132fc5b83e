/*
 * Single-method contract: callers hand over one AnalyticsEvent per call.
 */
package app.analytics;

/**
 * Takes events for registration.
 */
public interface AnalyticsListener {
    void registerListener(AnalyticsEvent event);
}
