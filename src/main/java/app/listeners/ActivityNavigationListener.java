/*
 * Turns a click into a screen change chosen by the action code, casting the host to the activity
 * type that code expects. Codes 0 and 3 open the grid screen for group_3, the first under
 * balance_beam and the second under vault. Code 1 leaves the quiz for whatever grid class and
 * titles the quiz activity holds. Code 2 reopens the quiz with the result screen's category and
 * group, and any other code moves from the main screen to the vault screen. Every branch starts
 * the new activity and then finishes the host.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityBalanceBeam;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;
import com.elsalor.figjudgingsymbols.activity.ActivityQuize;
import com.elsalor.figjudgingsymbols.activity.ActivityQuizeResult;
import com.elsalor.figjudgingsymbols.activity.ActivityVaultMain;
import com.elsalor.figjudgingsymbols.activity.MainActivity;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityNavigationListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick and must match the real type of host, because each branch casts
     * host and a mismatch throws ClassCastException at click time, not at construction.
     */
    public final int action;
    public final AppCompatActivity host;

    public ActivityNavigationListener(AppCompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                final ActivityBalanceBeam activityBalanceBeam = (ActivityBalanceBeam) this.host;
                // Throws NullPointerException if the listener was built with a null host.
                Intrinsics.checkNotNullParameter(activityBalanceBeam, "this$0");
                Intent intent = new Intent(activityBalanceBeam, ActivityGrid.class);
                intent.putExtra("main_title", "balance_beam");
                intent.putExtra("group", "group_3");
                activityBalanceBeam.startActivity(intent);
                activityBalanceBeam.finish();
                return;
            case 1:
                final ActivityQuize activityQuize = (ActivityQuize) this.host;
                Intrinsics.checkNotNullParameter(activityQuize, "this$0");
                // The target class and all three extras are read from the quiz activity when the
                // click happens, so they must be assigned before the user can tap.
                Class<?> cls = activityQuize.gridActivity;
                String str = activityQuize.mainTitle;
                String str2 = activityQuize.groupTitle;
                String str3 = activityQuize.group;
                Intent intent2 = new Intent(activityQuize, cls);
                intent2.putExtra("main_title", str);
                intent2.putExtra("subtitle", str2);
                intent2.putExtra("group", str3);
                activityQuize.startActivity(intent2);
                activityQuize.finish();
                return;
            case 2:
                final ActivityQuizeResult activityQuizeResult = (ActivityQuizeResult) this.host;
                Intrinsics.checkNotNullParameter(activityQuizeResult, "this$0");
                Intent intent3 = new Intent(activityQuizeResult, ActivityQuize.class);
                // Passing the result screen's category as main_title, together with its group,
                // reopens the quiz on the same category and group.
                intent3.putExtra("main_title", activityQuizeResult.category);
                intent3.putExtra("group", activityQuizeResult.group);
                activityQuizeResult.startActivity(intent3);
                activityQuizeResult.finish();
                return;
            case 3:
                final ActivityVaultMain activityVaultMain = (ActivityVaultMain) this.host;
                Intrinsics.checkNotNullParameter(activityVaultMain, "this$0");
                Intent intent4 = new Intent(activityVaultMain, ActivityGrid.class);
                intent4.putExtra("main_title", "vault");
                intent4.putExtra("group", "group_3");
                activityVaultMain.startActivity(intent4);
                activityVaultMain.finish();
                return;
            default:
                // Every code outside 0 to 3 lands here, for example 4 or -1, so this branch needs
                // a MainActivity host.
                final MainActivity mainActivity = (MainActivity) this.host;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, ActivityVaultMain.class));
                mainActivity.finish();
                return;
        }
    }
}
