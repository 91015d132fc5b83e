/*
 * Fires a batch of events in list order on whichever thread runs it, logging each event's
 * description first when the context's logger is enabled.
 */
package app.events;

import java.util.ArrayList;

public final class EventRaiserTask implements Runnable {
    public final EventRaiserContext cxt;
    public final ArrayList<RaisableEvent> events;

    public EventRaiserTask(EventRaiserContext cxt, ArrayList<RaisableEvent> events) {
        this.cxt = cxt;
        this.events = events;
    }

    @Override
    public final void run() {
        for (RaisableEvent e : this.events) {
            // Checking first avoids building the message string while logging is off.
            if (this.cxt.logger.isEnabled()) {
                this.cxt.logger.log("Raising " + e.toString(), null);
            }
            e.fire();
        }
    }
}
