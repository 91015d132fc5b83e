/*
 * Runs search-suggestion queries for an adapter stored as owner, which the methods cast to d1_2
 * and also to CursorListAdapter. performFiltering builds a cursor from the query text,
 * publishResults passes a new cursor to the adapter's c, and convertResultToString lets the
 * adapter's d turn a row into text.
 */
package app.search;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.d1_2;

public final class SuggestionsFilter extends Filter {
    public FilterClient owner;

    public interface FilterClient {}

    public SuggestionsFilter(FilterClient client) {
        owner = client;
    }

    @Override
    public final CharSequence convertResultToString(Object o) {
        FilterClient client = owner;
        return ((d1_2) client).d((Cursor) o);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence sequence) {
        d1_2 adapter = (d1_2) owner;
        String query;
        if (sequence == null) {
            // A null query is turned into an empty string, so the adapter is still asked for
            // suggestions.
            query = "";
        } else {
            adapter.getClass();
            query = sequence.toString();
        }
        Cursor cursor;
        // Only query while the search view is visible in a visible window.
        if (adapter.u.getVisibility() == View.VISIBLE && adapter.u.getWindowVisibility() == View.VISIBLE) {
            // A RuntimeException from the query is logged and treated as no results, so the filter
            // never fails because of it.
            try {
                cursor = adapter.h(adapter.v, query);
                if (cursor != null) {
                    cursor.getCount();
                } else {
                    cursor = null;
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }
        Filter.FilterResults results = new Filter.FilterResults();
        // With no cursor the results are count 0 and null values.
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence sequence, Filter.FilterResults results) {
        FilterClient client = owner;
        Cursor current = ((CursorListAdapter) client).cursor;
        Object values = results.values;
        // The adapter is called only for a non-null cursor that differs from the one it holds; a
        // null result leaves the current cursor in place.
        if (values != null && values != current) {
            Cursor cursor = (Cursor) values;
            ((d1_2) client).c(cursor);
        }
    }
}
