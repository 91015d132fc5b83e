/*
 * Robolectric navigation tests. They cover the main screen's four tiles, every apparatus group
 * button, and the drawer's apparatus, language and share items, with the drawer items tried on
 * every drawer screen. A tap is simulated with performClick, or with the menu's
 * performIdentifierAction for drawer items. The result is read from the Intent the screen tried to
 * start. Most paths start one screen and finish the current one. Language items recreate the
 * current screen in place, and share leaves it open.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;

import com.elsalor.figjudgingsymbols.R;
import com.elsalor.figjudgingsymbols.Screens;
import com.elsalor.figjudgingsymbols.activity.ActivityBalanceBeam;
import com.elsalor.figjudgingsymbols.activity.ActivityFloorExercise;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;
import com.elsalor.figjudgingsymbols.activity.ActivityUnevenBars;
import com.elsalor.figjudgingsymbols.activity.ActivityVaultMain;
import com.elsalor.figjudgingsymbols.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.qonversion.android.sdk.Qonversion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import preferences.AddFreeListener;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** The six drawer screens with the extras their callers send. */
    static final Object[][] DRAWER_SCREENS = {
            {MainActivity.class, new String[0]},
            {ActivityVaultMain.class, new String[0]},
            {ActivityBalanceBeam.class, new String[0]},
            {ActivityFloorExercise.class, new String[0]},
            {ActivityUnevenBars.class, new String[0]},
            {ActivityGrid.class, new String[]{"main_title", "vault", "group", "group_1"}},
    };

    static final String STORE_LINK = "http://play.google.com/store/apps/details?id=com.elsalor.figjudgingsymbols";

    /**
     * Qonversion is reset before every test so that nothing from an earlier test carries over.
     */
    @Before
    public void reset() {
        Qonversion.resetForTest();
    }

    /**
     * The casts hold because each DRAWER_SCREENS row pairs an Activity class with a String array
     * of key/value extras.
     */
    @SuppressWarnings("unchecked")
    static Activity startScreen(Object[] screen) {
        return Screens.start((Class<Activity>) screen[0], (String[]) screen[1]);
    }

    /**
     * Every drawer screen has its NavigationView under the id nav_view. The share test reaches the
     * drawer through that view's parent.
     */
    static NavigationView navView(Activity activity) {
        return activity.findViewById(R.id.nav_view);
    }

    /** Selects a drawer item as the NavigationView does when it is tapped. */
    static void select(Activity activity, int itemId) {
        // This runs the menu's selection handling for itemId with no flags, and works whether or
        // not the drawer is open.
        navView(activity).getMenu().performIdentifierAction(itemId, 0);
    }

    @Test
    public void mainTilesOpenTheirApparatus() {
        // tiles[i] must lead to screens[i]. Each round starts a new MainActivity because the click
        // finishes the previous one.
        int[] tiles = {R.id.vault_image, R.id.bars_image, R.id.beam_image, R.id.floor_image};
        Class<?>[] screens = {ActivityVaultMain.class, ActivityUnevenBars.class, ActivityBalanceBeam.class,
                ActivityFloorExercise.class};
        for (int i = 0; i < tiles.length; i++) {
            MainActivity main = Screens.start(MainActivity.class);
            main.findViewById(tiles[i]).performClick();
            // Screens.next gives the Intent the screen started. The language test relies on it
            // returning null when nothing was started.
            Intent next = Screens.next(main);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void groupButtonsOpenTheirGrids() {
        // Each row gives the screen class, the expected main_title and the group buttons in order,
        // so button g (0-based) must send "group_" + (g + 1). The uneven bars and floor screens
        // use fr_-prefixed ids.
        Object[][] apparatus = {
                {ActivityVaultMain.class, "vault", new int[]{R.id.group_1, R.id.group_2, R.id.group_3, R.id.group_4, R.id.group_5}},
                {ActivityUnevenBars.class, "uneven_bars", new int[]{R.id.fr_group_1, R.id.fr_group_2, R.id.fr_group_3,
                        R.id.fr_group_4, R.id.fr_group_5, R.id.fr_group_6}},
                {ActivityBalanceBeam.class, "balance_beam", new int[]{R.id.group_1, R.id.group_2, R.id.group_3, R.id.group_4,
                        R.id.group_5, R.id.group_6}},
                {ActivityFloorExercise.class, "floor_exercise", new int[]{R.id.fr_group_1, R.id.fr_group_2, R.id.fr_group_3,
                        R.id.fr_group_4, R.id.fr_group_5}},
        };
        int count = 0;
        for (Object[] a : apparatus) {
            int[] buttons = (int[]) a[2];
            for (int g = 0; g < buttons.length; g++) {
                Activity screen = startScreen(new Object[]{a[0], new String[0]});
                screen.findViewById(buttons[g]).performClick();
                Intent next = Screens.next(screen);
                String where = a[1] + " group " + (g + 1);
                assertEquals(where, ActivityGrid.class.getName(), next.getComponent().getClassName());
                assertEquals(where, a[1], next.getStringExtra("main_title"));
                assertEquals(where, "group_" + (g + 1), next.getStringExtra("group"));
                assertTrue(where, screen.isFinishing());
                count++;
            }
        }
        // 5 vault + 6 bars + 6 beam + 5 floor = 22 buttons, which proves no row or button was
        // skipped.
        assertEquals(22, count);
    }

    @Test
    public void drawerItemsOpenTheFourApparatusScreens() {
        int[] items = {R.id.nav_vault, R.id.nav_uneven_bars, R.id.nav_balance_beam, R.id.nav_flore_exercise};
        Class<?>[] screens = {ActivityVaultMain.class, ActivityUnevenBars.class, ActivityBalanceBeam.class,
                ActivityFloorExercise.class};
        // 6 screens times 4 items gives 24 fresh starts. Each screen, including the grid with its
        // extras, must reach every apparatus screen and then finish.
        for (Object[] s : DRAWER_SCREENS) {
            for (int i = 0; i < items.length; i++) {
                Activity screen = startScreen(s);
                select(screen, items[i]);
                Intent next = Screens.next(screen);
                String where = ((Class<?>) s[0]).getSimpleName() + " -> " + screens[i].getSimpleName();
                assertEquals(where, screens[i].getName(), next.getComponent().getClassName());
                assertTrue(where, screen.isFinishing());
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void drawerLanguageItemsSwitchTheScreenLanguage() {
        // items[i] must store indexes[i] and retitle the vault item to vault[i]. English comes
        // last, so the final switch leaves a non-English language.
        int[] items = {R.id.nav_lang_de, R.id.nav_lang_fr, R.id.nav_lang_es, R.id.nav_lang_ru, R.id.nav_lang_en};
        int[] indexes = {2, 3, 4, 5, 1};
        String[] vault = {"Sprung", "Saut", "Salto", "Опорный прыжок", "Vault"};
        // This reads the same settings file the screens write, so the stored index can be checked
        // directly.
        AddFreeListener prefs = new AddFreeListener(RuntimeEnvironment.getApplication());
        for (Object[] s : DRAWER_SCREENS) {
            // Each screen starts from 0, the value used when nothing was ever saved.
            prefs.setLanguageIndex(0);
            // The screen is built by hand instead of with Screens.start, so that the
            // ActivityController can return the recreated instance after each switch.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<Activity>) s[0]);
            String[] extras = (String[]) s[1];
            // Extras come as key/value pairs, which is why the index steps by two.
            for (int e = 0; e < extras.length; e += 2) {
                intent.putExtra(extras[e], extras[e + 1]);
            }
            ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) s[0], intent).setup();
            for (int i = 0; i < items.length; i++) {
                Activity before = controller.get();
                select(before, items[i]);
                // Idling the main looper lets the recreation finish before the new instance is
                // read.
                shadowOf(Looper.getMainLooper()).idle();
                Activity after = controller.get();
                String where = ((Class<?>) s[0]).getSimpleName() + " language " + indexes[i];
                // A new instance together with no started Intent shows the screen was recreated in
                // place, not replaced.
                assertTrue(where, after != before);
                assertEquals(where, indexes[i], prefs.languageIndex());
                assertEquals(where, vault[i], navView(after).getMenu().findItem(R.id.nav_vault).getTitle().toString());
                assertNull(where, Screens.next(before));
            }
        }
    }

    @Test
    public void drawerShareSendsTheStoreLinkThroughAChooserAndClosesTheDrawer() {
        for (Object[] s : DRAWER_SCREENS) {
            Activity screen = startScreen(s);
            String where = ((Class<?>) s[0]).getSimpleName();
            DrawerLayout drawer = (DrawerLayout) navView(screen).getParent();
            // The drawer is opened first so the test can show that share closes it. settle runs
            // after each change, so isOpen reads the final state.
            drawer.open();
            Screens.settle(drawer);
            select(screen, R.id.nav_share);
            Screens.settle(drawer);
            assertFalse(where, drawer.isOpen());
            Intent chooser = Screens.next(screen);
            // Share goes through a chooser that wraps a plain-text ACTION_SEND Intent.
            assertEquals(where, Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(where, Intent.ACTION_SEND, send.getAction());
            assertEquals(where, "text/plain", send.getType());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            // Only the start of the text is checked: the app name, a line break, then the store
            // link. Whatever follows is not asserted.
            assertTrue(where + ": " + text, text.startsWith("Judging Symbols \n Android: " + STORE_LINK + " \n"));
            assertEquals(where, "Judging Symbols", send.getStringExtra(Intent.EXTRA_SUBJECT));
            // Unlike the navigation items, share leaves the current screen open.
            assertFalse(where, screen.isFinishing());
        }
    }
}
