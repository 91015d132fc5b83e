/*
 * Bundles the event sink and a logger named "EventRaiser", both taken from a core context once,
 * for event raiser tasks to share.
 */
package app.events;

import core.CoreContext;
import logging.Logger;
import sink.EventSink;

/*
 * 事件激发器上下文，持有激发器必须的对象引用
 * */
public final class EventRaiserContext {
    public final Logger logger;
    public final EventSink sink;

    public EventRaiserContext(CoreContext loggerContext) {
        this.sink = loggerContext.eventSink;
        this.logger = loggerContext.getLogger("EventRaiser");
    }
}
