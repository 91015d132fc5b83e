/*
 * Serves two controls on the main screen picked by the action code. Code 0 opens the drawer layout
 * held in the activity's binding. Any other value starts the floor exercise screen and finishes
 * the main activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityFloorExercise;
import com.elsalor.figjudgingsymbols.activity.MainActivity;

import databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MainNavListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainNavListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                final MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainBinding mainBinding = mainActivity.binding;
                // A null binding means the activity has not assigned it yet. The branch then
                // throws UninitializedPropertyAccessException naming binding instead of opening
                // the drawer.
                if (mainBinding != null) {
                    mainBinding.drawerLayout.open();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Any non-zero code, not only 1, lands here.
            default:
                final MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                mainActivity2.startActivity(new Intent(mainActivity2, ActivityFloorExercise.class));
                mainActivity2.finish();
                return;
        }
    }
}
