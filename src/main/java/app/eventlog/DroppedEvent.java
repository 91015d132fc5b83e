/*
 * Stateless holder; its nested enum names two reasons an event is dropped.
 */
package app.eventlog;

/**
 * A dropped event; only its drop reasons are used.
 */
public final class DroppedEvent {
    public enum DropReason {
        MESSAGE_TOO_OLD,
        MAX_RETRIES_REACHED
    }
}
