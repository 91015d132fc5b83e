/*
 * Binds an existing title-bar include, as ActivityQuizeBinding does for its toolBarId view: bind
 * finds the logo image and the title text below the given root, then casts the root to
 * LinearLayout. It has no inflate method, so it cannot create its own views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/quize_title_bar.xml: apparatus logo and title.
 */
public final class QuizeTitleBarBinding {
    private final LinearLayout rootView;

    public final ImageView ivLogoToolbar;
    public final TextView tvTitleToolbar;

    private QuizeTitleBarBinding(LinearLayout rootView, ImageView ivLogoToolbar,
            TextView tvTitleToolbar) {
        this.rootView = rootView;
        this.ivLogoToolbar = ivLogoToolbar;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static QuizeTitleBarBinding bind(View rootView) {
        ImageView ivLogoToolbar = RequiredViews.find(rootView, R.id.iv_logo_toolbar);
        TextView tvTitleToolbar = RequiredViews.find(rootView, R.id.tv_title_toolbar);
        // Both children were found non-null before this cast, so a ClassCastException here means
        // only the root had the wrong type.
        return new QuizeTitleBarBinding((LinearLayout) rootView, ivLogoToolbar, tvTitleToolbar);
    }
}
