/*
 * Serves two balance beam controls picked by the action code. Code 0 opens the navigation drawer
 * held in the activity's binding. Any other value opens the grid screen for balance_beam group_4
 * and finishes the activity. Code 0 works only after the activity has assigned its binding.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityBalanceBeam;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;

import databinding.BalanceBeamBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceBeamNavListener implements View.OnClickListener {

    public final int action;
    public final ActivityBalanceBeam activity;

    public BalanceBeamNavListener(ActivityBalanceBeam activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                final ActivityBalanceBeam activityBalanceBeam = this.activity;
                Intrinsics.checkNotNullParameter(activityBalanceBeam, "this$0");
                BalanceBeamBinding balanceBeamBinding = activityBalanceBeam.binding;
                // A null binding means the activity has not set it yet. In that case this branch
                // throws UninitializedPropertyAccessException naming binding, and no drawer opens.
                if (balanceBeamBinding != null) {
                    balanceBeamBinding.drawer.open();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Unlike code 0, which keeps the user on this screen, the default branch leaves the
            // screen by finishing the activity after starting the grid.
            default:
                final ActivityBalanceBeam activityBalanceBeam2 = this.activity;
                Intrinsics.checkNotNullParameter(activityBalanceBeam2, "this$0");
                Intent intent = new Intent(activityBalanceBeam2, ActivityGrid.class);
                intent.putExtra("main_title", "balance_beam");
                intent.putExtra("group", "group_4");
                activityBalanceBeam2.startActivity(intent);
                activityBalanceBeam2.finish();
                return;
        }
    }
}
