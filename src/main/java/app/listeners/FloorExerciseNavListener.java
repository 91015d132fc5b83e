/*
 * Handles two clicks on the floor exercise screen, chosen by mode. Mode 0 opens the navigation
 * drawer through the activity's view binding. Any other mode opens the grid for floor exercise
 * group_4 and closes this screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.elsalor.figjudgingsymbols.activity.ActivityFloorExercise;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;
import databinding.ActivityFloorExerciseBinding;

public final class FloorExerciseNavListener implements View.OnClickListener {

   // Selects which click handler runs.
   public final int mode;

   public final ActivityFloorExercise activity;

   public FloorExerciseNavListener(ActivityFloorExercise activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      switch (this.mode) {
         case 0:
            FloorExerciseNavListener.onCreate$lambda$2(this.activity, it);
            break;
         default:
            FloorExerciseNavListener.floorExerciseTab$lambda$5(this.activity, it);
            break;
      }
   }

   private static final void onCreate$lambda$2(ActivityFloorExercise this$0, View it) {
      // The binding is read at click time, so the activity must have set it before this listener
      // fires.
      ActivityFloorExerciseBinding binding = this$0.binding;
      binding.drawerLayout.open();
   }

   private static final void floorExerciseTab$lambda$5(ActivityFloorExercise this$0, View it) {
      Intent intent = new Intent(this$0, ActivityGrid.class);
      intent.putExtra("main_title", "floor_exercise");
      intent.putExtra("group", "group_4");
      this$0.startActivity(intent);
      // Finishing here keeps the floor exercise screen off the back stack behind the grid.
      this$0.finish();
   }
}
