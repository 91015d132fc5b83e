/*
 * Opens the grid screen for floor exercise, showing the group chosen by mode, and then closes the
 * floor exercise screen. Mode 0 passes group_1; any other mode passes group_5. Both handlers build
 * the same intent apart from that one string extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityFloorExercise;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;

public final class FloorExerciseGroupListener implements View.OnClickListener {

   // Selects which group this listener opens.
   public final int mode;

   public final ActivityFloorExercise activity;

   public FloorExerciseGroupListener(ActivityFloorExercise activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      switch (this.mode) {
         case 0:
            FloorExerciseGroupListener.floorExerciseGroup$lambda$3(this.activity, it);
            break;
         default:
            FloorExerciseGroupListener.floorExerciseGroup$lambda$4(this.activity, it);
            break;
      }
   }

   private static final void floorExerciseGroup$lambda$3(ActivityFloorExercise this$0, View it) {
      Intent intent = new Intent(this$0, ActivityGrid.class);
      // Both extras are plain strings, and main_title is the same in every handler here.
      intent.putExtra("main_title", "floor_exercise");
      intent.putExtra("group", "group_1");
      this$0.startActivity(intent);
      // Calling finish() after startActivity takes this screen off the back stack, so going back
      // from the grid does not return to it.
      this$0.finish();
   }

   private static final void floorExerciseGroup$lambda$4(ActivityFloorExercise this$0, View it) {
      Intent intent = new Intent(this$0, ActivityGrid.class);
      intent.putExtra("main_title", "floor_exercise");
      // Any mode other than 0 ends up here, so an unexpected mode still opens a grid.
      intent.putExtra("group", "group_5");
      this$0.startActivity(intent);
      this$0.finish();
   }
}
