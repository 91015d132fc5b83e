/*
 * Handles two ActivityGrid clicks chosen by kind: kind 0 starts a Qonversion purchase of
 * "monthly_subbscription" with a SubscribeRecreateCallback for the result, and any other kind,
 * negatives included, opens the drawer layout from the activity's binding.
 */
package app.listeners;

import android.view.View;

import com.qonversion.android.sdk.Qonversion;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;

import databinding.ActivityGridBinding;

public final class GridPurchaseListener implements View.OnClickListener {
    // selects which of the merged click handlers runs
    public final int kind;
    public final ActivityGrid activity;
    
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final ActivityGrid activityGrid = activity;
                // The callback gets this same activity, so an active add_free result goes to this
                // activity's prefs and recreates it.
                Qonversion.purchase(activityGrid, "monthly_subbscription", new SubscribeRecreateCallback(activityGrid));
                break;
            }
            default: {
                final ActivityGrid activityGrid2 = activity;
                final ActivityGridBinding binding = activityGrid2.binding;
                binding.drawerLayout.open();
                break;
            }
        }
    }

    public GridPurchaseListener(final ActivityGrid activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
