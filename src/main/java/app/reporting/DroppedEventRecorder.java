/*
 * Records each row of a cursor as a dropped event in an EventLogStore, with the drop reason fixed
 * by kind at construction.
 */
package app.reporting;

import android.database.Cursor;

import app.eventlog.DroppedEvent;

public final class DroppedEventRecorder implements EventLogStore.EventStoreCallback {
    // 0 records rows as too old, anything else as having reached the retry limit.
    public final int kind;
    public final EventLogStore store;

    public DroppedEventRecorder(EventLogStore store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    /**
     * Expects a Cursor whose column 0 is the event id and column 1 its content; returns null, and
     * reads the cursor to its end without closing it.
     */
    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0:
                EventLogStore store = this.store;
                Cursor cursor = (Cursor) arg;
                store.getClass();
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String content = cursor.getString(1);
                    // One recordDrop call per row, so an empty cursor records nothing.
                    store.recordDrop(id, DroppedEvent.DropReason.MESSAGE_TOO_OLD, content);
                }
                return null;
            default:
                EventLogStore store2 = this.store;
                Cursor cursor2 = (Cursor) arg;
                store2.getClass();
                while (cursor2.moveToNext()) {
                    int id = cursor2.getInt(0);
                    String content = cursor2.getString(1);
                    store2.recordDrop(id, DroppedEvent.DropReason.MAX_RETRIES_REACHED, content);
                }
                return null;
        }
    }
}
