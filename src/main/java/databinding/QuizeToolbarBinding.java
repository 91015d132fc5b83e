/*
 * Binds an existing toolbar include, as ActivityQuizeBinding does for toolBarIdGr: bind resolves
 * the button and title text under the given root and casts that root to the AndroidX Toolbar. No
 * inflate exists, so the views must already be in a tree.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/quize_toolbar.xml: group title and the button back to the grid.
 */
public final class QuizeToolbarBinding {
    private final Toolbar rootView;

    public final Button btMenu;
    public final TextView navHeaderTitle;

    private QuizeToolbarBinding(Toolbar rootView, Button btMenu, TextView navHeaderTitle) {
        this.rootView = rootView;
        this.btMenu = btMenu;
        this.navHeaderTitle = navHeaderTitle;
    }

    public Toolbar getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static QuizeToolbarBinding bind(View rootView) {
        Button btMenu = RequiredViews.find(rootView, R.id.bt_menu);
        TextView navHeaderTitle = RequiredViews.find(rootView, R.id.nav_header_title);
        // A root of the platform android.widget.Toolbar class rather than the AndroidX one would
        // fail this cast.
        return new QuizeToolbarBinding((Toolbar) rootView, btMenu, navHeaderTitle);
    }
}
