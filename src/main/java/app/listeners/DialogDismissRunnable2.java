package app.listeners;

import j1.e_2;

/**
 * Posted with a delay to dismiss dialog. Both kinds call dismiss, so kind only chooses the branch.
 */
public final class DialogDismissRunnable2 implements Runnable {
    // selects which of the merged runnables runs
    public final int kind;
    public final e_2 dialog;
    
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final e_2 appDialog = dialog;
                appDialog.dismiss();
                break;
            }
            default: {
                final e_2 appDialog2 = dialog;
                appDialog2.dismiss();
                break;
            }
        }
    }

    public DialogDismissRunnable2(final e_2 dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
