/*
 * Thin wrapper over View.findViewById. It searches rootView and all its descendants, rootView
 * itself included.
 */
package ui;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * View lookup for the hand-built bindings.
 */
public final class DialogUtils {

    // The view with this id in rootView's tree, or null when the layout has none.
    @Nullable
    public static View findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
