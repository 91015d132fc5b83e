/*
 * Handles the result of a Qonversion restore for ActivityGrid and logs the outcome under the tag
 * "STU". An error changes nothing and logs nothing.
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
 * Restore result: an active "add_free" entry passes true to prefs.setAdFree, while an inactive or
 * absent entry passes false.
 */
public final class RestorePermissionsCallback implements QonversionPermissionsCallback {
    public final ActivityGrid activity;
    
    public RestorePermissionsCallback(final ActivityGrid activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(final Map<String, QPermission> permissions) {
        final QPermission qPermission = permissions.get("add_free");
        final String message;
        if (qPermission != null && qPermission.isActive()) {
            final AddFreeListener prefs = activity.prefs;
            // prefs can be null on the activity. Then no flag is written, but the message is still
            // logged.
            if (prefs != null) {
                prefs.setAdFree(true);
            }
            message = "Restored Subscribed";
        }
        else {
            final AddFreeListener prefs2 = activity.prefs;
            if (prefs2 != null) {
                prefs2.setAdFree(false);
            }
            // Logged both when add_free is missing and when it is present but inactive, so the log
            // does not tell the two cases apart.
            message = "restore failed";
        }
        Log.d("STU", message);
    }
    
    @Override
    public final void onError(final QonversionError qonversionError) {
    }
}
