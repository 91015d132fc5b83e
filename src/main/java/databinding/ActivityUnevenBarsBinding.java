/*
 * Plain holder of the uneven bars screen's drawer, six group containers, navigation view and
 * toolbar binding, built only through the public constructor. No view lookup, cast or null check
 * happens here, so the correctness of each field rests wholly on the caller.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding of layout/activity_uneven_bars.xml, the uneven bars screen
 * (ActivityUnevenBars builds it by hand; the group buttons are fr_group_1..6).
 */
public final class ActivityUnevenBarsBinding {
    /**
     * What getRoot returns; it is stored separately from drawer even though a caller may pass the
     * same DrawerLayout for both.
     */
    private final DrawerLayout rootView;

    public final DrawerLayout drawer;
    public final LinearLayout btnGroup1;
    public final LinearLayout btnGroup2;
    public final LinearLayout btnGroup3;
    public final LinearLayout btnGroup4;
    public final LinearLayout btnGroup5;
    public final LinearLayout btnGroup6;
    public final NavigationView navView;
    /**
     * A ToolbarBinding the caller builds itself, through its constructor or bind.
     */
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
}
