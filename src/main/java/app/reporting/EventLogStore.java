/*
 * Base class for an event store: subclasses supply recordDrop, and the clock given to the
 * constructor is kept for them to read. The nested types define the store's callback, its time
 * source and a key-value record compared by value.
 */
package app.reporting;

import java.util.Objects;

import app.eventlog.DroppedEvent;

/**
 * The event store that DroppedEventRecorder and CallbackAdapter work for. The caller hands it in
 * with its clock and its way of recording dropped events.
 */
public abstract class EventLogStore {
    /**
     * Set once and never replaced, so a store keeps one time source for its whole life.
     */
    public final Clock clock;

    protected EventLogStore(Clock clock) {
        this.clock = clock;
    }

    public abstract void recordDrop(int count, DroppedEvent.DropReason reason, String source);

    /**
     * A callback the store runs over a database or a cursor.
     */
    public interface EventStoreCallback {
        Object apply(Object arg);
    }

    /**
     * The store's time source, in milliseconds.
     */
    public interface Clock {
        long now();
    }

    /**
     * One (key, value) row of an event; equal rows are one record in a set.
     */
    public static final class EventRecord {
        public final String key;
        public final String value;

        public EventRecord(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            // instanceof is also false for null, so equals(null) returns false with no separate
            // check.
            if (!(obj instanceof EventRecord)) {
                return false;
            }
            EventRecord record = (EventRecord) obj;
            // Objects.equals treats two nulls as equal, so two (null, null) records match.
            return Objects.equals(key, record.key) && Objects.equals(value, record.value);
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals, so equal records hash alike in a HashSet.
            return Objects.hash(key, value);
        }
    }
}
