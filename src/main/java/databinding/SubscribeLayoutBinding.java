/*
 * Binds the subscribe include that ActivityGridBinding nests: bind finds subscribe_text_btn under
 * the given root and then casts that root to LinearLayout, so a missing button is reported before
 * a wrong root type.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/subscribe_layout.xml: the subscribe button.
 */
public final class SubscribeLayoutBinding {
    private final LinearLayout rootView;

    /**
     * Non-null once bind returns, since find throws instead of returning null.
     */
    public final TextView subscribeTextBtn;

    private SubscribeLayoutBinding(LinearLayout rootView, TextView subscribeTextBtn) {
        this.rootView = rootView;
        this.subscribeTextBtn = subscribeTextBtn;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static SubscribeLayoutBinding bind(View rootView) {
        TextView subscribeTextBtn = RequiredViews.find(rootView, R.id.subscribe_text_btn);
        return new SubscribeLayoutBinding((LinearLayout) rootView, subscribeTextBtn);
    }
}
