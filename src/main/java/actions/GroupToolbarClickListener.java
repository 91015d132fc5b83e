/*
 * Click handler on the grid screen that opens ActivityQuize for the same apparatus and group,
 * copying both from the grid into the main_title and group extras, then finishes the grid.
 */
package actions;

import android.content.Intent;
import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityGrid;
import com.elsalor.figjudgingsymbols.activity.ActivityQuize;

/**
 * Starts the quiz of the grid's apparatus and group (action 2, the grid's quiz button).
 */
public final class GroupToolbarClickListener implements View.OnClickListener {

    public final int action;
    public final ActivityGrid activity;

    public GroupToolbarClickListener(ActivityGrid activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final ActivityGrid activityGrid = this.activity;
        Intent intent = new Intent(activityGrid, ActivityQuize.class);
        // Both getters run at click time, so the quiz gets whatever title and group the grid holds
        // at the moment of the click.
        intent.putExtra("main_title", activityGrid.getMainTitle());
        intent.putExtra("group", activityGrid.getGroup());
        activityGrid.startActivity(intent);
        // finish() removes the grid, so Back from the quiz does not return here.
        activityGrid.finish();
    }
}
