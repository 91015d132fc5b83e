/*
 * Routes a click from one dialog button to one of four handlers chosen by mode, so a single
 * listener class serves several screens. Modes 0 to 2 ask the owning activity to open its store
 * page and then dismiss the dialog. Any other mode passes the data item to the presenter's
 * repository to be saved. The owner and dialog given to the constructor must match the types their
 * mode casts them to, or the click throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityBalanceBeam;
import com.elsalor.figjudgingsymbols.activity.ActivityVaultMain;
import com.elsalor.figjudgingsymbols.activity.MainActivity;
import android.app.Dialog;
import model.DataItem;
import adapter.DataPresenter;

public final class ConfirmDialogListener implements View.OnClickListener {

   // Selects which screen's handler runs; the last one saves a data item.
   public final int mode;

   /**
    * Cast to ActivityBalanceBeam, ActivityVaultMain or MainActivity for modes 0 to 2, and to
    * DataPresenter otherwise.
    */
   public final Object owner;
   /**
    * Cast to Dialog for modes 0 to 2, and to DataItem in the save branch.
    */
   public final Object dialog;

   public ConfirmDialogListener(Object owner, int mode, Object dialog) {
      this.mode = mode;
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      // Every value outside 0 to 2, negatives included, falls through to the save branch.
      switch (this.mode) {
         case 0:
            ConfirmDialogListener.beamOpenStore((ActivityBalanceBeam) this.owner, (Dialog) this.dialog, it);
            break;
         case 1:
            ConfirmDialogListener.vaultOpenStore((ActivityVaultMain) this.owner, (Dialog) this.dialog, it);
            break;
         case 2:
            ConfirmDialogListener.mainOpenStore((MainActivity) this.owner, (Dialog) this.dialog, it);
            break;
         default:
            ConfirmDialogListener.save$lambda$1$lambda$0((DataPresenter) this.owner, (DataItem) this.dialog, it);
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

   private static final void vaultOpenStore(ActivityVaultMain this$0, Dialog $dialog, View it) {
      this$0.openStore();
      $dialog.dismiss();
   }
}
