/*
 * Dispatches a dialog button click by mode: modes 0 to 2 have the balance beam, uneven bars or
 * main activity open its store page and then close the dialog. Any other mode saves the stored
 * data item through the presenter's repository. The owner and dialog passed in must fit the casts
 * of the mode used, because the casts happen only when the click arrives.
 */
package app.listeners;

import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityBalanceBeam;
import com.elsalor.figjudgingsymbols.activity.ActivityUnevenBars;
import com.elsalor.figjudgingsymbols.activity.MainActivity;
import android.app.Dialog;
import model.DataItem;
import adapter.DataPresenter;

public final class DismissDialogListener implements View.OnClickListener {

   // Selects which screen's handler runs; the last one saves a data item.
   public final int mode;

   /**
    * Holds an activity for modes 0 to 2 and a DataPresenter otherwise.
    */
   public final Object owner;
   /**
    * Holds a Dialog for modes 0 to 2 and a DataItem otherwise.
    */
   public final Object dialog;

   public DismissDialogListener(Object owner, int mode, Object dialog) {
      this.mode = mode;
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      switch (this.mode) {
         case 0:
            DismissDialogListener.beamOpenStore((ActivityBalanceBeam) this.owner, (Dialog) this.dialog, it);
            break;
         case 1:
            DismissDialogListener.barsOpenStore((ActivityUnevenBars) this.owner, (Dialog) this.dialog, it);
            break;
         case 2:
            DismissDialogListener.mainOpenStore((MainActivity) this.owner, (Dialog) this.dialog, it);
            break;
         default:
            // Reached for any mode other than 0, 1 or 2, so an unexpected mode saves instead of
            // failing.
            DismissDialogListener.save$lambda$1$lambda$0((DataPresenter) this.owner, (DataItem) this.dialog, it);
            break;
      }
   }

   private static final void save$lambda$1$lambda$0(DataPresenter this$0, DataItem $data, View it) {
      this$0.repository.save($data);
   }

   private static final void beamOpenStore(ActivityBalanceBeam this$0, Dialog $dialog, View it) {
      this$0.openPlayStore();
      $dialog.dismiss();
   }

   private static final void mainOpenStore(MainActivity this$0, Dialog $dialog, View it) {
      this$0.openStore();
      $dialog.dismiss();
   }

   private static final void barsOpenStore(ActivityUnevenBars this$0, Dialog $dialog, View it) {
      this$0.openStore();
      $dialog.dismiss();
   }
}
