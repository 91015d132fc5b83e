/*
 * Gives the balance beam screen typed access to its drawer, six group containers, navigation view
 * and toolbar. Because the constructor is private, bind is the only factory: it casts the root,
 * whether it came from inflate or from the caller, to DrawerLayout, then resolves each id beneath
 * it and binds the toolBarIdGr include as a ToolbarBinding. All fields are final and set once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/balance_beam.xml, the balance beam screen.
 */
public final class BalanceBeamBinding {
    /**
     * Same object as drawer, since bind passes the cast root for both.
     */
    private final DrawerLayout rootView;

    public final DrawerLayout drawer;
    public final LinearLayout group1;
    public final LinearLayout group2;
    public final LinearLayout group3;
    public final LinearLayout group4;
    public final LinearLayout group5;
    public final LinearLayout group6;
    public final NavigationView navView;
    public final ToolbarBinding toolbar;

    private BalanceBeamBinding(DrawerLayout rootView, DrawerLayout drawer, LinearLayout group1,
            LinearLayout group2, LinearLayout group3, LinearLayout group4, LinearLayout group5,
            LinearLayout group6, NavigationView navView, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.drawer = drawer;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.group5 = group5;
        this.group6 = group6;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static BalanceBeamBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.balance_beam, null, false));
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static BalanceBeamBinding bind(View rootView) {
        // An early cast: a root that is not a DrawerLayout throws ClassCastException before any id
        // is looked up.
        DrawerLayout drawer = (DrawerLayout) rootView;
        LinearLayout group1 = RequiredViews.find(rootView, R.id.group_1);
        LinearLayout group2 = RequiredViews.find(rootView, R.id.group_2);
        LinearLayout group3 = RequiredViews.find(rootView, R.id.group_3);
        LinearLayout group4 = RequiredViews.find(rootView, R.id.group_4);
        LinearLayout group5 = RequiredViews.find(rootView, R.id.group_5);
        // group_6 is looked up like the other five, and its absence throws NullPointerException
        // naming that id only after groups one to five were found.
        LinearLayout group6 = RequiredViews.find(rootView, R.id.group_6);
        NavigationView navView = RequiredViews.find(rootView, R.id.nav_view);
        // The toolbar's own bind checks its three children and that this include's root is a
        // Toolbar.
        ToolbarBinding toolbar =
                ToolbarBinding.bind(RequiredViews.find(rootView, R.id.toolBarIdGr));
        return new BalanceBeamBinding((DrawerLayout) rootView, drawer, group1, group2, group3,
                group4, group5, group6, navView, toolbar);
    }
}
