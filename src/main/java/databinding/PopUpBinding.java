/*
 * Plain holder of the element pop-up's image, number, score and title views, filled through the
 * public constructor without any lookup, cast or null check.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout/activity_pop_up.xml, the element pop-up (ActivityPopUp builds it by
 * hand; popupLayout is the root).
 */
public final class PopUpBinding {
    /**
     * Returned by getRoot; a caller may pass the same ConstraintLayout here and as popupLayout,
     * since nothing ties them together.
     */
    private final ConstraintLayout rootView;

    public final ImageView itemImage;
    public final TextView itemNumber;
    public final TextView itemScore;
    public final TextView itemTitle;
    public final ConstraintLayout popupLayout;

    public PopUpBinding(ConstraintLayout rootView, ImageView itemImage, TextView itemNumber,
            TextView itemScore, TextView itemTitle, ConstraintLayout popupLayout) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemNumber = itemNumber;
        this.itemScore = itemScore;
        this.itemTitle = itemTitle;
        this.popupLayout = popupLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
