/*
 * Saves the main activity's ad-free preference from a Qonversion permissions result. It is true
 * only when the map holds an active add_free entry, and false when the entry is absent or
 * inactive. Errors are null-checked and otherwise ignored.
 */
package app.listeners;

import com.qonversion.android.sdk.QonversionError;
import com.qonversion.android.sdk.QonversionPermissionsCallback;
import com.qonversion.android.sdk.dto.QPermission;
import com.elsalor.figjudgingsymbols.activity.MainActivity;

import preferences.AddFreeListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MainPermissionsCallback implements QonversionPermissionsCallback {

    public final MainActivity activity;

    public MainPermissionsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Map<String, QPermission> permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        QPermission qPermission = permissions.get("add_free");
        // Looked up at callback time. A null prefs means the result is dropped without saving
        // anything.
        AddFreeListener addFreeListener = activity.prefs;
        if (addFreeListener != null) {
            addFreeListener.setAdFree(qPermission != null && qPermission.isActive());
        }
    }

    @Override
    public void onError(QonversionError qonversionError) {
        // A failed request saves nothing, so the flag keeps its previous value.
        Intrinsics.checkNotNullParameter(qonversionError, "error");
    }
}
