/*
 * Serves the drawer screens' toolBarIdGr include and can be built two ways. bind looks up the menu
 * image, logo image and title text under a given root and casts that root to the AndroidX Toolbar.
 * The public constructor instead stores whatever views it is given, with no lookup or null check.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/toolbar.xml, the apparatus toolbar: menu button, logo and title.
 * The apparatus screens write the same views (same ids) into their own layouts.
 */
public final class ToolbarBinding {
    private final Toolbar rootView;

    public final ImageView ivMenuMainVault;
    public final ImageView ivToolbarVaultLogo;
    public final TextView tvToolbarTitleVault;

    public ToolbarBinding(Toolbar rootView, ImageView ivMenuMainVault, ImageView ivToolbarVaultLogo,
            TextView tvToolbarTitleVault) {
        this.rootView = rootView;
        this.ivMenuMainVault = ivMenuMainVault;
        this.ivToolbarVaultLogo = ivToolbarVaultLogo;
        this.tvToolbarTitleVault = tvToolbarTitleVault;
    }

    public Toolbar getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static ToolbarBinding bind(View rootView) {
        ImageView ivMenuMainVault = RequiredViews.find(rootView, R.id.iv_menu_main_vault);
        ImageView ivToolbarVaultLogo = RequiredViews.find(rootView, R.id.iv_toolbar_vault_logo);
        TextView tvToolbarTitleVault = RequiredViews.find(rootView, R.id.tv_toolbar_title_vault);
        // The cast runs after all three lookups, so a missing child is reported first.
        return new ToolbarBinding((Toolbar) rootView, ivMenuMainVault, ivToolbarVaultLogo,
                tvToolbarTitleVault);
    }
}
