package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/activity_pop_up.xml, the element pop-up (ActivityPopUp builds it by
 * hand; popupLayout is the root).
 */
public final class PopUpBinding {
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

    public static PopUpBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_pop_up, null, false));
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static PopUpBinding bind(View rootView) {
        ImageView itemImage = RequiredViews.find(rootView, R.id.item_image);
        TextView itemNumber = RequiredViews.find(rootView, R.id.item_number);
        TextView itemScore = RequiredViews.find(rootView, R.id.item_score);
        TextView itemTitle = RequiredViews.find(rootView, R.id.item_title);
        ConstraintLayout popupLayout = (ConstraintLayout) rootView;
        return new PopUpBinding((ConstraintLayout) rootView, itemImage, itemNumber, itemScore,
                itemTitle, popupLayout);
    }
}
