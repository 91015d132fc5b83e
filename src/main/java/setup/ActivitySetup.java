/*
 * Sets the AppCompat default night mode to off, so the whole app stays light whatever the system
 * setting is.
 */
package setup;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The setup each screen runs after setting its toolbar: the app's screens stay in the day theme.
 */
public final class ActivitySetup {

    public static void run() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
