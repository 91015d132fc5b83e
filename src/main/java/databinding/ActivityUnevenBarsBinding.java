package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/activity_uneven_bars.xml, the uneven bars screen
 * (ActivityUnevenBars builds it by hand; the group buttons are fr_group_1..6).
 */
public final class ActivityUnevenBarsBinding {
    private final DrawerLayout rootView;

    public final DrawerLayout drawer;
    public final LinearLayout btnGroup1;
    public final LinearLayout btnGroup2;
    public final LinearLayout btnGroup3;
    public final LinearLayout btnGroup4;
    public final LinearLayout btnGroup5;
    public final LinearLayout btnGroup6;
    public final NavigationView navView;
    public final ToolbarBinding toolbar;

    public ActivityUnevenBarsBinding(DrawerLayout rootView, DrawerLayout drawer,
            LinearLayout btnGroup1, LinearLayout btnGroup2, LinearLayout btnGroup3,
            LinearLayout btnGroup4, LinearLayout btnGroup5, LinearLayout btnGroup6,
            NavigationView navView, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.drawer = drawer;
        this.btnGroup1 = btnGroup1;
        this.btnGroup2 = btnGroup2;
        this.btnGroup3 = btnGroup3;
        this.btnGroup4 = btnGroup4;
        this.btnGroup5 = btnGroup5;
        this.btnGroup6 = btnGroup6;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityUnevenBarsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_uneven_bars, null, false));
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static ActivityUnevenBarsBinding bind(View rootView) {
        DrawerLayout drawer = (DrawerLayout) rootView;
        LinearLayout btnGroup1 = RequiredViews.find(rootView, R.id.fr_group_1);
        LinearLayout btnGroup2 = RequiredViews.find(rootView, R.id.fr_group_2);
        LinearLayout btnGroup3 = RequiredViews.find(rootView, R.id.fr_group_3);
        LinearLayout btnGroup4 = RequiredViews.find(rootView, R.id.fr_group_4);
        LinearLayout btnGroup5 = RequiredViews.find(rootView, R.id.fr_group_5);
        LinearLayout btnGroup6 = RequiredViews.find(rootView, R.id.fr_group_6);
        NavigationView navView = RequiredViews.find(rootView, R.id.nav_view);
        ToolbarBinding toolbar =
                ToolbarBinding.bind(RequiredViews.find(rootView, R.id.toolBarIdGr));
        return new ActivityUnevenBarsBinding((DrawerLayout) rootView, drawer, btnGroup1, btnGroup2,
                btnGroup3, btnGroup4, btnGroup5, btnGroup6, navView, toolbar);
    }
}
