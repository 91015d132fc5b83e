/*
 * Wraps the private "settings" SharedPreferences file. Reads fall back to 0 for the language and
 * false for the flag. Writes use apply(), so the value is in memory at once and reaches disk in
 * the background. Every instance opens the same file, so a test's instance sees what the screens
 * wrote.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings: the language index (1 en, 2 de, 3 fr, 4 es, 5 ru; 0 when never
 * saved) and the ad-free flag written from the "add_free" permission.
 */
public final class AddFreeListener {

    public final SharedPreferences sharedPreferences;
    // Key of the ad-free flag, read as getBoolean(key, false).
    public final String key = "add_free";

    public AddFreeListener(Context context) {
        this.sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public int languageIndex() {
        return sharedPreferences.getInt("language", 0);
    }

    public void setLanguageIndex(int index) {
        sharedPreferences.edit().putInt("language", index).apply();
    }

    public void setAdFree(boolean adFree) {
        sharedPreferences.edit().putBoolean(key, adFree).apply();
    }
}
