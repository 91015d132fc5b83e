/*
 * Starts every screen and checks, through its view binding or ids, that the key views are on
 * screen and filled. text flattens a view tree into its concatenated texts, and shows asserts each
 * view is shown and carries a drawable or some text, naming it by its resource entry name on
 * failure. The grid row is clicked to get the pop-up's intent, and a quiz option is tapped before
 * submit is checked, following the order the screens need.
 */
package databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalor.figjudgingsymbols.R;
import com.elsalor.figjudgingsymbols.Screens;
import com.elsalor.figjudgingsymbols.activity.ActivityBalanceBeam;
import com.elsalor.figjudgingsymbols.activity.ActivityFloorExercise;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;
import com.elsalor.figjudgingsymbols.activity.ActivityPopUp;
import com.elsalor.figjudgingsymbols.activity.ActivityQuize;
import com.elsalor.figjudgingsymbols.activity.ActivityQuizeResult;
import com.elsalor.figjudgingsymbols.activity.ActivityUnevenBars;
import com.elsalor.figjudgingsymbols.activity.ActivityVaultMain;
import com.elsalor.figjudgingsymbols.activity.MainActivity;
import com.qonversion.android.sdk.Qonversion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Before
    public void setUp() {
        Qonversion.resetForTest();
    }

    /** All texts shown in the view and below it. */
    private static String text(View view) {
        // A TextView's own text is returned directly; groups join their children depth-first, so a
        // group holding only images yields an empty string.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** Each view is on screen, an image with its picture, anything else with a text. */
    private static void shows(String screen, View... views) {
        for (View view : views) {
            // Every view passed needs an id, since getResourceEntryName throws for one without.
            String what = screen + " " + view.getResources().getResourceEntryName(view.getId());
            // isShown is false when the view or any ancestor is not visible, or the view is
            // detached.
            assertTrue(what, view.isShown());
            if (view instanceof ImageView) {
                assertNotNull(what, ((ImageView) view).getDrawable());
            } else {
                assertFalse(what, text(view).isEmpty());
            }
        }
    }

    private static void showsToolbar(String screen, ToolbarBinding toolbar) {
        shows(screen, toolbar.ivMenuMainVault, toolbar.ivToolbarVaultLogo, toolbar.tvToolbarTitleVault);
    }

    @Test
    public void everyScreenInflatesAndShowsItsViews() {
        // binding is read from each activity so assertions go through the generated view fields.
        MainBinding main = Screens.start(MainActivity.class).binding;
        shows("main", main.toolbar.ivMenuMainVault, main.vaultImage, main.barsImage, main.beamImage,
                main.floorImage, main.imageView6, main.imageView7, main.imageView8);

        ActivityVaultMainBinding vault = Screens.start(ActivityVaultMain.class).binding;
        showsToolbar("vault", vault.toolbar);
        shows("vault", vault.group1, vault.group2, vault.group3, vault.group4, vault.group5);

        BalanceBeamBinding beam = Screens.start(ActivityBalanceBeam.class).binding;
        showsToolbar("beam", beam.toolbar);
        shows("beam", beam.group1, beam.group2, beam.group3, beam.group4, beam.group5, beam.group6);

        ActivityFloorExerciseBinding floor = Screens.start(ActivityFloorExercise.class).binding;
        showsToolbar("floor", floor.toolBarIdGr);
        shows("floor", floor.frGroup1, floor.frGroup2, floor.frGroup3, floor.frGroup4, floor.frGroup5);

        ActivityUnevenBarsBinding bars = Screens.start(ActivityUnevenBars.class).binding;
        showsToolbar("bars", bars.toolbar);
        shows("bars", bars.btnGroup1, bars.btnGroup2, bars.btnGroup3, bars.btnGroup4, bars.btnGroup5,
                bars.btnGroup6);

        ActivityGrid grid = Screens.start(ActivityGrid.class, "main_title", "vault", "group", "group_1");
        // Runs pending main-looper work so the RecyclerView has laid out its first row before the
        // view holder lookup, which otherwise can give null.
        shadowOf(Looper.getMainLooper()).idle();
        showsToolbar("grid", grid.binding.toolBarIdGr);
        RecyclerView list = grid.findViewById(R.id.rv_grid_recycler_view);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        shows("grid", grid.binding.toolBarId.tvToolbarTitleVaultGroup,
                grid.binding.toolBarId.tvToolbarTitleVaultQuize, grid.binding.listContainer,
                row.findViewById(R.id.grid_item_image), row.findViewById(R.id.grid_item_title),
                row.findViewById(R.id.grid_item_number), row.findViewById(R.id.grid_item_score));

        // The first row's click starts the pop-up; that intent then builds the pop-up screen.
        row.performClick();
        ActivityPopUp popUp = Robolectric.buildActivity(ActivityPopUp.class, Screens.next(grid)).setup().get();
        shows("pop-up", popUp.findViewById(R.id.item_image), popUp.findViewById(R.id.item_title),
                popUp.findViewById(R.id.item_number), popUp.findViewById(R.id.item_score));

        ActivityQuize quiz = Screens.start(ActivityQuize.class, "main_title", "vault", "group", "group_1");
        shows("quiz", quiz.findViewById(R.id.iv_logo_toolbar), quiz.findViewById(R.id.tv_title_toolbar),
                quiz.findViewById(R.id.bt_menu), quiz.findViewById(R.id.nav_header_title),
                quiz.findViewById(R.id.iv_question), quiz.findViewById(R.id.tv_quize_answer_1),
                quiz.findViewById(R.id.tv_quize_answer_2), quiz.findViewById(R.id.tv_quize_answer_3));
        // the submit button shows once an answer is picked
        quiz.findViewById(R.id.tv_quize_answer_1).performClick();
        // Submit is checked only after the tap, since it is invisible until an answer is picked.
        shows("quiz", quiz.findViewById(R.id.bt_quize_submit));

        ActivityQuizeResultBinding result = Screens.start(ActivityQuizeResult.class,
                "main_title", "vault", "group", "group_1").binding;
        shows("result", result.toolbar.backButton, result.toolbar.titleText, result.toolbarGroup.iconView,
                result.toolbarGroup.titleView, result.ivBanner, result.tvResultSlogan, result.tvResultScore,
                result.btnTryAgain);
    }
}
