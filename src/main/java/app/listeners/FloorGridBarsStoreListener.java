/*
 * Routes a click either to a screen's store-opening method followed by closing a dialog, or to
 * saving a data item through a presenter's repository. onClick switches on mode, casts owner and
 * dialog to the types that branch expects, and hands them with the clicked view to one static
 * handler. The handlers keep no state of their own.
 */
package app.listeners;

import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityFloorExercise;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;
import com.elsalor.figjudgingsymbols.activity.ActivityUnevenBars;
import android.app.Dialog;
import model.DataItem;
import adapter.DataPresenter;

/**
 * Owner and dialog are typed as Object and cast according to the mode. A mismatched pair surfaces
 * as a ClassCastException on the first click, not at construction.
 * Mode 0 is the floor exercise screen's store star, 1 the grid's, 2 uneven bars'; any other mode
 * saves a data item.
 */
public final class FloorGridBarsStoreListener implements View.OnClickListener {

   // Selects which screen's handler runs; the last one saves a data item.
   public final int mode;

   /**
    * An activity for modes 0–2 and a DataPresenter otherwise; only read inside onClick.
    */
   public final Object owner;
   public final Object dialog;

   public FloorGridBarsStoreListener(Object owner, int mode, Object dialog) {
      this.mode = mode;
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      switch (this.mode) {
         case 0:
            FloorGridBarsStoreListener.floorOpenStore((ActivityFloorExercise) this.owner, (Dialog) this.dialog, it);
            break;
         case 1:
            FloorGridBarsStoreListener.gridOpenStore((ActivityGrid) this.owner, (Dialog) this.dialog, it);
            break;
         case 2:
            FloorGridBarsStoreListener.barsOpenStore((ActivityUnevenBars) this.owner, (Dialog) this.dialog, it);
            break;
         default:
            // Any mode other than 0–2 lands here, with owner as the DataPresenter and dialog as
            // the DataItem to save. Nothing is dismissed on this path.
            FloorGridBarsStoreListener.save$lambda$1$lambda$0((DataPresenter) this.owner, (DataItem) this.dialog, it);
            break;
      }
   }

   private static final void save$lambda$1$lambda$0(DataPresenter this$0, DataItem $data, View it) {
      // Each click calls save with the same item object, so repeated taps pass it to the
      // repository repeatedly.
      this$0.repository.save($data);
   }

   private static final void floorOpenStore(ActivityFloorExercise this$0, Dialog $dialog, View it) {
      this$0.openPlayStore();
      // Dismiss runs only if openPlayStore returns normally; an exception from it leaves the
      // dialog on screen.
      $dialog.dismiss();
   }

   /**
    * The owner's store call runs before dismiss(), as in the other two dialog handlers.
    */
   private static final void gridOpenStore(ActivityGrid this$0, Dialog $dialog, View it) {
      this$0.openStorePage();
      $dialog.dismiss();
   }

   private static final void barsOpenStore(ActivityUnevenBars this$0, Dialog $dialog, View it) {
      // Uneven bars calls openStore, unlike openPlayStore and openStorePage above.
      // NavigationListener wires the uneven bars rate dialog's fourth star to this branch with
      // mode 2, so that star opens the store, closes the dialog and leaves the rating unchanged.
      this$0.openStore();
      $dialog.dismiss();
   }
}
