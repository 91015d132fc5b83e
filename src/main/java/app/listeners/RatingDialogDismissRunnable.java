/*
 * Holds a dialog and closes it when the runnable runs.
 */
package app.listeners;

import android.app.Dialog;

/**
 * Posted with a delay to dismiss dialog. Both kinds call dismiss, so kind only chooses the branch.
 * RatingSubmitListener posts it once the thanks text shows.
 */
public final class RatingDialogDismissRunnable implements Runnable {
    // selects which of the merged runnables runs
    public final int kind;
    /**
     * Referenced until the runnable runs, so a pending post keeps the dialog reachable.
     */
    public final Dialog dialog;
    
    @Override
    public final void run() {
        // Both branches have the same body, so any kind, including an unexpected one, ends in
        // dismiss.
        switch (kind) {
            case 0: {
                final Dialog appDialog = dialog;
                appDialog.dismiss();
                break;
            }
            default: {
                final Dialog appDialog2 = dialog;
                appDialog2.dismiss();
                break;
            }
        }
    }

    public RatingDialogDismissRunnable(final Dialog dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
