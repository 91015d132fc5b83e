/*
 * Checks ActivityGrid and the screens it opens: which element group it lists for the main_title
 * and group extras, how the list and the subscription offer swap with the add_free permission, and
 * where its toolbar and rows lead. Each test resets the billing library's test state and starts
 * screens through Screens.start. Results are read from view bindings, from the laid-out first row
 * and from the next started intent. Permission is either granted before a screen starts or left
 * absent, and the stored add_free preference is read back to see what the billing answer wrote.
 */
package com.elsalor.figjudgingsymbols.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elsalor.figjudgingsymbols.R;
import com.elsalor.figjudgingsymbols.Screens;
import com.qonversion.android.sdk.Qonversion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.AddFreeListener;

@RunWith(RobolectricTestRunner.class)
public class GridTest {

    // apparatus, group, resource prefix, first code, rows: as the arrays of ActivityGrid list them
    private static final Object[][] GROUPS = {
            {"balance_beam", "group_1", "bb_1_", "101", 69},
            {"balance_beam", "group_2", "bb_2_", "101", 41},
            {"balance_beam", "group_3", "bb_3_", "101", 21},
            {"balance_beam", "group_4", "bb_4_", "101", 28},
            {"balance_beam", "group_5", "bb_5_", "201", 38},
            {"balance_beam", "group_6", "bb_6_", "101", 36},
            {"floor_exercise", "group_1", "fx_1_", "101", 60},
            {"floor_exercise", "group_2", "fx_2_", "101", 19},
            {"floor_exercise", "group_3", "fx_3_", "101", 13},
            {"floor_exercise", "group_4", "fx_4_", "101", 18},
            {"floor_exercise", "group_5", "fx_5_", "101", 18},
            {"uneven_bars", "group_1", "ub_1_", "101", 33},
            {"uneven_bars", "group_2", "ub_2_", "101", 24},
            {"uneven_bars", "group_3", "ub_3_", "201", 33},
            {"uneven_bars", "group_4", "ub_4_", "101", 31},
            {"uneven_bars", "group_5", "ub_5_", "101", 35},
            {"uneven_bars", "group_6", "ub_6_", "101", 48},
            {"vault", "group_1", "v_1_", "00", 24},
            {"vault", "group_2", "v_2_", "10", 15},
            {"vault", "group_3", "v_3_", "10", 12},
            {"vault", "group_4", "v_4_", "10", 19},
            {"vault", "group_5", "v_5_", "10", 12},
    };

    private Application app;

    @Before
    public void setUp() {
        // Clearing the billing test state first stops a permission granted in one test from
        // unlocking screens in the next.
        Qonversion.resetForTest();
        app = RuntimeEnvironment.getApplication();
    }

    private static RecyclerView list(ActivityGrid grid) {
        return grid.findViewById(R.id.rv_grid_recycler_view);
    }

    /** The laid-out view of the list's first row. */
    private static View firstRow(ActivityGrid grid) {
        // Idling the main looper lets the adapter bind and lay out its rows; without it the holder
        // at position 0 may be missing.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list(grid).findViewHolderForAdapterPosition(0);
        assertNotNull("first row not laid out", holder);
        return holder.itemView;
    }

    private int res(String name, String type) {
        // getIdentifier returns 0 for an unknown name, so a misspelt prefix or code fails the
        // title or image check.
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    /** Asserts the grid lists the group of this prefix: its row count and its first element. */
    private void assertLists(ActivityGrid grid, String prefix, String first, int rows) {
        String what = prefix + first;
        // The label, for example bb_2_101, names the failing group in every assertion message.
        assertEquals(what, rows, list(grid).getAdapter().getItemCount());
        View row = firstRow(grid);
        // e.g. bb_2_ + 101 shows the number 2.101
        assertEquals(what, prefix.charAt(prefix.length() - 2) + "." + first,
                ((TextView) row.findViewById(R.id.grid_item_number)).getText().toString());
        // Title and image are looked up by the same name built from prefix and code, so row 0 must
        // be that element.
        assertEquals(what, app.getString(res(what, "string")),
                ((TextView) row.findViewById(R.id.grid_item_title)).getText().toString());
        assertEquals(what, res(what, "drawable"),
                shadowOf(((ImageView) row.findViewById(R.id.grid_item_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eachGroupListsItsElementsInCodeOrder() {
        Qonversion.grantPermissionForTest("add_free");
        for (Object[] g : GROUPS) {
            // Each group in the table is started in turn as its own activity.
            ActivityGrid grid = Screens.start(ActivityGrid.class, "main_title", (String) g[0], "group", (String) g[1]);
            // With permission granted, every group shows the list and sets the offer to GONE.
            assertEquals(g[1] + " " + g[0], View.VISIBLE, grid.binding.listContainer.getVisibility());
            assertEquals(View.GONE, grid.binding.subscribtionContainer.getVisibility());
            assertLists(grid, (String) g[2], (String) g[3], (Integer) g[4]);
        }
    }

    @Test
    public void missingOrUnknownGroupFallsBack() {
        Qonversion.grantPermissionForTest("add_free");
        // A missing group and unknown groups such as group_9 fall back to group 1 of the same
        // apparatus.
        assertLists(Screens.start(ActivityGrid.class, "main_title", "balance_beam"), "bb_1_", "101", 69);
        assertLists(Screens.start(ActivityGrid.class, "main_title", "balance_beam", "group", "group_9"), "bb_1_", "101", 69);
        assertLists(Screens.start(ActivityGrid.class, "main_title", "floor_exercise", "group", "group_6"), "fx_1_", "101", 60);
        assertLists(Screens.start(ActivityGrid.class, "main_title", "uneven_bars", "group", "group_7"), "ub_1_", "101", 33);
        assertLists(Screens.start(ActivityGrid.class, "main_title", "vault", "group", "group_6"), "v_1_", "00", 24);
        // an unknown or missing apparatus is the vault
        assertLists(Screens.start(ActivityGrid.class, "main_title", "rings", "group", "group_3"), "v_3_", "10", 12);
        // With no extras at all, the grid lists vault group 1, and both toolbar titles show that
        // choice.
        ActivityGrid none = Screens.start(ActivityGrid.class);
        assertLists(none, "v_1_", "00", 24);
        assertEquals(app.getString(R.string.btn_group_1), none.binding.toolBarId.tvToolbarTitleVaultGroup.getText().toString());
        assertEquals(app.getString(R.string.title_vault), none.binding.toolBarIdGr.tvToolbarTitleVault.getText().toString());
    }

    @Test
    public void tappingARowOpensThePopUpAndTappingItClosesIt() {
        Qonversion.grantPermissionForTest("add_free");
        ActivityGrid grid = Screens.start(ActivityGrid.class, "main_title", "balance_beam", "group", "group_2");
        // Clicking row 0 must start ActivityPopUp. The test takes that intent and starts the
        // pop-up itself from it.
        firstRow(grid).performClick();
        Intent intent = Screens.next(grid);
        assertEquals(ActivityPopUp.class.getName(), intent.getComponent().getClassName());

        ActivityPopUp popUp = Robolectric.buildActivity(ActivityPopUp.class, intent).setup().get();
        // The pop-up takes the number, title, score text and image of bb_2_101 from the intent.
        assertEquals("2.101", ((TextView) popUp.findViewById(R.id.item_number)).getText().toString());
        assertEquals(app.getString(R.string.bb_2_101), ((TextView) popUp.findViewById(R.id.item_title)).getText().toString());
        assertEquals(app.getString(R.string.bb_2_101_10), ((TextView) popUp.findViewById(R.id.item_score)).getText().toString());
        assertEquals(R.drawable.bb_2_101,
                shadowOf(((ImageView) popUp.findViewById(R.id.item_image)).getDrawable()).getCreatedFromResId());
        assertFalse(popUp.isFinishing());
        // Tapping anywhere on the pop-up's root layout finishes it.
        popUp.findViewById(R.id.popup_layout).performClick();
        assertTrue(popUp.isFinishing());
    }

    @Test
    public void withoutPermissionEveryGridButVaultGroup1ShowsTheOffer() {
        // The expected offer text is the app's price format filled with $4.99 and month.
        String price = app.getString(R.string.price_duration_delimiter, "$4.99", "month");
        for (Object[] g : GROUPS) {
            ActivityGrid grid = Screens.start(ActivityGrid.class, "main_title", (String) g[0], "group", (String) g[1]);
            // Only vault group 1 is free: it hides the offer and shows the list with an empty
            // price text.
            boolean free = g[2].equals("v_1_");
            String what = g[1] + " " + g[0];
            assertEquals(what, free ? View.GONE : View.VISIBLE, grid.binding.subscribtionContainer.getVisibility());
            // Locked groups make the list INVISIBLE rather than GONE, so it keeps its space behind
            // the offer.
            assertEquals(what, free ? View.VISIBLE : View.INVISIBLE, grid.binding.listContainer.getVisibility());
            assertEquals(what, free ? "" : price, grid.binding.priceLayout.priceText.getText().toString());
        }
    }

    @Test
    public void subscribingIsAnsweredUnpaidAndNothingUnlocks() {
        ActivityGrid grid = Screens.start(ActivityGrid.class, "main_title", "uneven_bars", "group", "group_4");
        // Subscribing is answered as unpaid, so after idling the stored add_free flag is still
        // false.
        grid.binding.subscribeLayout.subscribeTextBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new AddFreeListener(app).sharedPreferences.getBoolean("add_free", false));
        // A fresh grid and the main screen both still show the locked state: offer visible, list
        // invisible, imageView6 to imageView8 visible.
        ActivityGrid again = Screens.start(ActivityGrid.class, "main_title", "uneven_bars", "group", "group_4");
        assertEquals(View.VISIBLE, again.binding.subscribtionContainer.getVisibility());
        assertEquals(View.INVISIBLE, again.binding.listContainer.getVisibility());
        MainActivity main = Screens.start(MainActivity.class);
        assertEquals(View.VISIBLE, main.binding.imageView6.getVisibility());
        assertEquals(View.VISIBLE, main.binding.imageView7.getVisibility());
        assertEquals(View.VISIBLE, main.binding.imageView8.getVisibility());
    }

    @Test
    public void grantedPermissionUnlocksTheGridAndMainHidesItsImages() {
        Qonversion.grantPermissionForTest("add_free");
        ActivityGrid grid = Screens.start(ActivityGrid.class, "main_title", "uneven_bars", "group", "group_4");
        assertEquals(View.GONE, grid.binding.subscribtionContainer.getVisibility());
        // Besides hiding the offer, an unlocked grid also hides the subscribe button itself.
        assertEquals(View.GONE, grid.binding.subscribeLayout.subscribeTextBtn.getVisibility());
        assertEquals(View.VISIBLE, grid.binding.listContainer.getVisibility());
        MainActivity main = Screens.start(MainActivity.class);
        // Once the permission is held, the main screen hides imageView6 to imageView8.
        assertEquals(View.GONE, main.binding.imageView6.getVisibility());
        assertEquals(View.GONE, main.binding.imageView7.getVisibility());
        assertEquals(View.GONE, main.binding.imageView8.getVisibility());
    }

    @Test
    public void aLostPermissionLocksAgainThoughTheFlagWasStored() {
        // the billing answer is written before the stored flag is read
        new AddFreeListener(app).setAdFree(true);
        // Starting the grid replaces the stored true with the billing answer, which is no
        // permission. The offer shows, and the flag now reads false.
        ActivityGrid grid = Screens.start(ActivityGrid.class, "main_title", "balance_beam", "group", "group_3");
        assertEquals(View.VISIBLE, grid.binding.subscribtionContainer.getVisibility());
        assertFalse(new AddFreeListener(app).sharedPreferences.getBoolean("add_free", true));
        // MainActivity also ends up ignoring the freshly stored true and keeps imageView6 visible.
        new AddFreeListener(app).setAdFree(true);
        MainActivity main = Screens.start(MainActivity.class);
        assertEquals(View.VISIBLE, main.binding.imageView6.getVisibility());
    }

    @Test
    public void apparatusTitleAndQuizButtonFollowTheGrid() {
        // Each apparatus is paired with the screen its toolbar title must open.
        Object[][] screens = {
                {"balance_beam", ActivityBalanceBeam.class},
                {"floor_exercise", ActivityFloorExercise.class},
                {"uneven_bars", ActivityUnevenBars.class},
                {"vault", ActivityVaultMain.class},
        };
        for (Object[] s : screens) {
            String apparatus = (String) s[0];
            ActivityGrid grid = Screens.start(ActivityGrid.class, "main_title", apparatus, "group", "group_3");
            // Clicking the title opens the apparatus screen and finishes the grid.
            grid.binding.toolBarIdGr.tvToolbarTitleVault.performClick();
            assertEquals(apparatus, ((Class<?>) s[1]).getName(), Screens.next(grid).getComponent().getClassName());
            assertTrue(grid.isFinishing());

            // A new grid is needed because the first one is already finishing.
            grid = Screens.start(ActivityGrid.class, "main_title", apparatus, "group", "group_3");
            // The quiz button passes both extras on unchanged, so the quiz covers the same
            // apparatus and group.
            grid.binding.toolBarId.tvToolbarTitleVaultQuize.performClick();
            Intent quiz = Screens.next(grid);
            assertEquals(ActivityQuize.class.getName(), quiz.getComponent().getClassName());
            assertEquals(apparatus, quiz.getStringExtra("main_title"));
            assertEquals("group_3", quiz.getStringExtra("group"));
            assertTrue(grid.isFinishing());
        }
    }
}
