package app.nav;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.database.MatrixCursor;

import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import f3.i_2;
import f3.j_2;
import p6.i0_2;
import x1.m;
import x4.v_2;
import y4.n_2;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {

    @Test
    public void applyReadsOneLongOrOneContextPerRow() {
        MatrixCursor single = new MatrixCursor(new String[] {"value"});
        single.addRow(new Object[] {42L});
        assertEquals(42L, new ComponentFactory(1).apply(single));
        assertEquals(0L, new ComponentFactory(1).apply(new MatrixCursor(new String[] {"value"})));

        MatrixCursor rows = new MatrixCursor(new String[] {"id", "backend", "priority", "extras"});
        rows.addRow(new Object[] {1, "cct", 1, "AAEC"});
        rows.addRow(new Object[] {2, "fll", 0, null});
        List<?> contexts = (List<?>) new ComponentFactory(0).apply(rows);
        assertEquals(2, contexts.size());
        r1.j_2 first = (r1.j_2) contexts.get(0);
        r1.j_2 second = (r1.j_2) contexts.get(1);
        assertEquals("cct", first.name);
        assertEquals(1, first.priority.value);
        assertArrayEquals(new byte[] {0, 1, 2}, first.extras);
        assertEquals("fll", second.name);
        assertEquals(0, second.priority.value);
        assertNull(second.extras);
    }

    @Test
    public void componentsByKindAndTheFixedAnswers() {
        v_2 container = new v_2() {};
        assertSame(n_2.INSTANCE, new ComponentFactory(0).c(container));
        assertSame(container, ((DatabaseRegistrar) new ComponentFactory(1).c(container)).container);
        assertSame(container, ((FirebaseMessagingRegistrar) new ComponentFactory(2).c(container)).container);

        assertEquals(403, new ComponentFactory(0).d(null));
    }

    private static i_2 task(boolean successful, Object result, Exception error) {
        return new i_2() {
            @Override
            public boolean m() {
                return successful;
            }

            @Override
            public Object i() {
                return result;
            }

            @Override
            public Exception h() {
                return error;
            }
        };
    }

    private static j_2 completer(List<Object> outcome) {
        return new j_2() {
            @Override
            public void d(Object result) {
                outcome.add(result);
            }

            @Override
            public void c(Exception exception) {
                outcome.add(exception);
            }
        };
    }

    @Test
    public void menuListenerPassesTheTaskOutcomeOn() {
        List<Object> outcome = new ArrayList<>();
        MainMenuListener listener = new MainMenuListener(completer(outcome));
        IOException error = new IOException("failed");
        assertNull(listener.d(task(true, "ok", null)));
        assertNull(listener.d(task(false, null, error)));
        assertEquals(Arrays.asList("ok", error), outcome);
        try {
            listener.d(task(false, null, null));
            fail("a failed task without exception should throw");
        } catch (NullPointerException expected) {
            assertEquals(2, outcome.size());
        }
    }

    @Test
    public void menuListenerRunsTheStoreAndFinishesTheRequest() {
        int[] runs = {0};
        assertNull(new MainMenuListener(new m(() -> runs[0]++)).e());
        assertEquals(1, runs[0]);

        List<Object> outcome = new ArrayList<>();
        new MainMenuListener(new i0_2.a_2(completer(outcome))).c(task(true, "ignored", null));
        assertEquals(Arrays.asList((Object) null), outcome);
    }
}
