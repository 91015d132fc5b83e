/*
 * Holds steps shared by the screen tests: start an activity from an intent carrying string extras,
 * read the next activity it launched, and advance a drawer's animation without real drawing.
 */
package com.elsalor.figjudgingsymbols;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.drawerlayout.widget.DrawerLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Shared steps of the screen tests: start a screen as the app does, read where it went, let a drawer settle. */
public final class Screens {

    private Screens() {
    }

    /** Starts the activity with the given string extras (key, value, key, value...) through its whole start-up. */
    public static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras are read in pairs; an odd count makes extras[i + 1] run past the end of the array
        // and throw.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup runs the full create, start, resume and visible sequence before the activity is
        // returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next activity that this one started, or null. */
    public static Intent next(Activity activity) {
        // The shadow hands out each started intent once, so a second call returns the following
        // intent or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Robolectric does not draw: steps the clock and the drawer's scroller until its animation ends. */
    public static void settle(DrawerLayout drawer) {
        // 100 steps of 16 ms advance the clock by 1.6 s, and computeScroll after each step moves
        // the drawer's scroller on.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }
}
