// Stand-in for the obfuscated appcompat class d1_2: the search suggestions adapter that owns a SuggestionsFilter.
package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.view.View;

import app.search.CursorListAdapter;
import app.search.SuggestionsFilter;

public abstract class d1_2 extends CursorListAdapter implements SuggestionsFilter.FilterClient {
    /** The search view; suggestions are queried only while it is shown. */
    public View u;
    /** What the search is about; passed on to h. */
    public SearchableInfo v;

    /** The text a suggestion row stands for. */
    public abstract CharSequence d(Cursor cursor);

    /** Queries the suggestions for a text. */
    public abstract Cursor h(SearchableInfo searchable, String query);

    /** Shows a new cursor. */
    public void c(Cursor cursor) {
        this.cursor = cursor;
    }
}
