/*
 * Exercises CallbackAdapter, DroppedEventRecorder and EventLogStore under Robolectric. Each test
 * builds the adapter from an integer kind and a target object, then calls the one entry point that
 * kind serves. Finished tasks, cursors and crash reports come from small anonymous helpers, so
 * each test sets success, result and error directly. Outcomes are read back from lists the fakes
 * append to, from an in-memory SQLite database, or from log entries that ShadowLog captures under
 * a fixed tag.
 */
package app.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEventSink;
import app.crashreports.CrashReport;
import app.crashreports.ReportUploader;
import app.eventlog.DroppedEvent;
import app.nativecrash.NativeCrashComponent;
import app.nativecrash.NativeCrashHandler;
import app.registration.RegistrationClient;
import app.registry.ListenerRegistry;
import app.tasks.Task;
import app.tasks.TaskSource;
import app.tokenrouting.TokenRouter;
import app.tokenrouting.TokenSink;

@RunWith(RobolectricTestRunner.class)
public class ReportingTest {

    /** A finished task: successful with result, or failed with error. */
    private static Task task(boolean successful, Object result, Exception error) {
        // Both getResult overloads ignore the requested type and return the same result. A failed
        // task built here therefore still answers getResult with whatever was passed in.
        return new Task() {
            @Override
            public boolean isSuccessful() {
                return successful;
            }

            @Override
            public Object getResult() {
                return result;
            }

            @Override
            public <X extends Throwable> Object getResult(Class<X> type) {
                return result;
            }

            @Override
            public Exception getException() {
                return error;
            }
        };
    }

    /** A store that writes each recorded drop into drops. */
    private static EventLogStore store(List<String> drops, long now) {
        // The clock lambda always returns now, so anything the store stamps gets this fixed value.
        // Only recordDrop is overridden, and each call becomes one string of count, reason and
        // source in that order.
        return new EventLogStore(() -> now) {
            @Override
            public void recordDrop(int count, DroppedEvent.DropReason reason, String source) {
                drops.add(count + " " + reason + " " + source);
            }
        };
    }

    @Test
    public void droppedEventRecorderRecordsEachRowWithTheReasonOfItsKind() {
        List<String> drops = new ArrayList<>();
        // Columns are found by the names count and source, and each row must produce exactly one
        // recordDrop call.
        MatrixCursor rows = new MatrixCursor(new String[] {"count", "source"});
        rows.addRow(new Object[] {3, "t1"});
        rows.addRow(new Object[] {5, "t2"});
        // The second constructor argument selects the drop reason: 0 gives MESSAGE_TOO_OLD for
        // every row. apply returns null rather than a value.
        assertNull(new DroppedEventRecorder(store(drops, 0), 0).apply(rows));
        assertEquals(Arrays.asList("3 MESSAGE_TOO_OLD t1", "5 MESSAGE_TOO_OLD t2"), drops);

        drops.clear();
        MatrixCursor row = new MatrixCursor(new String[] {"count", "source"});
        row.addRow(new Object[] {7, "t3"});
        // Argument 1 maps the same row shape to MAX_RETRIES_REACHED; for example, the row (7, t3)
        // becomes 7 MAX_RETRIES_REACHED t3.
        new DroppedEventRecorder(store(drops, 0), 1).apply(row);
        assertEquals(Arrays.asList("7 MAX_RETRIES_REACHED t3"), drops);
    }

    @Test
    public void applyKindZeroClearsDropsAndStampsTheUploadTime() {
        // A null path gives an in-memory database, so these tables exist only for this test and
        // are gone after close.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        // Two drop rows and a stale upload time of 5 give kind 0 something to clear and something
        // to overwrite.
        db.execSQL("INSERT INTO log_event_dropped VALUES ('a', 1, 3), ('b', 2, 4)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (5)");

        // Kind 0 with a store must delete every row of log_event_dropped and write the store
        // clock's value into last_metrics_upload_ms.
        assertNull(new CallbackAdapter(0, store(new ArrayList<>(), 1700000000000L)).apply(db));

        try (Cursor dropped = db.rawQuery("SELECT COUNT(*) FROM log_event_dropped", null);
                Cursor state = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state", null)) {
            dropped.moveToFirst();
            assertEquals(0, dropped.getInt(0));
            state.moveToFirst();
            assertEquals(1700000000000L, state.getLong(0));
        }
        db.close();
    }

    @Test
    public void applyOtherKindsGroupRowsPerId() {
        // The map already holds a set for id 2, so the adapter must add to existing sets rather
        // than replace them.
        Map<Long, Set<EventLogStore.EventRecord>> grouped = new HashMap<>();
        grouped.put(2L, new HashSet<>(Arrays.asList(new EventLogStore.EventRecord("c", "z"))));
        MatrixCursor rows = new MatrixCursor(new String[] {"id", "key", "value"});
        rows.addRow(new Object[] {1L, "a", "x"});
        rows.addRow(new Object[] {1L, "b", "y"});
        rows.addRow(new Object[] {2L, "a", "x"});
        // This row repeats the first one; because the values are sets, it collapses into the
        // record id 1 already holds.
        rows.addRow(new Object[] {1L, "a", "x"});

        // Kind 1 with a map reads id, key and value from each row and returns null. Grouping must
        // end with id 1 holding {a x, b y} and id 2 holding {c z, a x}.
        assertNull(new CallbackAdapter(1, grouped).apply(rows));

        assertEquals(2, grouped.size());
        assertEquals(new HashSet<>(Arrays.asList(new EventLogStore.EventRecord("a", "x"),
                new EventLogStore.EventRecord("b", "y"))), grouped.get(1L));
        assertEquals(new HashSet<>(Arrays.asList(new EventLogStore.EventRecord("c", "z"),
                new EventLogStore.EventRecord("a", "x"))), grouped.get(2L));
    }

    @Test
    public void kindFourDeletesTheEnqueuedReportFile() throws Exception {
        // Kind 4 takes the report uploader as its target, and onReportTaskComplete returns whether
        // the report was enqueued.
        CallbackAdapter adapter = new CallbackAdapter(4, new ReportUploader() {});
        File file = File.createTempFile("report", ".json");
        // A successful task hands over the report, and the adapter deletes that report's file
        // afterwards.
        assertEquals(true, adapter.onReportTaskComplete(task(true, report(file), null)));
        assertFalse(file.exists());
        // A file that cannot be deleted is logged; the report still counts as enqueued.
        assertEquals(true, adapter.onReportTaskComplete(task(true, report(file), null)));
        // On the second pass the file is already gone, so deletion fails and an error is logged
        // with the file path appended.
        assertTrue(logged(Log.ERROR, "Crashlytics could not delete report file: " + file.getPath()));

        // A failed task returns false and logs a warning instead of touching any file.
        assertEquals(false, adapter.onReportTaskComplete(task(false, null, new IOException("offline"))));
        assertTrue(logged(Log.WARN, "Crashlytics report could not be enqueued to DataTransport"));
    }

    private static CrashReport report(File file) {
        return new CrashReport() {
            @Override
            public String getReportId() {
                return "r1";
            }

            @Override
            public File getFile() {
                return file;
            }
        };
    }

    /**
     * Scans the captured entries of one tag for an exact match on both priority and message; a
     * message that differs by one character does not count.
     */
    private static boolean logged(int type, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseCrashlytics")) {
            if (item.type == type && item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void kindFiveCopiesTheOutcomeToTheSource() throws Exception {
        List<Object> outcome = new ArrayList<>();
        // Kind 5 forwards to a task source. The fake records results and exceptions in one list,
        // so the list's order shows the order of the calls.
        CallbackAdapter adapter = new CallbackAdapter(5, new TaskSource() {
            @Override
            public void setResult(Object result) {
                outcome.add(result);
            }

            @Override
            public void setException(Exception exception) {
                outcome.add(exception);
            }
        });
        IOException error = new IOException("failed");
        // On success the result goes to setResult, and the call itself returns null.
        assertNull(adapter.onReportTaskComplete(task(true, "R", null)));
        adapter.onReportTaskComplete(task(false, null, error));
        assertEquals(Arrays.asList("R", error), outcome);
        try {
            // A failure that carries no exception must throw NullPointerException before it
            // reaches the source; the unchanged size of 2 confirms this.
            adapter.onReportTaskComplete(task(false, null, null));
            fail("a failed task without exception should throw");
        } catch (NullPointerException expected) {
            assertEquals(2, outcome.size());
        }
    }

    @Test
    public void registrationResponsesGiveTheTokenOrTheError() throws Exception {
        // Kind 6 reads a registration response bundle from the task result and turns it into
        // either a token or an IOException.
        CallbackAdapter adapter = new CallbackAdapter(6, new RegistrationClient() {});
        assertEquals("tokA", adapter.onReportTaskComplete(task(true, bundle("registration_id", "tokA"), null)));
        // An unregistered response yields its value as the result, the same way a registration_id
        // does.
        assertEquals("pkg", adapter.onReportTaskComplete(task(true, bundle("unregistered", "pkg"), null)));
        // Each row is key, value, expected message. An error key passes its value through, except
        // RST, which becomes INSTANCE_ID_RESET. A null bundle or any other key gives
        // SERVICE_NOT_AVAILABLE.
        String[][] failures = {
                {"error", "RST", "INSTANCE_ID_RESET"},
                {"error", "TOO_MANY", "TOO_MANY"},
                {null, null, "SERVICE_NOT_AVAILABLE"},
                {"other", "x", "SERVICE_NOT_AVAILABLE"},
        };
        for (String[] failure : failures) {
            // A null first column means no bundle at all, so the task succeeds with a null result.
            Bundle response = failure[0] == null ? null : bundle(failure[0], failure[1]);
            try {
                adapter.onReportTaskComplete(task(true, response, null));
                fail("no token in " + response);
            } catch (IOException expected) {
                assertEquals(failure[2], expected.getMessage());
            }
        }
        // Across all the responses above, exactly one produced a log entry under this tag.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseMessaging").size());
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void forwardTokenHandsTheTokenToTheTarget() {
        List<String> tokens = new ArrayList<>();
        // A local abstract class joins both interfaces, so one anonymous object can be the
        // adapter's target and also receive the token through accept.
        abstract class Router implements TokenRouter.TokenRouterCallback, TokenSink {}
        // Kind 3 must pass the token string from the result to the target's accept.
        new CallbackAdapter(3, new Router() {
            @Override
            public void accept(String token) {
                tokens.add(token);
            }
        }).forwardToken((app.tokens.TokenResult) () -> "tok123");
        assertEquals(Arrays.asList("tok123"), tokens);
    }

    @Test
    public void registerListenerKeepsEventsPendingOnlyForAnEventSink() {
        List<AnalyticsEvent> registered = new ArrayList<>();
        ListenerRegistry registry = new ListenerRegistry();
        // The first sink is cast to AnalyticsEventSink. The sink set before the second call is a
        // plain lambda of the field's type, and only the first kind keeps the event in
        // pendingListeners.
        registry.sink = (AnalyticsEventSink) registered::add;
        CallbackAdapter adapter = new CallbackAdapter(2, registry);
        AnalyticsEvent first = new AnalyticsEvent() {};
        AnalyticsEvent second = new AnalyticsEvent() {};

        adapter.registerListener(first);
        registry.sink = registered::add;
        adapter.registerListener(second);

        // Both events reach the sink, but only the one registered while the sink was an
        // AnalyticsEventSink stays pending.
        assertEquals(Arrays.asList(first), registry.pendingListeners);
        assertEquals(Arrays.asList(first, second), registered);
    }

    @Test
    public void nativeComponentTakesTheHandlerThatBecameAvailable() {
        // Debug entries are captured only when the tag is loggable at DEBUG, so without this line
        // the availability message below would be missing.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG);
        NativeCrashComponent component = new NativeCrashComponent();
        CallbackAdapter adapter = new CallbackAdapter(7, component);
        NativeCrashHandler handler = new NativeCrashHandler() {};

        // Kind 7 stores the handler produced by the supplier in the component's handlerRef and
        // logs a debug line.
        adapter.onNativeComponentAvailable(() -> handler);
        assertSame(handler, component.handlerRef.get());
        assertTrue(logged(Log.DEBUG, "Crashlytics native component now available."));

        try {
            // A supplier that yields a String must fail with ClassCastException, and the earlier
            // handler must stay in handlerRef.
            adapter.onNativeComponentAvailable(() -> "not a handler");
            fail("a result that is no handler should be refused");
        } catch (ClassCastException expected) {
            assertSame(handler, component.handlerRef.get());
        }
    }
}
