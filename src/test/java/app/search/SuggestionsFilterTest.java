/*
 * Drives SuggestionsFilter against an anonymous d1_2 whose h override records each query and
 * returns a fixed three-row cursor, or throws for the query boom, and whose c override records
 * each cursor handed to it. The owner's u view reports its window visibility from a field, so
 * tests can hide either the view or its window. Each filter call is awaited by polling and idling
 * the main looper until the count is delivered.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.d1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsFilterTest {
    private final List<String> queries = new ArrayList<>();
    private final List<Cursor> shown = new ArrayList<>();
    /**
     * A single shared cursor, so identity checks reveal whether the same cursor was handed over
     * again.
     */
    private final MatrixCursor suggestions = new MatrixCursor(new String[] {"text"});
    private d1_2 owner;
    /** Robolectric never reports an app window as shown, so the search view's window is played here. */
    private int windowVisibility = View.VISIBLE;
    private SuggestionsFilter filter;

    @Before
    public void setUp() {
        suggestions.addRow(new Object[] {"alpha"});
        suggestions.addRow(new Object[] {"beta"});
        suggestions.addRow(new Object[] {"gamma"});
        owner = new d1_2() {
            @Override
            public CharSequence d(Cursor cursor) {
                return cursor.getString(0);
            }

            @Override
            public Cursor h(SearchableInfo searchable, String query) {
                queries.add(query);
                if (query.equals("boom")) {
                    throw new IllegalStateException("provider gone");
                }
                return suggestions;
            }

            @Override
            public void c(Cursor cursor) {
                shown.add(cursor);
                // Calling super keeps the owner's own handling, which the check on owner.cursor
                // relies on.
                super.c(cursor);
            }
        };
        owner.u = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public int getWindowVisibility() {
                return windowVisibility;
            }
        };
        filter = new SuggestionsFilter(owner);
    }

    /** Filters as a search box does: the query on the filter's worker thread, the results on the main thread. */
    private int filter(CharSequence constraint) throws InterruptedException {
        // -1 means nothing has been delivered yet; the callback overwrites it with the result
        // count.
        int[] count = {-1};
        filter.filter(constraint, n -> count[0] = n);
        // Polls for up to 1000 rounds of 10 ms, idling the main looper each round so posted
        // results run. A result that never arrives returns -1.
        for (int i = 0; i < 1000 && count[0] < 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return count[0];
    }

    @Test
    public void filteringAVisibleSearchShowsTheQueriedSuggestionsOnce() throws InterruptedException {
        assertEquals(3, filter("al"));
        assertSame(suggestions, owner.cursor);
        // A null constraint is queried as the empty string, as the recorded queries show.
        assertEquals(3, filter(null));
        assertEquals(Arrays.asList("al", ""), queries);
        // The same cursor again is not shown twice.
        assertEquals(Arrays.asList((Cursor) suggestions), shown);
    }

    @Test
    public void aThrowingQueryGivesNoResultsAndKeepsTheShownSuggestions() throws InterruptedException {
        assertEquals(3, filter("al"));
        // The throwing query is logged under SuggestionsAdapter and gives a count of 0, and the
        // cursor shown earlier is not replaced.
        assertEquals(0, filter("boom"));
        assertEquals("Search suggestions query threw an exception.",
                ShadowLog.getLogsForTag("SuggestionsAdapter").get(0).msg);
        assertEquals(Arrays.asList("al", "boom"), queries);
        assertEquals(Arrays.asList((Cursor) suggestions), shown);
    }

    @Test
    public void noQueryWhileTheSearchViewOrItsWindowIsHidden() throws InterruptedException {
        // Either a hidden view or a window that is not visible must stop filtering before h is
        // called, which gives 0 results.
        owner.u.setVisibility(View.INVISIBLE);
        assertEquals(0, filter("al"));
        owner.u.setVisibility(View.VISIBLE);
        windowVisibility = View.GONE;
        assertEquals(0, filter("al"));
        assertTrue(queries.isEmpty());
        assertTrue(shown.isEmpty());
    }
}
