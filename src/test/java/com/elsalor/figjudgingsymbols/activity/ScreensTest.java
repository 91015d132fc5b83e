/*
 * Opens every drawer screen, the quiz, its result and the pop-up under Robolectric, checking
 * toolbars, drawers, back navigation and language switching. DRAWER_SCREENS pairs each screen with
 * the extras it needs, a string it must show and a Change wrapping its own language method, so one
 * loop covers screens whose methods have different names. Language tests write the saved index
 * through AddFreeListener before opening a screen, then compare the shown text with the same
 * string read in a chosen locale.
 */
package com.elsalor.figjudgingsymbols.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elsalor.figjudgingsymbols.R;
import com.elsalor.figjudgingsymbols.Screens;
import com.qonversion.android.sdk.Qonversion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

import preferences.AddFreeListener;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Wraps changeLanguage or setLanguage so the table can call either with an index.
     */
    private interface Change {
        void language(Activity screen, int index);
    }

    private static final String[] NONE = {};
    private static final String[] GRID = {"main_title", "vault", "group", "group_2"};
    /**
     * Saved index n maps to LANGS[n - 1], so 1 is en and 5 is ru; the tests use 0 as unset and 9
     * as out of range.
     */
    private static final String[] LANGS = {"en", "de", "fr", "es", "ru"};

    // screen, its extras, a text it inflates, its language change
    private static final Object[][] DRAWER_SCREENS = {
            {MainActivity.class, NONE, R.string.title_bars, (Change) (a, i) -> ((MainActivity) a).changeLanguage(i)},
            {ActivityVaultMain.class, NONE, R.string.btn_group_1, (Change) (a, i) -> ((ActivityVaultMain) a).changeLanguage(i)},
            {ActivityBalanceBeam.class, NONE, R.string.title_balance_beam, (Change) (a, i) -> ((ActivityBalanceBeam) a).setLanguage(i)},
            {ActivityFloorExercise.class, NONE, R.string.title_flore_exercise, (Change) (a, i) -> ((ActivityFloorExercise) a).setLanguage(i)},
            {ActivityUnevenBars.class, NONE, R.string.title_bars, (Change) (a, i) -> ((ActivityUnevenBars) a).setLanguage(i)},
            {ActivityGrid.class, GRID, R.string.btn_group_2, (Change) (a, i) -> ((ActivityGrid) a).setLanguage(i)},
    };

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Qonversion.resetForTest();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> open(Object screen, String... extras) {
        Class<Activity> type = (Class<Activity>) screen;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    private String text(int id, String lang) {
        // Copies the current configuration so only the locale differs, and reads through a new
        // context, leaving the application's configuration as it was.
        Configuration config = new Configuration(app.getResources().getConfiguration());
        config.setLocale(new Locale(lang));
        return app.createConfigurationContext(config).getString(id);
    }

    /**
     * Depth-first search for a TextView showing exactly this text; contentEquals compares
     * characters whatever CharSequence getText returns.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void assertShows(Activity screen, String text) {
        assertTrue(screen.getClass().getSimpleName() + " shows " + text,
                shows(screen.findViewById(android.R.id.content), text));
    }

    /**
     * A title set through the support action bar and read back from the toolBarIdGr view proves
     * that toolbar is the installed action bar; each screen passed here must be an
     * AppCompatActivity with that id.
     */
    private static void assertToolbarIsActionBar(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolBarIdGr);
        ((AppCompatActivity) screen).getSupportActionBar().setTitle("bar of " + screen.getClass().getSimpleName());
        assertEquals("bar of " + screen.getClass().getSimpleName(), String.valueOf(toolbar.getTitle()));
        assertTrue(((AppCompatActivity) screen).getSupportActionBar().isShowing());
    }

    @Test
    public void drawerScreensOpenWithToolbarAndADrawerThatTheMenuIconOpensAndBackCloses() {
        for (Object[] s : DRAWER_SCREENS) {
            Activity screen = open(s[0], (String[]) s[1]).get();
            assertToolbarIsActionBar(screen);
            // The drawer is taken as the content view's first child; a layout with another root
            // fails this cast.
            DrawerLayout drawer = (DrawerLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            screen.findViewById(R.id.iv_menu_main_vault).performClick();
            Screens.settle(drawer);
            assertTrue(screen.getClass().getSimpleName() + " drawer open", drawer.isOpen());
            screen.onBackPressed();
            Screens.settle(drawer);
            assertFalse(screen.getClass().getSimpleName() + " drawer closed", drawer.isOpen());
        }
    }

    /**
     * Back first closes an open drawer and keeps MainActivity; only a second back finishes it.
     */
    @Test
    public void mainBackOnlyClosesAnOpenDrawer() {
        Activity main = open(MainActivity.class).get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.iv_menu_main_vault).performClick();
        Screens.settle(drawer);
        main.onBackPressed();
        Screens.settle(drawer);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void quizResultAndPopUpOpenWithTheirCallersExtras() {
        Activity quiz = open(ActivityQuize.class, "main_title", "uneven_bars", "group", "group_2").get();
        assertToolbarIsActionBar(quiz);
        assertShows(quiz, text(R.string.ttl_casts_clear_hip, "en"));

        Intent result = new Intent(app, ActivityQuizeResult.class)
                .putExtra("main_title", "floor_exercise").putExtra("group", "group_3")
                .putExtra("correct_answers", 7).putExtra("total_questions", 10);
        Activity shown = Robolectric.buildActivity(ActivityQuizeResult.class, result).setup().get();
        assertShows(shown, "7/10");
        assertShows(shown, text(R.string.ttl_hand_support, "en"));

        // The pop-up takes resource ids as decimal strings, hence String.valueOf; only title and
        // number are checked as shown text.
        Activity popUp = open(ActivityPopUp.class,
                "image_popup", String.valueOf(R.drawable.v_1_00), "title_popup", String.valueOf(R.string.v_1_00),
                "number_popup", String.valueOf(R.string.v_1_00_file), "score_popup", String.valueOf(R.string.v_1_00_10)).get();
        assertShows(popUp, app.getString(R.string.v_1_00));
        assertShows(popUp, app.getString(R.string.v_1_00_file));
    }

    @Test
    public void savedLanguageShowsOnEveryScreen() {
        AddFreeListener prefs = new AddFreeListener(app);
        // each start follows one in another language, so a locale applied after inflation shows
        for (Object[] s : DRAWER_SCREENS) {
            for (int index = 1; index <= 5; index++) {
                prefs.setLanguageIndex(index);
                String expected = text((Integer) s[2], LANGS[index - 1]);
                // From index 2 on, the expected text must differ from English, or a screen stuck
                // in English would pass.
                if (index > 1) {
                    assertNotEquals(text((Integer) s[2], "en"), expected);
                }
                assertShows(open(s[0], (String[]) s[1]).get(), expected);
            }
        }
    }

    // Nothing saved: the index reads 0, the screens show the default (English) texts and save nothing.
    @Test
    public void unsetLanguageFallsBackToDefaultTextsAndStaysUnsaved() {
        for (Object[] s : DRAWER_SCREENS) {
            assertShows(open(s[0], (String[]) s[1]).get(), text((Integer) s[2], "en"));
            assertEquals(0, new AddFreeListener(app).languageIndex());
        }
    }

    /**
     * An index outside 1 to 5 saves 1, recreates the screen in English and keeps the font scale.
     */
    @Test
    public void outOfRangeLanguageSavesEnglishAndRecreatesTheScreenInIt() {
        RuntimeEnvironment.setFontScale(1.3f); // the user's text size, which the language must keep
        for (Object[] s : DRAWER_SCREENS) {
            // Each screen starts saved as French, index 3, so the switch to English shows in its
            // text.
            new AddFreeListener(app).setLanguageIndex(3);
            ActivityController<Activity> controller = open(s[0], (String[]) s[1]);
            Activity before = controller.get();
            ((Change) s[3]).language(before, 9);
            // Idling the main looper lets pending work such as the recreation run before the
            // controller is read again.
            shadowOf(Looper.getMainLooper()).idle();
            // A new instance from the same controller shows the screen was recreated, not updated
            // in place.
            assertNotSame(before, controller.get());
            assertEquals(1, new AddFreeListener(app).languageIndex());
            assertShows(controller.get(), text((Integer) s[2], "en"));
            assertEquals(1.3f, controller.get().getResources().getConfiguration().fontScale, 0f);
        }
    }

    /**
     * Back from every drawer screen but MainActivity starts MainActivity and finishes the screen.
     */
    @Test
    public void backOnApparatusScreensAndGridReturnsToMain() {
        for (Object[] s : DRAWER_SCREENS) {
            if (s[0] == MainActivity.class) {
                continue;
            }
            Activity screen = open(s[0], (String[]) s[1]).get();
            screen.onBackPressed();
            Intent next = Screens.next(screen);
            assertEquals(screen.getClass().getSimpleName(), MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }
}
