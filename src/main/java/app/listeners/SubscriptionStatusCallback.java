/*
 * Checks a Qonversion permissions result for ActivityGrid. Unlike SubscribeRecreateCallback, it
 * never recreates the activity. An error leaves prefs untouched.
 */
package app.listeners;

import android.util.Log;

import com.qonversion.android.sdk.QonversionError;
import com.qonversion.android.sdk.QonversionPermissionsCallback;
import com.qonversion.android.sdk.dto.QPermission;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;

import java.util.Map;

import preferences.AddFreeListener;

/**
 * An active "add_free" entry passes true to prefs.setAdFree, and an inactive or absent one passes
 * false. Only the active case is logged.
 */
public final class SubscriptionStatusCallback implements QonversionPermissionsCallback {
    public final ActivityGrid activity;
    
    public SubscriptionStatusCallback(final ActivityGrid activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(final Map<String, QPermission> permissions) {
        final QPermission qPermission = permissions.get("add_free");
        if (qPermission != null && qPermission.isActive()) {
            final AddFreeListener prefs = activity.prefs;
            // A null prefs only skips the write; the log line below still runs.
            if (prefs != null) {
                prefs.setAdFree(true);
            }
            Log.d("STU", "Subscribed");
        }
        else {
            final AddFreeListener prefs2 = activity.prefs;
            if (prefs2 != null) {
                // This false branch lets an inactive or missing add_free replace an earlier true
                // passed to setAdFree.
                prefs2.setAdFree(false);
            }
        }
    }
    
    @Override
    public final void onError(final QonversionError qonversionError) {
    }
}
