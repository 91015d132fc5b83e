/*
 * Gives the quiz result screen typed access to its retry button, banner, score and slogan texts,
 * and two included bars. inflate builds a detached tree, and bind resolves each id under its root
 * in field order, delegating the toolbar and toolbar_group includes to their own bindings, and
 * casts the root to LinearLayout last.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/activity_quize_result.xml, the quiz result screen.
 */
public final class ActivityQuizeResultBinding {
    private final LinearLayout rootView;

    public final Button btnTryAgain;
    public final ImageView ivBanner;
    public final ResultToolbarBinding toolbar;
    public final ResultTitleBarBinding toolbarGroup;
    public final TextView tvResultScore;
    public final TextView tvResultSlogan;

    private ActivityQuizeResultBinding(LinearLayout rootView, Button btnTryAgain,
            ImageView ivBanner, ResultToolbarBinding toolbar, ResultTitleBarBinding toolbarGroup,
            TextView tvResultScore, TextView tvResultSlogan) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
        this.ivBanner = ivBanner;
        this.toolbar = toolbar;
        this.toolbarGroup = toolbarGroup;
        this.tvResultScore = tvResultScore;
        this.tvResultSlogan = tvResultSlogan;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityQuizeResultBinding inflate(LayoutInflater inflater) {
        // Nothing is attached here; the caller adds getRoot() to a window or parent.
        return bind(inflater.inflate(R.layout.activity_quize_result, null, false));
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static ActivityQuizeResultBinding bind(View rootView) {
        Button btnTryAgain = RequiredViews.find(rootView, R.id.btn_try_again);
        ImageView ivBanner = RequiredViews.find(rootView, R.id.iv_banner);
        // The nested bind fails on its own missing children or on an include root that is not a
        // Toolbar.
        ResultToolbarBinding toolbar =
                ResultToolbarBinding.bind(RequiredViews.find(rootView, R.id.toolbar));
        ResultTitleBarBinding toolbarGroup =
                ResultTitleBarBinding.bind(RequiredViews.find(rootView, R.id.toolbar_group));
        TextView tvResultScore = RequiredViews.find(rootView, R.id.tv_result_score);
        TextView tvResultSlogan = RequiredViews.find(rootView, R.id.tv_result_slogan);
        // A root that is not a LinearLayout is only reported after all lookups succeed, as
        // ClassCastException.
        return new ActivityQuizeResultBinding((LinearLayout) rootView, btnTryAgain, ivBanner,
                toolbar, toolbarGroup, tvResultScore, tvResultSlogan);
    }
}
