/*
 * Binds an existing title-bar include, as ActivityQuizeResultBinding does for toolbar_group: bind
 * finds the icon image and title text under the given root, then casts the root to LinearLayout.
 * Both fields are non-null once bind returns.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/result_title_bar.xml: apparatus logo and title.
 */
public final class ResultTitleBarBinding {
    private final LinearLayout rootView;

    public final ImageView iconView;
    public final TextView titleView;

    private ResultTitleBarBinding(LinearLayout rootView, ImageView iconView, TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static ResultTitleBarBinding bind(View rootView) {
        ImageView iconView = RequiredViews.find(rootView, R.id.icon_view);
        TextView titleView = RequiredViews.find(rootView, R.id.title_view);
        // A missing child is reported before the root's type is checked.
        return new ResultTitleBarBinding((LinearLayout) rootView, iconView, titleView);
    }
}
