/*
 * Click handler that leaves the floor exercise screen for ActivityGrid. Any click builds an intent
 * with the fixed string extras main_title and group, starts the grid, and then finishes the floor
 * screen, which is both the intent's context and the screen that goes away.
 */
package actions;

import android.content.Intent;
import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityFloorExercise;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;

/**
 * Opens the floor exercise grid for group_3 (action 1 of the floor screen).
 */
public final class ActivityClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Serves as the intent's Context and is also the screen that gets finished.
     */
    public final ActivityFloorExercise activity;

    public ActivityClickListener(ActivityFloorExercise activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final ActivityFloorExercise activityFloorExercise = this.activity;
        Intent intent = new Intent(activityFloorExercise, ActivityGrid.class);
        intent.putExtra("main_title", "floor_exercise");
        intent.putExtra("group", "group_3");
        activityFloorExercise.startActivity(intent);
        // finish() removes this screen, so Back from the grid does not return here.
        activityFloorExercise.finish();
    }
}
