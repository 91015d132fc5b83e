package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/activity_floor_exercise.xml, the floor exercise screen
 * (ActivityFloorExercise builds it by hand).
 */
public final class ActivityBinding {
    private final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;
    public final LinearLayout frGroup1;
    public final LinearLayout frGroup2;
    public final LinearLayout frGroup3;
    public final LinearLayout frGroup4;
    public final LinearLayout frGroup5;
    public final NavigationView navView;
    public final ToolbarBinding toolBarIdGr;

    public ActivityBinding(DrawerLayout rootView, DrawerLayout drawerLayout, LinearLayout frGroup1,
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

    public static ActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_floor_exercise, null, false));
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static ActivityBinding bind(View rootView) {
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        LinearLayout frGroup1 = RequiredViews.find(rootView, R.id.fr_group_1);
        LinearLayout frGroup2 = RequiredViews.find(rootView, R.id.fr_group_2);
        LinearLayout frGroup3 = RequiredViews.find(rootView, R.id.fr_group_3);
        LinearLayout frGroup4 = RequiredViews.find(rootView, R.id.fr_group_4);
        LinearLayout frGroup5 = RequiredViews.find(rootView, R.id.fr_group_5);
        NavigationView navView = RequiredViews.find(rootView, R.id.nav_view);
        ToolbarBinding toolBarIdGr =
                ToolbarBinding.bind(RequiredViews.find(rootView, R.id.toolBarIdGr));
        return new ActivityBinding((DrawerLayout) rootView, drawerLayout, frGroup1, frGroup2,
                frGroup3, frGroup4, frGroup5, navView, toolBarIdGr);
    }
}
