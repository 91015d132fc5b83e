/*
 * Opens the grid screen under the balance_beam title with a group picked by the action code: 0
 * gives group_2 and any other value gives group_6. After starting the grid it finishes the balance
 * beam activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityBalanceBeam;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceBeamGroupAltListener implements View.OnClickListener {

    public final int action;
    public final ActivityBalanceBeam activity;

    public BalanceBeamGroupAltListener(ActivityBalanceBeam activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                final ActivityBalanceBeam activityBalanceBeam = this.activity;
                // Throws NullPointerException if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activityBalanceBeam, "this$0");
                Intent intent = new Intent(activityBalanceBeam, ActivityGrid.class);
                intent.putExtra("main_title", "balance_beam");
                // The group string is the only thing that differs between the two branches.
                intent.putExtra("group", "group_2");
                activityBalanceBeam.startActivity(intent);
                activityBalanceBeam.finish();
                return;
            // Any non-zero code, not only 1, selects group_6.
            default:
                final ActivityBalanceBeam activityBalanceBeam2 = this.activity;
                Intrinsics.checkNotNullParameter(activityBalanceBeam2, "this$0");
                Intent intent2 = new Intent(activityBalanceBeam2, ActivityGrid.class);
                intent2.putExtra("main_title", "balance_beam");
                intent2.putExtra("group", "group_6");
                activityBalanceBeam2.startActivity(intent2);
                activityBalanceBeam2.finish();
                return;
        }
    }
}
