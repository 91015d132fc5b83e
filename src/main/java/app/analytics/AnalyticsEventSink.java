package app.analytics;

import app.registry.ListenerRegistry;

/**
 * A registry sink that cannot deliver yet, so the registry also keeps its events as pending.
 */
public interface AnalyticsEventSink extends ListenerRegistry.Sink {}
