package app.listeners;

import com.elsalor.figjudgingsymbols.activity.ActivityBalanceBeam;
import com.elsalor.figjudgingsymbols.activity.MainActivity;

import dialogs.AppDialog;
import runtime.IntrinsicsKt;

/**
 * Runnable that dismisses the dialog it holds. The action value only selects a branch, and both
 * branches end in the same dismiss() call.
 */
public final class DialogDismissRunnable implements Runnable {

    public final int action;
    public final AppDialog dialog;

    public DialogDismissRunnable(AppDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                final AppDialog dialog = this.dialog;
                int i = ActivityBalanceBeam.DEFAULT_INDEX;
                // A null dialog fails this check before dismiss() is ever reached.
                IntrinsicsKt.checkParameterNotNull(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                final AppDialog dialog2 = this.dialog;
                int i2 = MainActivity.DEFAULT_INDEX;
                IntrinsicsKt.checkParameterNotNull(dialog2, "$dialog");
                dialog2.dismiss();
                return;
        }
    }
}
