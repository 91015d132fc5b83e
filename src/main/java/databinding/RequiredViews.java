package databinding;

import android.view.View;

/**
 * The lookup of the view bindings' bind(View): the view with the given id below the root (or the
 * root itself), as the binding's field type.
 */
public final class RequiredViews {

    private RequiredViews() {
    }

    /** A missing view throws NullPointerException naming its id, as generated view bindings do. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        return (T) view;
    }
}
