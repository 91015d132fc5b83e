/*
 * Binds the single price text of an already inflated include: bind finds price_text under the
 * given root, then casts that root to LinearLayout, so a missing text fails before a wrong root
 * type.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsalor.figjudgingsymbols.R;

/**
 * View binding of layout/price_layout.xml: the subscription's price.
 */
public final class PriceLayoutBinding {
    private final LinearLayout rootView;

    /**
     * Non-null once bind returns, since a missing view throws instead.
     */
    public final TextView priceText;

    private PriceLayoutBinding(LinearLayout rootView, TextView priceText) {
        this.rootView = rootView;
        this.priceText = priceText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one throws NullPointerException naming its id. */
    public static PriceLayoutBinding bind(View rootView) {
        TextView priceText = RequiredViews.find(rootView, R.id.price_text);
        return new PriceLayoutBinding((LinearLayout) rootView, priceText);
    }
}
