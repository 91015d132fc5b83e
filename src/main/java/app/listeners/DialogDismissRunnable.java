/*
 * Dismisses the held dialog when run. The two submit listeners post it with codes 4 and 8, which
 * both fall to the default branch, and both branches dismiss the same dialog in the same way.
 */
package app.listeners;


import android.app.Dialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissRunnable implements Runnable {

    public final int action;
    public final Dialog dialog;

    public DialogDismissRunnable(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                final Dialog dialog = this.dialog;
                // Throws NullPointerException if the runnable was built with a null dialog.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                final Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
        }
    }
}
