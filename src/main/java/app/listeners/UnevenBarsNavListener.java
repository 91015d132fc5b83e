/*
 * Routes clicks on ActivityUnevenBars either to its side drawer, reached through the view binding,
 * or to ActivityGrid. The grid intent carries "main_title" as "uneven_bars" and "group" as
 * "group_4".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityGrid;
import com.elsalor.figjudgingsymbols.activity.ActivityUnevenBars;

import databinding.ActivityUnevenBarsBinding;

/**
 * Kind 0 opens the binding's drawer. Any other kind, negatives included, opens
 * ActivityGrid for group_4.
 */
public final class UnevenBarsNavListener implements View.OnClickListener {
    // selects which of the merged click handlers runs
    public final int kind;
    public final ActivityUnevenBars activity;
    
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final ActivityUnevenBars activityUnevenBars = activity;
                final ActivityUnevenBarsBinding binding = activityUnevenBars.binding;
                // Only the drawer opens and the activity stays, unlike the other branch, which
                // finishes it.
                binding.drawer.open();
                break;
            }
            default: {
                final ActivityUnevenBars activityUnevenBars2 = activity;
                final Intent intent = new Intent(activityUnevenBars2, ActivityGrid.class);
                intent.putExtra("main_title", "uneven_bars");
                intent.putExtra("group", "group_4");
                activityUnevenBars2.startActivity(intent);
                // Finishing after startActivity removes this screen from the back stack, so Back
                // from the grid does not land here.
                activityUnevenBars2.finish();
                break;
            }
        }
    }

    public UnevenBarsNavListener(final ActivityUnevenBars activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
