/*
 * Robolectric tests of ComponentFactory and MainMenuListener, both of which pick their behaviour
 * from the constructor argument. ComponentFactory kind 0 reads a Cursor into TransportContexts,
 * kind 1 reads a single long, and create() returns a different component for each kind.
 * MainMenuListener has three jobs: it copies a task's outcome into a TaskCompletionSource, runs an
 * action it was given, or completes a request.
 */
package app.nav;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.database.MatrixCursor;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import p6.i0_2;
import x1.m;
import y4.n_2;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {

    @Test
    public void applyReadsOneLongOrOneContextPerRow() {
        MatrixCursor single = new MatrixCursor(new String[] {"value"});
        single.addRow(new Object[] {42L});
        // Kind 1 returns the row's value as a long, and 0L when the cursor has no rows.
        assertEquals(42L, new ComponentFactory(1).apply(single));
        assertEquals(0L, new ComponentFactory(1).apply(new MatrixCursor(new String[] {"value"})));

        // Kind 0 builds one TransportContext per row, in row order, from the backend, priority and
        // extras columns.
        MatrixCursor rows = new MatrixCursor(new String[] {"id", "backend", "priority", "extras"});
        rows.addRow(new Object[] {1, "cct", 1, "AAEC"});
        rows.addRow(new Object[] {2, "fll", 0, null});
        List<?> contexts = (List<?>) new ComponentFactory(0).apply(rows);
        assertEquals(2, contexts.size());
        TransportContext first = (TransportContext) contexts.get(0);
        TransportContext second = (TransportContext) contexts.get(1);
        assertEquals("cct", first.getBackendName());
        assertEquals(1, PriorityMapping.toInt(first.getPriority()));
        // The first row's extras string comes back as these three bytes, while a null extras
        // column stays null.
        assertArrayEquals(new byte[] {0, 1, 2}, first.getExtras());
        assertEquals("fll", second.getBackendName());
        assertEquals(0, PriorityMapping.toInt(second.getPriority()));
        assertNull(second.getExtras());
    }

    @Test
    public void componentsByKindAndTheFixedAnswers() {
        // Every lookup on this container returns null. The test only checks whether create() keeps
        // the container or ignores it.
        ComponentContainer container = new ComponentContainer() {
            @Override
            public <T> Provider<T> getProvider(Qualified<T> type) {
                return null;
            }

            @Override
            public <T> Deferred<T> getDeferred(Qualified<T> type) {
                return null;
            }

            @Override
            public <T> Provider<Set<T>> setOfProvider(Qualified<T> type) {
                return null;
            }
        };
        // Kind 0 ignores the container and returns a shared instance. Kinds 1 and 2 build
        // registrars that hold the container.
        assertSame(n_2.INSTANCE, new ComponentFactory(0).create(container));
        assertSame(container, ((DatabaseRegistrar) new ComponentFactory(1).create(container)).container);
        assertSame(container, ((FirebaseMessagingRegistrar) new ComponentFactory(2).create(container)).container);

        // then(null) on kind 0 must return the fixed value 403.
        assertEquals(403, new ComponentFactory(0).then(null));
    }

    @Test
    public void menuListenerPassesTheTaskOutcomeOn() {
        TaskCompletionSource<Object> succeeded = new TaskCompletionSource<>();
        // then returns null whatever the outcome. A successful task's result is copied into the
        // source.
        assertNull(new MainMenuListener(succeeded).then(Tasks.forResult("ok")));
        assertEquals("ok", succeeded.getTask().getResult());
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        IOException error = new IOException("failed");
        // A failed task's exception is passed on as the very same object.
        assertNull(new MainMenuListener(failed).then(Tasks.forException(error)));
        assertSame(error, failed.getTask().getException());
        // A canceled task is unsuccessful and carries no exception.
        TaskCompletionSource<Object> untouched = new TaskCompletionSource<>();
        try {
            new MainMenuListener(untouched).then(Tasks.forCanceled());
            fail("a failed task without exception should throw");
        } catch (NullPointerException expected) {
            // The throw comes before anything is set, so the source stays incomplete.
            assertFalse(untouched.getTask().isComplete());
        }
    }

    @Test
    public void menuListenerRunsTheStoreAndFinishesTheRequest() {
        int[] runs = {0};
        // execute() returns null after running the given action exactly once.
        assertNull(new MainMenuListener(new m(() -> runs[0]++)).execute());
        assertEquals(1, runs[0]);

        TaskCompletionSource<Object> request = new TaskCompletionSource<>();
        // The completed task's own result is discarded, and the request completes with null.
        new MainMenuListener(new i0_2.a_2(request)).onComplete(Tasks.forResult("ignored"));
        assertNull(request.getTask().getResult());
    }
}
