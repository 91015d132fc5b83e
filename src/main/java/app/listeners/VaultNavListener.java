/*
 * Serves two vault screen controls picked by the action code. Code 0 opens the drawer layout held
 * in the activity's binding. Any other value opens the grid screen for vault group_4 and finishes
 * the activity. Code 0 works only after the activity has assigned its binding.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityGrid;
import com.elsalor.figjudgingsymbols.activity.ActivityVaultMain;

import databinding.ActivityVaultMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VaultNavListener implements View.OnClickListener {

    public final int action;
    public final ActivityVaultMain activity;

    public VaultNavListener(ActivityVaultMain activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                final ActivityVaultMain activityVaultMain = this.activity;
                Intrinsics.checkNotNullParameter(activityVaultMain, "this$0");
                ActivityVaultMainBinding bindingHolderVault = activityVaultMain.binding;
                // A null binding means the activity has not set it yet. The branch then throws
                // UninitializedPropertyAccessException naming binding, and the drawer stays
                // closed.
                if (bindingHolderVault != null) {
                    bindingHolderVault.drawerLayout.open();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Unlike code 0, which keeps the user on this screen, the default branch leaves the
            // vault screen by finishing it after starting the grid.
            default:
                final ActivityVaultMain activityVaultMain2 = this.activity;
                Intrinsics.checkNotNullParameter(activityVaultMain2, "this$0");
                Intent intent = new Intent(activityVaultMain2, ActivityGrid.class);
                intent.putExtra("main_title", "vault");
                intent.putExtra("group", "group_4");
                activityVaultMain2.startActivity(intent);
                activityVaultMain2.finish();
                return;
        }
    }
}
