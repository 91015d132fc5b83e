/*
 * Gives the vault screen typed access to its drawer, five group containers, navigation view and
 * toolbar. inflate produces a detached tree whose root bind casts to DrawerLayout before looking
 * up the groups and navigation view by id and binding the toolbar include. The constructor is
 * private, so bind is the only way to build one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/activity_vault_main.xml, the vault screen.
 */
public final class ActivityVaultMainBinding {
    private final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;
    public final LinearLayout group1;
    public final LinearLayout group2;
    public final LinearLayout group3;
    public final LinearLayout group4;
    public final LinearLayout group5;
    public final NavigationView navView;
    /**
     * Bound from the include whose id is toolBarIdGr, the same id the grid, balance beam and start
     * screens use for their ToolbarBinding.
     */
    public final ToolbarBinding toolbar;

    private ActivityVaultMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
            LinearLayout group1, LinearLayout group2, LinearLayout group3, LinearLayout group4,
            LinearLayout group5, NavigationView navView, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityVaultMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_vault_main, null, false));
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static ActivityVaultMainBinding bind(View rootView) {
        // The root doubles as the drawer, and a root of another type fails here with
        // ClassCastException before any lookup runs.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        // Groups are resolved one through five in order, so the first missing id is the one
        // reported.
        LinearLayout group1 = RequiredViews.find(rootView, R.id.group_1);
        LinearLayout group2 = RequiredViews.find(rootView, R.id.group_2);
        LinearLayout group3 = RequiredViews.find(rootView, R.id.group_3);
        LinearLayout group4 = RequiredViews.find(rootView, R.id.group_4);
        LinearLayout group5 = RequiredViews.find(rootView, R.id.group_5);
        NavigationView navView = RequiredViews.find(rootView, R.id.nav_view);
        ToolbarBinding toolbar =
                ToolbarBinding.bind(RequiredViews.find(rootView, R.id.toolBarIdGr));
        return new ActivityVaultMainBinding((DrawerLayout) rootView, drawerLayout, group1, group2, group3,
                group4, group5, navView, toolbar);
    }
}
