/*
 * Leaves the grid for whichever apparatus screen getTargetActivity() returns and then finishes the
 * grid. The target is started with no extras. The grid activity serves as the Intent's context,
 * starts the target and closes itself.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityGrid;

/**
 * Opens the grid's apparatus screen (its targetActivity) from the apparatus title (kind 3).
 */
public final class VaultTitleClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityGrid activity;

    @Override
    public final void onClick(final View view) {
        final ActivityGrid activityGrid = activity;
        final Intent intent = new Intent(activityGrid, activityGrid.getTargetActivity());
        activityGrid.startActivity(intent);
        // finish() removes the grid, so Back from the apparatus screen does not return here.
        activityGrid.finish();
    }

    public VaultTitleClickListener(final int kind, final ActivityGrid activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
