/*
 * Drives the quiz and its result screen under Robolectric, checking each card against the app's
 * own resources rather than a fixed answer list. A card's answer is found by name: the question
 * image's drawable entry name is also the name of the string that one option must show. Cards
 * advance by a tap on an option, then submit, then a read of the started intent through
 * Screens.next, which stays null until the last submit opens ActivityQuizeResult. The result
 * helpers build that screen straight from an intent, so score bands, links and fallbacks are
 * checked without playing a whole deck.
 */
package com.elsalor.figjudgingsymbols.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalor.figjudgingsymbols.R;
import com.elsalor.figjudgingsymbols.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    // apparatus, group, prefix of the group's element resources
    private static final String[][] GROUPS = {
            {"vault", "group_1", "v_1_"}, {"vault", "group_2", "v_2_"}, {"vault", "group_3", "v_3_"},
            {"vault", "group_4", "v_4_"}, {"vault", "group_5", "v_5_"},
            {"uneven_bars", "group_1", "ub_1_"}, {"uneven_bars", "group_2", "ub_2_"},
            {"uneven_bars", "group_3", "ub_3_"}, {"uneven_bars", "group_4", "ub_4_"},
            {"uneven_bars", "group_5", "ub_5_"}, {"uneven_bars", "group_6", "ub_6_"},
            {"balance_beam", "group_1", "bb_1_"}, {"balance_beam", "group_2", "bb_2_"},
            {"balance_beam", "group_3", "bb_3_"}, {"balance_beam", "group_4", "bb_4_"},
            {"balance_beam", "group_5", "bb_5_"}, {"balance_beam", "group_6", "bb_6_"},
            {"floor_exercise", "group_1", "fx_1_"}, {"floor_exercise", "group_2", "fx_2_"},
            {"floor_exercise", "group_3", "fx_3_"}, {"floor_exercise", "group_4", "fx_4_"},
            {"floor_exercise", "group_5", "fx_5_"},
    };

    /**
     * The three answer slots in on-screen order; a slot index 0 to 2 from rightSlot or from a tap
     * indexes this array.
     */
    private static final int[] OPTIONS = {R.id.tv_quize_answer_1, R.id.tv_quize_answer_2, R.id.tv_quize_answer_3};

    /**
     * JUnit makes a new instance for each test, so each test reads the application Robolectric set
     * up for it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Option slots are judged by their background and the question card by its image;
     * Robolectric's shadow records the resource the drawable was created from, so it compares
     * directly with R.drawable constants.
     */
    private static int drawableOf(View view) {
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground())
                .getCreatedFromResId();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Drawable entry name of the card now shown, such as v_1_00 for R.drawable.v_1_00; the deck
     * check and rightSlot both key off it.
     */
    private String imageName(ActivityQuize quiz) {
        return app.getResources().getResourceEntryName(drawableOf(quiz.findViewById(R.id.iv_question)));
    }

    /** The 0-based slot whose text is the string of the same name as the card's image, or -1. */
    private int rightSlot(ActivityQuize quiz) {
        // getIdentifier gives 0 when no string has the image's name, and getString(0) then throws,
        // so a card without its answer string fails here instead of returning -1.
        String answer = app.getString(app.getResources().getIdentifier(imageName(quiz), "string", app.getPackageName()));
        for (int i = 0; i < 3; i++) {
            if (text(quiz, OPTIONS[i]).equals(answer)) {
                return i;
            }
        }
        return -1;
    }

    private static Intent intent(Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    private static ActivityQuizeResult result(Intent intent) {
        // setup() takes the screen through create, start and resume, so its views are filled from
        // the extras before a test reads them.
        return Robolectric.buildActivity(ActivityQuizeResult.class, intent).setup().get();
    }

    /**
     * Score extras go in as ints, the type the tests read back with getIntExtra from the quiz's
     * own intent.
     */
    private static ActivityQuizeResult result(int correct, int total, String... extras) {
        return result(intent(ActivityQuizeResult.class, extras).putExtra("correct_answers", correct)
                .putExtra("total_questions", total));
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Plays every group's deck to the end and checks it holds exactly the drawables carrying the
     * group prefix, each once, with three distinct options.
     */
    @Test
    public void eachGroupQuizzesEveryElementOnceWithThreeOptions() {
        for (String[] g : GROUPS) {
            ActivityQuize quiz = Screens.start(ActivityQuize.class, "main_title", g[0], "group", g[1]);
            Set<String> elements = new HashSet<>();
            // The expected deck comes from reflection over R.drawable, so a new drawable with the
            // prefix is a card the quiz must show; the trailing underscore keeps v_1_ from
            // matching names such as v_10_.
            for (Field field : R.drawable.class.getFields()) {
                if (field.getName().startsWith(g[2])) {
                    elements.add(field.getName());
                }
            }
            Set<String> shown = new HashSet<>();
            Intent next = null;
            // Each pass must add a new image, so once every element is shown, a further card
            // repeats one and the assert fails; the bound keeps the loop finite.
            while (next == null && shown.size() <= elements.size()) {
                String image = imageName(quiz);
                String where = g[0] + " " + g[1] + " " + image;
                // shown.add returns false on a repeat, so one assert catches both a foreign card
                // and a duplicate.
                assertTrue(where + " is not an element of the group or came twice", elements.contains(image) && shown.add(image));
                Set<String> texts = new HashSet<>();
                for (int id : OPTIONS) {
                    texts.add(text(quiz, id));
                }
                assertEquals(where + " options " + texts, 3, texts.size());
                // Slot 0 is tapped whether right or wrong, since the right slot must be marked
                // either way.
                quiz.findViewById(OPTIONS[0]).performClick();
                int right = rightSlot(quiz);
                assertTrue(where + " has no option of its name", right >= 0);
                assertEquals(where, R.drawable.quize_ansver_bg_correct, drawableOf(quiz.findViewById(OPTIONS[right])));
                quiz.findViewById(R.id.bt_quize_submit).performClick();
                next = Screens.next(quiz);
            }
            assertEquals(g[0] + " " + g[1], elements, shown);
            // If no result intent came, next is null and this throws, failing the test.
            assertEquals(elements.size(), next.getIntExtra("total_questions", -1));
        }
    }

    /**
     * Plays vault group 3 wrong on the first card and right after, checking slot state before and
     * after each tap and the extras handed to the result.
     */
    @Test
    public void tapGradesAtOnceLocksOptionsAndLastSubmitOpensResult() {
        ActivityQuize quiz = Screens.start(ActivityQuize.class, "main_title", "vault", "group", "group_3");
        View submit = quiz.findViewById(R.id.bt_quize_submit);
        // Progress reads shown/total, so 1/12 splits into 1 and 12, giving the deck size.
        int total = Integer.parseInt(text(quiz, R.id.tv_progress).split("/")[1]);
        Intent next = null;
        int card = 0;
        while (next == null && card < total) {
            assertEquals(View.INVISIBLE, submit.getVisibility());
            for (int id : OPTIONS) {
                assertTrue(quiz.findViewById(id).isClickable());
                assertEquals(R.drawable.quize_ansver_bg_default, drawableOf(quiz.findViewById(id)));
            }
            int right = rightSlot(quiz);
            // the first card is answered wrong, the others right
            int tapped = card == 0 ? (right + 1) % 3 : right;
            // (right + 1) % 3 always picks another slot: right 2 gives 0, right 0 gives 1.
            quiz.findViewById(OPTIONS[tapped]).performClick();
            for (int i = 0; i < 3; i++) {
                // right is tested first, so a right tap shows only the correct background; a wrong
                // tap adds the wrong background on the tapped slot, and the third slot stays
                // default.
                int expected = i == right ? R.drawable.quize_ansver_bg_correct
                        : i == tapped ? R.drawable.quize_ansver_bg_wrong : R.drawable.quize_ansver_bg_default;
                assertEquals("card " + card + " option " + i, expected, drawableOf(quiz.findViewById(OPTIONS[i])));
                assertFalse(quiz.findViewById(OPTIONS[i]).isClickable());
            }
            assertEquals(View.VISIBLE, submit.getVisibility());
            // finish shows only on card total - 1; every earlier card shows next_q.
            assertEquals(app.getString(card == total - 1 ? R.string.finish : R.string.next_q), ((TextView) submit).getText().toString());
            submit.performClick();
            next = Screens.next(quiz);
            card++;
        }
        assertEquals(total, card);
        assertOpens(ActivityQuizeResult.class, next);
        // Only card 0 was wrong, so correct_answers is total - 1, such as 11 of 12.
        assertEquals(total - 1, next.getIntExtra("correct_answers", -1));
        assertEquals(total, next.getIntExtra("total_questions", -1));
        assertEquals("vault", next.getStringExtra("main_title"));
        assertEquals("group_3", next.getStringExtra("group"));
        assertTrue(quiz.isFinishing());
        // The quiz's own intent fed to the result screen ties the last submit to the shown score.
        assertEquals((total - 1) + "/" + total, text(result(next), R.id.tv_result_score));
    }

    @Test
    public void resultShowsScoreSloganAndMedalOfItsBand() {
        // correct, total, slogan, medal: the band edges 67, 66, 50, 49 and zero correct
        int[][] bands = {
                {67, 100, R.string.well_done, R.drawable.medal_100_well_done},
                {66, 100, R.string.good_job, R.drawable.medal_50_good_job},
                {50, 100, R.string.good_job, R.drawable.medal_50_good_job},
                {49, 100, R.string.you_are_on_the_right_track, R.drawable.medal_50_try_again},
                {0, 12, R.string.you_are_on_the_right_track, R.drawable.medal_50_try_again},
                // 8 of 12 is 66 after the integer division
                {8, 12, R.string.good_job, R.drawable.medal_50_good_job},
        };
        for (int[] band : bands) {
            ActivityQuizeResult screen = result(band[0], band[1], "main_title", "vault", "group", "group_1");
            String score = band[0] + "/" + band[1];
            assertEquals(score, text(screen, R.id.tv_result_score));
            assertEquals(score, app.getString(band[2]), text(screen, R.id.tv_result_slogan));
            assertEquals(score, band[3], drawableOf(screen.findViewById(R.id.iv_banner)));
        }
    }

    /**
     * For each apparatus, the result's two title links, try again and back open the expected
     * screens.
     */
    @Test
    public void resultLinksAndTryAgainOpenTheirScreens() {
        Object[][] cases = {
                {"vault", "group_2", R.string.title_vault, R.string.btn_group_2, ActivityVaultMain.class},
                {"uneven_bars", "group_5", R.string.title_bars, R.string.ttl_pike_circles, ActivityUnevenBars.class},
                {"balance_beam", "group_4", R.string.title_balance_beam, R.string.ttl_holds_acrobatics, ActivityBalanceBeam.class},
                {"floor_exercise", "group_3", R.string.title_flore_exercise, R.string.ttl_hand_support, ActivityFloorExercise.class},
        };
        for (Object[] c : cases) {
            ActivityQuizeResult screen = result(3, 4, "main_title", (String) c[0], "group", (String) c[1]);
            // title_view shows the apparatus title and title_text the group title; vault uses btn_
            // strings, the other apparatus ttl_ strings.
            assertEquals(app.getString((Integer) c[2]), text(screen, R.id.title_view));
            assertEquals(app.getString((Integer) c[3]), text(screen, R.id.title_text));
            // Each click's intent is read right after it, so each assertion checks the screen that
            // click opened.
            screen.findViewById(R.id.title_view).performClick();
            assertOpens(ActivityGrid.class, Screens.next(screen));
            screen.findViewById(R.id.title_text).performClick();
            assertOpens((Class<?>) c[4], Screens.next(screen));
            screen.findViewById(R.id.btn_try_again).performClick();
            Intent again = Screens.next(screen);
            assertOpens((Class<?>) c[4], again);
            assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(screen.isFinishing());
        }
        // Back finishes the result without starting a screen, so Screens.next gives null.
        ActivityQuizeResult screen = result(1, 4, "main_title", "vault", "group", "group_1");
        screen.findViewById(R.id.back_button).performClick();
        assertNull(Screens.next(screen));
        assertTrue(screen.isFinishing());
    }

    /**
     * The header's group title opens the grid with the quiz's extras, the toolbar title opens the
     * apparatus screen and keeps the quiz, and the menu button opens the grid with a subtitle and
     * closes the quiz.
     */
    @Test
    public void quizHeaderOpensItsGridAndMenuReturnsWithTheQuizExtras() {
        Object[][] cases = {
                {"vault", "group_4", R.string.btn_group_4, ActivityVaultMain.class},
                {"uneven_bars", "group_2", R.string.ttl_casts_clear_hip, ActivityUnevenBars.class},
                {"balance_beam", "group_6", R.string.ttl_dismounts, ActivityBalanceBeam.class},
                {"floor_exercise", "group_5", R.string.ttl_saltos_backward, ActivityFloorExercise.class},
        };
        for (Object[] c : cases) {
            String groupTitle = app.getString((Integer) c[2]);
            ActivityQuize quiz = Screens.start(ActivityQuize.class, "main_title", (String) c[0], "group", (String) c[1]);
            assertEquals(groupTitle, text(quiz, R.id.nav_header_title));
            quiz.findViewById(R.id.nav_header_title).performClick();
            Intent grid = Screens.next(quiz);
            assertOpens(ActivityGrid.class, grid);
            assertEquals(c[0], grid.getStringExtra("main_title"));
            assertEquals(c[1], grid.getStringExtra("group"));
            quiz.findViewById(R.id.tv_title_toolbar).performClick();
            assertOpens((Class<?>) c[3], Screens.next(quiz));
            assertFalse(quiz.isFinishing());

            quiz.findViewById(R.id.bt_menu).performClick();
            Intent back = Screens.next(quiz);
            assertOpens(ActivityGrid.class, back);
            assertEquals(c[0], back.getStringExtra("main_title"));
            assertEquals(c[1], back.getStringExtra("group"));
            // subtitle carries the shown group title string, not the group key.
            assertEquals(groupTitle, back.getStringExtra("subtitle"));
            assertTrue(quiz.isFinishing());
        }
    }

    @Test
    public void missingOrUnknownExtrasFallBackAsTheCodeSays() {
        // extras, deck prefix, group title, group sent by the header
        Object[][] cases = {
                {new String[] {"main_title", "balance_beam"}, "bb_1_", R.string.ttl_mounts, "group_1"},
                {new String[] {"main_title", "uneven_bars", "group", "group_9"}, "ub_1_", R.string.ttl_mounts, "group_9"},
                {new String[] {"main_title", "floor_exercise", "group", "group_6"}, "fx_1_", R.string.ttl_leaps_jumps_hops, "group_6"},
                {new String[] {"main_title", "rings", "group", "group_2"}, "v_2_", R.string.btn_group_2, "group_2"},
                {new String[] {"group", "group_3"}, "v_3_", R.string.btn_group_3, "group_3"},
                {new String[] {}, "v_1_", R.string.btn_group_1, "group_1"},
        };
        for (Object[] c : cases) {
            ActivityQuize quiz = Screens.start(ActivityQuize.class, (String[]) c[0]);
            String image = imageName(quiz);
            assertTrue(image, image.startsWith((String) c[1]));
            assertEquals(app.getString((Integer) c[2]), text(quiz, R.id.nav_header_title));
            quiz.findViewById(R.id.nav_header_title).performClick();
            // The header passes on the group extra as received, group_9 or group_6 included,
            // though deck and title fell back to group 1; with no group extra it sends group_1.
            assertEquals(c[3], Screens.next(quiz).getStringExtra("group"));
        }

        // With no extras at all the result shows 0/0 and the lowest band's slogan, so a zero total
        // is handled, and its titles fall back to vault group 1.
        ActivityQuizeResult none = result(intent(ActivityQuizeResult.class));
        assertEquals("0/0", text(none, R.id.tv_result_score));
        assertEquals(app.getString(R.string.you_are_on_the_right_track), text(none, R.id.tv_result_slogan));
        assertEquals(app.getString(R.string.title_vault), text(none, R.id.title_view));
        assertEquals(app.getString(R.string.btn_group_1), text(none, R.id.title_text));
        // floor_exercise group_6 falls back to the same title here as on the quiz header.
        assertEquals(app.getString(R.string.ttl_leaps_jumps_hops),
                text(result(1, 2, "main_title", "floor_exercise", "group", "group_6"), R.id.title_text));
    }
}
