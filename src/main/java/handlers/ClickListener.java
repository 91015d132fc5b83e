/*
 * Opens the floor exercise grid for the floor screen's second group and then finishes the floor
 * screen. The same host activity is the Intent's context, starts the grid and closes itself. Its
 * extras are plain strings, and NavigationTest checks these exact values.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityFloorExercise;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;

/**
 * Opens the floor exercise grid for group_2 (kind 2, the floor screen's second group).
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityFloorExercise activity;

    @Override
    public final void onClick(final View view) {
        final ActivityFloorExercise activityFloorExercise = activity;
        final Intent intent = new Intent(activityFloorExercise, ActivityGrid.class);
        // The grid's apparatus is named by main_title and its row set by group. A different
        // spelling would reach the grid, but the tests expect exactly these values.
        intent.putExtra("main_title", "floor_exercise");
        intent.putExtra("group", "group_2");
        activityFloorExercise.startActivity(intent);
        // finish() removes this screen, so Back from the grid does not return here.
        activityFloorExercise.finish();
    }

    public ClickListener(final int kind, final ActivityFloorExercise activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
