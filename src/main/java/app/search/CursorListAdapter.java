/*
 * Holds one public Cursor field that subclasses and callers may replace directly.
 */
package app.search;

import android.database.Cursor;

/**
 * A list adapter over a cursor; SuggestionsFilter compares new results with its cursor.
 */
public abstract class CursorListAdapter {
    public Cursor cursor;
}
