/*
 * Opens the grid screen under the vault title with a group picked by the action code: 0 gives
 * group_1 and any other value gives group_5. After starting the grid it finishes the vault
 * activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityGrid;
import com.elsalor.figjudgingsymbols.activity.ActivityVaultMain;

import kotlin.jvm.internal.Intrinsics;

public final class VaultGroupListener implements View.OnClickListener {

    public final int action;
    public final ActivityVaultMain activity;

    public VaultGroupListener(ActivityVaultMain activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                final ActivityVaultMain activityVaultMain = this.activity;
                // Throws NullPointerException if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activityVaultMain, "this$0");
                Intent intent = new Intent(activityVaultMain, ActivityGrid.class);
                intent.putExtra("main_title", "vault");
                // Only the group string differs between the branches. The title stays vault, so
                // the grid shows this apparatus.
                intent.putExtra("group", "group_1");
                activityVaultMain.startActivity(intent);
                activityVaultMain.finish();
                return;
            // Any non-zero code, including negatives, selects group_5.
            default:
                final ActivityVaultMain activityVaultMain2 = this.activity;
                Intrinsics.checkNotNullParameter(activityVaultMain2, "this$0");
                Intent intent2 = new Intent(activityVaultMain2, ActivityGrid.class);
                intent2.putExtra("main_title", "vault");
                intent2.putExtra("group", "group_5");
                activityVaultMain2.startActivity(intent2);
                activityVaultMain2.finish();
                return;
        }
    }
}
