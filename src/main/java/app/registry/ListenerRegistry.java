/*
 * Holds a sink that can be swapped and a list of pending events that starts empty; sink stays null
 * until assigned.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsEvent;

/**
 * The owner of a CallbackAdapter's registerListener: its current sink and the events it keeps
 * pending. Lock it while changing the sink.
 */
public class ListenerRegistry {
    public Sink sink;
    public final List<AnalyticsEvent> pendingListeners = new ArrayList<>();

    /**
     * Where the registry registers events.
     */
    public interface Sink {
        void register(AnalyticsEvent event);
    }
}
