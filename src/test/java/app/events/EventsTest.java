/*
 * Robolectric tests for three areas: Range's map, text and equality; Selection's empty and default
 * checks; and how EventRaiserTask logs and fires events. Ranges are built field by field from
 * nodes that compare by value, so two ranges built apart can still be equal. The task gets a
 * CoreContext whose logger writes every call into a shared step list, and each test compares that
 * list with an exact sequence.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.CoreContext;
import core.Source;
import logging.Logger;
import values.DefaultInterval;
import values.Interval;
import values.Key;
import values.ValueNode;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /** A value node equal to any other node of the same value. */
    private static ValueNode node(Object value) {
        // hashCode follows the same value as equals, so nodes of equal value also hash alike,
        // which the Range hashCode checks depend on.
        return new ValueNode() {
            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof ValueNode && Objects.equals(value, ((ValueNode) o).getValue());
            }

            @Override
            public int hashCode() {
                return Objects.hashCode(value);
            }
        };
    }

    /**
     * A non-default interval that describes itself as "5m", the value expected under key "i".
     */
    private static final Interval FIVE_MINUTES = () -> "5m";

    /**
     * A null argument leaves the matching point or name null, and the interval is stored exactly
     * as given.
     */
    private static Range range(Object start, String startName, Object end, String endName, Interval interval) {
        Range range = new Range();
        range.startPoint = start == null ? null : node(start);
        range.startName = startName == null ? null : new Key(startName);
        range.endPoint = end == null ? null : node(end);
        range.endName = endName == null ? null : new Key(endName);
        range.interval = interval;
        return range;
    }

    @Test
    public void rangeMapsEqualityAndText() {
        // The keys sp, sn, ep, en and i hold the start point, start name, end point, end name and
        // interval. Points appear as their wrapped values and the interval appears as its
        // describe() text.
        Range full = range(10, "a", 20, "b", FIVE_MINUTES);
        HashMap<String, Object> expected = new HashMap<>();
        expected.put("sp", 10);
        expected.put("sn", "a");
        expected.put("ep", 20);
        expected.put("en", "b");
        expected.put("i", "5m");
        assertEquals(expected, full.toMap());
        assertEquals(expected.toString(), full.toString());
        // toString() gives the map's own text, so a Range with nothing set prints {}.
        assertEquals("{}", new Range().toString());
        // A name without its point is left out.
        assertEquals("{ep=20}", range(null, "a", 20, null, DefaultInterval.INSTANCE).toMap().toString());

        Range same = range(10, "a", 20, "b", FIVE_MINUTES);
        assertEquals(full, same);
        assertEquals(full.hashCode(), same.hashCode());
        assertEquals(Range.EMPTY, new Range());
        assertEquals(Range.EMPTY.hashCode(), new Range().hashCode());
        // Changing any single field breaks equality: the end name, the start value, dropping the
        // start point, or the interval.
        assertNotEquals(full, range(10, "a", 20, "c", FIVE_MINUTES));
        assertNotEquals(full, range(11, "a", 20, "b", FIVE_MINUTES));
        assertNotEquals(full, range(null, "a", 20, "b", FIVE_MINUTES));
        assertNotEquals(full, range(10, "a", 20, "b", DefaultInterval.INSTANCE));
    }

    @Test
    public void selectionEmptinessDefaultAndEquality() {
        Source source = new Source() {};
        Selection selection = Selection.forSource(source);
        // forSource uses the shared EMPTY range object itself, not a copy of it.
        assertSame(Range.EMPTY, selection.range);
        assertTrue(selection.isEmptyRange());
        assertTrue(selection.isDefault());
        // Two selections for the same source are equal, but a second Source instance gives an
        // unequal one.
        assertEquals(selection, Selection.forSource(source));
        assertEquals(selection.hashCode(), Selection.forSource(source).hashCode());
        assertNotEquals(selection, Selection.forSource(new Source() {}));

        // With no points set the range still counts as empty. The non-default interval alone is
        // enough to make the selection not the default.
        Selection intervalOnly = new Selection(source, range(null, null, null, null, FIVE_MINUTES));
        assertTrue(intervalOnly.isEmptyRange());
        assertFalse(intervalOnly.isDefault());
        assertNotEquals(selection, intervalOnly);

        // An end point by itself makes the range non-empty, even when the interval is the default.
        Selection withEnd = new Selection(source, range(null, null, 20, null, DefaultInterval.INSTANCE));
        assertFalse(withEnd.isEmptyRange());
        assertFalse(withEnd.isDefault());
        assertEquals(withEnd, new Selection(source, range(null, null, 20, null, DefaultInterval.INSTANCE)));
    }

    /** Builds the task the way its caller does: a context from a CoreContext whose logger records into steps. */
    private static EventRaiserTask task(List<String> steps, boolean logging, RaisableEvent... events) {
        // getLogger records its name before returning the logger, so the step list shows when the
        // task fetched it and under which name.
        CoreContext core = new CoreContext(null) {
            @Override
            public Logger getLogger(String name) {
                steps.add("logger " + name);
                return new Logger() {
                    @Override
                    public boolean isEnabled() {
                        return logging;
                    }

                    @Override
                    public void log(String message, Throwable error) {
                        steps.add(message);
                    }
                };
            }
        };
        // The task receives the events in the given order, which is the firing order checked
        // below.
        return new EventRaiserTask(new EventRaiserContext(core), new ArrayList<>(Arrays.asList(events)));
    }

    private static RaisableEvent event(List<String> steps, String name) {
        return new RaisableEvent() {
            @Override
            public void fire() {
                steps.add("fire " + name);
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }

    @Test
    public void raiserLogsAndFiresEachEventInOrder() {
        List<String> steps = new ArrayList<>();
        // With logging on, each fire comes after a "Raising <name>" line built from the event's
        // toString. The logger is fetched once, before either event.
        task(steps, true, event(steps, "a"), event(steps, "b")).run();
        assertEquals(Arrays.asList("logger EventRaiser", "Raising a", "fire a", "Raising b", "fire b"), steps);

        steps.clear();
        // With logging off, no message is recorded at all.
        task(steps, false, event(steps, "a"), event(steps, "b")).run();
        assertEquals(Arrays.asList("logger EventRaiser", "fire a", "fire b"), steps);
    }

    @Test
    public void raiserStopsAtAnEventThatThrows() {
        List<String> steps = new ArrayList<>();
        RaisableEvent broken = new RaisableEvent() {
            @Override
            public void fire() {
                throw new IllegalStateException("broken");
            }
        };
        // The order is a, then broken, then c.
        EventRaiserTask task = task(steps, false, event(steps, "a"), broken, event(steps, "c"));
        try {
            task.run();
            fail("the failure should leave run()");
        } catch (IllegalStateException expected) {
            // Only a fired, so the exception leaves run() uncaught and c never fires.
            assertEquals(Arrays.asList("logger EventRaiser", "fire a"), steps);
        }
    }
}
