/*
 * Robolectric tests of the rate dialog, opened from each drawer screen's rate item. One to three
 * stars reveal a comment box and a submit button. Submitting stores "stars, comment" under a
 * timestamp key in the Analytics root, swaps the stars for a thank-you text, and closes the dialog
 * one second later. Four or five stars open the store page, falling back to the web link when no
 * store app can take it, and store nothing. The dialog ignores Back.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elsalor.figjudgingsymbols.R;
import com.elsalor.figjudgingsymbols.Screens;
import com.qonversion.android.sdk.Qonversion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import remote.Analytics;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    static final String PACKAGE = "com.elsalor.figjudgingsymbols";
    /**
     * Star image ids in order, so STARS[k - 1] is star k.
     */
    static final int[] STARS = {R.id.imageView, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5};

    @Before
    public void reset() {
        Qonversion.resetForTest();
        // Clearing the Analytics root means storedMessage sees only feedback from this test.
        Analytics.getInstance().getRoot().setValue(null);
    }

    static String name(Object[] screen) {
        return ((Class<?>) screen[0]).getSimpleName();
    }

    /** Opens the rate dialog through the screen's drawer. */
    static Dialog openRateDialog(Activity screen) {
        NavigationTest.select(screen, R.id.nav_rate);
        // The rate item shows a Dialog instead of starting a screen, so the test fetches the most
        // recently shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Counts gold stars among the first three only, which covers every low-star case. For example,
     * tapping star 2 gives 2.
     */
    static int goldStars(Dialog dialog) {
        int gold = 0;
        for (int i = 0; i < 3; i++) {
            ImageView star = dialog.findViewById(STARS[i]);
            if (shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.ic_star_rate_24px_gold) {
                gold++;
            }
        }
        return gold;
    }

    /** The one message in the feedback store, checking that it sits under a timestamp key. */
    @SuppressWarnings("unchecked")
    static Object storedMessage(String where) {
        // Exactly one entry is expected. Its key must have the form yyyy-MM-dd HH:mm:ss, and its
        // value is a map that holds the message.
        Map<String, Object> root = (Map<String, Object>) Analytics.getInstance().getRoot().getValue();
        assertEquals(where, 1, root.size());
        String key = root.keySet().iterator().next();
        assertTrue(where + ": " + key, key.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        return ((Map<String, Object>) root.get(key)).get("message");
    }

    @Test
    public void lowStarsTakeACommentAndStoreIt() {
        // Star 2 is sent with an empty comment.
        String[] comments = {"too hard", "", "nice"};
        for (Object[] s : NavigationTest.DRAWER_SCREENS) {
            Activity screen = NavigationTest.startScreen(s);
            // All three low ratings run on one screen instance, because a low rating neither
            // finishes the screen nor starts another.
            for (int k = 1; k <= 3; k++) {
                String where = name(s) + " star " + k;
                // The root is cleared every round so each submission is the only stored entry.
                Analytics.getInstance().getRoot().setValue(null);
                Dialog dialog = openRateDialog(screen);
                EditText comment = dialog.findViewById(R.id.et_comment);
                TextView submit = dialog.findViewById(R.id.btn_submit);
                TextView thanks = dialog.findViewById(R.id.tv_thankyou);
                // The comment box stays hidden until a star is chosen.
                assertEquals(where, View.GONE, comment.getVisibility());
                dialog.findViewById(STARS[k - 1]).performClick();
                assertEquals(where, View.VISIBLE, comment.getVisibility());
                assertEquals(where, View.VISIBLE, submit.getVisibility());
                assertEquals(where, k, goldStars(dialog));

                comment.setText(comments[k - 1]);
                submit.performClick();
                // The message is the star count, a comma and a space, then the comment. For
                // example, star 2 with its empty comment gives "2, ".
                assertEquals(where, k + ", " + comments[k - 1], storedMessage(where));
                assertEquals(where, View.VISIBLE, thanks.getVisibility());
                assertEquals(where, "Thank you for your feedback!", thanks.getText().toString());
                for (int id : STARS) {
                    assertEquals(where, View.GONE, dialog.findViewById(id).getVisibility());
                }
                assertEquals(where, View.GONE, comment.getVisibility());
                assertEquals(where, View.GONE, submit.getVisibility());
                // Dismissal waits exactly 1000 ms: the dialog still shows at 999 ms and is gone
                // one millisecond later.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
                assertTrue(where, dialog.isShowing());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
                assertFalse(where, dialog.isShowing());
            }
            // No low-star path starts an activity.
            assertEquals(name(s), null, Screens.next(screen));
        }
    }

    @Test
    public void highStarsOpenTheStorePageAndClose() {
        for (Object[] s : NavigationTest.DRAWER_SCREENS) {
            Activity screen = NavigationTest.startScreen(s);
            // Stars 4 and 5 send ACTION_VIEW with the market URI for the app's package, close the
            // dialog and store no feedback.
            for (int k = 4; k <= 5; k++) {
                String where = name(s) + " star " + k;
                Dialog dialog = openRateDialog(screen);
                dialog.findViewById(STARS[k - 1]).performClick();
                Intent store = Screens.next(screen);
                assertEquals(where, Intent.ACTION_VIEW, store.getAction());
                assertEquals(where, Uri.parse("market://details?id=" + PACKAGE), store.getData());
                assertFalse(where, dialog.isShowing());
                assertEquals(where, null, Analytics.getInstance().getRoot().getValue());
            }
        }
    }

    @Test
    public void withoutAStoreAppTheStorePageOpensOnTheWeb() {
        // Only the web Intent gets a resolver. checkActivities(true) makes Robolectric throw for
        // any Intent that nothing resolves, so the market Intent fails and the screen must fall
        // back to the web link.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(NavigationTest.STORE_LINK));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Object[] s : NavigationTest.DRAWER_SCREENS) {
            Activity screen = NavigationTest.startScreen(s);
            Dialog dialog = openRateDialog(screen);
            // Star 4 is the lowest rating that still counts as high.
            dialog.findViewById(R.id.imageView4).performClick();
            Intent store = Screens.next(screen);
            assertEquals(name(s), Uri.parse(NavigationTest.STORE_LINK), store.getData());
            assertFalse(name(s), dialog.isShowing());
        }
    }

    @Test
    public void aLowerStarAfterAHigherOneRepaintsAndRates() {
        for (Object[] s : NavigationTest.DRAWER_SCREENS) {
            Activity screen = NavigationTest.startScreen(s);
            Dialog dialog = openRateDialog(screen);
            // Star 3 is tapped and then star 1. The repaint must leave only star 1 gold, and
            // submit must store the latest choice.
            dialog.findViewById(R.id.imageView3).performClick();
            dialog.findViewById(R.id.imageView).performClick();
            assertEquals(name(s), 1, goldStars(dialog));
            dialog.findViewById(R.id.btn_submit).performClick();
            // Nothing was typed, so the comment part is empty: "1, ".
            assertEquals(name(s), "1, ", storedMessage(name(s)));
            // The root is cleared for each screen because storedMessage expects a single entry.
            Analytics.getInstance().getRoot().setValue(null);
        }
    }

    @Test
    public void theRateDialogIgnoresBack() {
        for (Object[] s : NavigationTest.DRAWER_SCREENS) {
            Dialog dialog = openRateDialog(NavigationTest.startScreen(s));
            // Pressing Back must leave the dialog showing on every screen.
            dialog.onBackPressed();
            assertTrue(name(s), dialog.isShowing());
        }
    }
}
