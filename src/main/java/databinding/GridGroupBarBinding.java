/*
 * Binds the grid's group title bar from an existing view and has no inflate method, so it is only
 * built from a view already in a tree, as ActivityGridBinding does for its toolBarId include. bind
 * looks up both text views under the given root and then casts that root to LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/grid_group_bar.xml: the grid's group title and quiz button.
 */
public final class GridGroupBarBinding {
    private final LinearLayout rootView;

    public final TextView tvToolbarTitleVaultGroup;
    public final TextView tvToolbarTitleVaultQuize;

    private GridGroupBarBinding(LinearLayout rootView, TextView tvToolbarTitleVaultGroup,
            TextView tvToolbarTitleVaultQuize) {
        this.rootView = rootView;
        this.tvToolbarTitleVaultGroup = tvToolbarTitleVaultGroup;
        this.tvToolbarTitleVaultQuize = tvToolbarTitleVaultQuize;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static GridGroupBarBinding bind(View rootView) {
        TextView tvToolbarTitleVaultGroup =
                RequiredViews.find(rootView, R.id.tv_toolbar_title_vault_group);
        TextView tvToolbarTitleVaultQuize =
                RequiredViews.find(rootView, R.id.tv_toolbar_title_vault_quize);
        // A root that is not a LinearLayout surfaces as ClassCastException only after both texts
        // were found.
        return new GridGroupBarBinding((LinearLayout) rootView, tvToolbarTitleVaultGroup,
                tvToolbarTitleVaultQuize);
    }
}
