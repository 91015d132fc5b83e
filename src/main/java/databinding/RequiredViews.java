/*
 * Static helper that turns a missing child into an exception and casts the found view to the type
 * its caller expects.
 */
package databinding;

import android.view.View;

import ui.DialogUtils;

/**
 * The lookup of the view bindings' bind(View): ui.DialogUtils.findChildViewById, as the binding's
 * field type.
 */
public final class RequiredViews {

    private RequiredViews() {
    }

    /** A missing view throws NullPointerException naming its id, as generated view bindings do. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View rootView, int id) {
        View view = DialogUtils.findChildViewById(rootView, id);
        if (view == null) {
            // The message holds the full resource name, for example one ending in id/price_text,
            // rather than the integer id.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The cast to T is erased, so a view of the wrong type only fails with ClassCastException
        // at the caller's assignment.
        return (T) view;
    }
}
