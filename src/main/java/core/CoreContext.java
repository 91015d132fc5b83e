/*
 * Abstract base that pins one event sink at construction and leaves mapping a name to a Logger to
 * each subclass.
 */
package core;

import logging.Logger;
import sink.EventSink;

/**
 * What the caller hands to an EventRaiserContext: the event sink and a source of named loggers.
 */
public abstract class CoreContext {
    public final EventSink eventSink;

    protected CoreContext(EventSink eventSink) {
        this.eventSink = eventSink;
    }

    public abstract Logger getLogger(String name);
}
