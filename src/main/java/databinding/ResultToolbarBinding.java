/*
 * Binds an existing toolbar include, as ActivityQuizeResultBinding does for its toolbar id: bind
 * finds the back button and title text under the given root, then casts that root to the AndroidX
 * Toolbar. There is no inflate, so the views must already exist.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/result_toolbar.xml: back button and group title.
 */
public final class ResultToolbarBinding {
    private final Toolbar rootView;

    public final Button backButton;
    public final TextView titleText;

    private ResultToolbarBinding(Toolbar rootView, Button backButton, TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    public Toolbar getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static ResultToolbarBinding bind(View rootView) {
        Button backButton = RequiredViews.find(rootView, R.id.back_button);
        TextView titleText = RequiredViews.find(rootView, R.id.title_text);
        // Reached only once both children were found, so here only the root's type can fail.
        return new ResultToolbarBinding((Toolbar) rootView, backButton, titleText);
    }
}
