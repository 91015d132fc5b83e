package app.analytics;

/**
 * An event handed to an AnalyticsListener.
 */
public interface AnalyticsEvent {}
