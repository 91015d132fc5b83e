/*
 * Handles a click either by sending the user to a screen's store page and closing a dialog, or by
 * forwarding a list item to a presenter's click listener. Each branch does its work inline: it
 * casts owner and extra, then calls one method on the owner and either dismisses or forwards. The
 * fields are final and set once in the constructor, so a given listener always takes the same
 * branch.
 */
package app.listeners;

import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityFloorExercise;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;
import com.elsalor.figjudgingsymbols.activity.ActivityVaultMain;

import adapter.DataPresenter;
import android.app.Dialog;
import model.DataItem;

/**
 * One listener serves several screens. kind picks the branch and fixes the runtime types owner and
 * extra must have. A mismatched pair throws ClassCastException only when the click happens, not at
 * construction.
 * Kind 0 is the floor exercise screen's store star, 1 the grid's, 2 vault's; any other kind is a
 * grid row click.
 */
public final class FloorGridVaultStoreListener implements View.OnClickListener {
    // selects which of the merged click handlers runs
    public final int kind;
    public final Object owner;
    /**
     * A Dialog for kinds 0–2 and a DataItem otherwise; typed as Object so one class can carry
     * either.
     */
    public final Object extra;
    
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final ActivityFloorExercise activityFloorExercise = (ActivityFloorExercise) owner;
                final Dialog appDialog = (Dialog) extra;
                // The store is opened before dismiss, so if opening throws, the dialog stays on
                // screen.
                activityFloorExercise.openPlayStore();
                appDialog.dismiss();
                break;
            }
            case 1: {
                final ActivityGrid activityGrid = (ActivityGrid) owner;
                final Dialog appDialog2 = (Dialog) extra;
                // Grid's store method is openStorePage, while vault below calls openStore; each is
                // followed by dismiss.
                activityGrid.openStorePage();
                appDialog2.dismiss();
                break;
            }
            case 2: {
                final ActivityVaultMain activityVaultMain = (ActivityVaultMain) owner;
                final Dialog appDialog3 = (Dialog) extra;
                activityVaultMain.openStore();
                appDialog3.dismiss();
                break;
            }
            // Every kind other than 0, 1 and 2, negatives included, lands here, so owner must be a
            // DataPresenter and extra a DataItem.
            default: {
                final DataPresenter dataPresenter = (DataPresenter) owner;
                final DataItem dataItem = (DataItem) extra;
                // The item is handed on as is; the clicked view is not passed along. If
                // itemClickListener is null this call throws NullPointerException.
                dataPresenter.itemClickListener.onItemClick(dataItem);
                break;
            }
        }
    }

    /**
     * The argument order is owner, kind, extra, the same as FloorGridBarsStoreListener's
     * constructor.
     */
    public FloorGridVaultStoreListener(final Object owner, final int kind, final Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }
}
