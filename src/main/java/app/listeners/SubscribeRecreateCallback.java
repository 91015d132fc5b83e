/*
 * Handles a Qonversion purchase result for ActivityGrid. When "add_free" is present and active, it
 * passes true to prefs.setAdFree and recreates the activity. An absent or inactive permission, or
 * an error, leaves prefs and the screen as they are.
 */
package app.listeners;

import com.qonversion.android.sdk.QonversionError;
import com.qonversion.android.sdk.QonversionPermissionsCallback;
import com.qonversion.android.sdk.dto.QPermission;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;

import java.util.Map;

import preferences.AddFreeListener;

public final class SubscribeRecreateCallback implements QonversionPermissionsCallback {
    public final ActivityGrid activity;
    
    public SubscribeRecreateCallback(final ActivityGrid activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(final Map<String, QPermission> permissions) {
        final QPermission qPermission = permissions.get("add_free");
        if (qPermission != null && qPermission.isActive()) {
            final AddFreeListener prefs = activity.prefs;
            if (prefs != null) {
                prefs.setAdFree(true);
            }
            // Runs even when prefs is null.
            activity.recreate();
        }
    }
    
    @Override
    public final void onError(final QonversionError qonversionError) {
    }
}
