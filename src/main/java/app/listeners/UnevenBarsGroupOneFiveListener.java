/*
 * Moves from ActivityUnevenBars to ActivityGrid for one group: kind 0 picks group_1, and any other
 * kind picks group_5. The intent carries "main_title" as "uneven_bars" and "group" as the chosen
 * key. The current activity finishes right after starting the grid, so Back from the grid does not
 * return to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityGrid;
import com.elsalor.figjudgingsymbols.activity.ActivityUnevenBars;

public final class UnevenBarsGroupOneFiveListener implements View.OnClickListener {
    // selects which of the merged click handlers runs
    public final int kind;
    public final ActivityUnevenBars activity;
    
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final ActivityUnevenBars activityUnevenBars = activity;
                final Intent intent = new Intent(activityUnevenBars, ActivityGrid.class);
                intent.putExtra("main_title", "uneven_bars");
                intent.putExtra("group", "group_1");
                activityUnevenBars.startActivity(intent);
                // finish comes after startActivity, so this activity still exists as the launch
                // context when the grid is started.
                activityUnevenBars.finish();
                break;
            }
            default: {
                final ActivityUnevenBars activityUnevenBars2 = activity;
                final Intent intent2 = new Intent(activityUnevenBars2, ActivityGrid.class);
                intent2.putExtra("main_title", "uneven_bars");
                // Negative kinds also reach this branch and open group_5.
                intent2.putExtra("group", "group_5");
                activityUnevenBars2.startActivity(intent2);
                activityUnevenBars2.finish();
                break;
            }
        }
    }

    public UnevenBarsGroupOneFiveListener(final ActivityUnevenBars activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
