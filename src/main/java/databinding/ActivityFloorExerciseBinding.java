/*
 * Plain holder of the floor exercise screen's views, filled through the public constructor with no
 * inflate or bind, so no lookup or null check happens here and every field is exactly what the
 * caller passed.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * View binding of layout/activity_floor_exercise.xml, the floor exercise screen
 * (ActivityFloorExercise builds it by hand).
 */
public final class ActivityFloorExerciseBinding {
    /**
     * Returned by getRoot and kept apart from drawerLayout, so the caller decides whether both
     * refer to the same view.
     */
    private final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;
    public final LinearLayout frGroup1;
    public final LinearLayout frGroup2;
    public final LinearLayout frGroup3;
    public final LinearLayout frGroup4;
    public final LinearLayout frGroup5;
    public final NavigationView navView;
    public final ToolbarBinding toolBarIdGr;

    /**
     * Arguments are stored as given, with no check for null.
     */
    public ActivityFloorExerciseBinding(DrawerLayout rootView, DrawerLayout drawerLayout, LinearLayout frGroup1,
            LinearLayout frGroup2, LinearLayout frGroup3, LinearLayout frGroup4,
            LinearLayout frGroup5, NavigationView navView, ToolbarBinding toolBarIdGr) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.frGroup1 = frGroup1;
        this.frGroup2 = frGroup2;
        this.frGroup3 = frGroup3;
        this.frGroup4 = frGroup4;
        this.frGroup5 = frGroup5;
        this.navView = navView;
        this.toolBarIdGr = toolBarIdGr;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }
}
