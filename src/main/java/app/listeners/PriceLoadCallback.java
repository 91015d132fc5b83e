/*
 * Sets the ActivityGrid price text from a Qonversion products result. The "monthly_subbscription"
 * product's pretty price and duration are joined through the price_duration_delimiter string
 * resource, or the text is cleared when no price is found. An error leaves the text unchanged.
 */
package app.listeners;

import com.qonversion.android.sdk.QonversionError;
import com.qonversion.android.sdk.QonversionProductsCallback;
import com.qonversion.android.sdk.dto.products.QProduct;
import com.elsalor.figjudgingsymbols.R;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;

import java.util.Map;

import databinding.ActivityGridBinding;

public final class PriceLoadCallback implements QonversionProductsCallback {
    public final ActivityGrid activity;
    
    public PriceLoadCallback(final ActivityGrid activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSuccess(final Map<String, QProduct> products) {
        final QProduct qProduct = products.get("monthly_subbscription");
        // String.valueOf turns a missing product or price into the text "null"
        final String value = String.valueOf((qProduct != null) ? qProduct.getPrettyPrice() : null);
        final String value2 = String.valueOf((qProduct != null) ? qProduct.getDuration() : null);
        String s;
        // The test is on the string, so a product whose getPrettyPrice returns null also clears
        // the text. A missing duration alone still shows the price, with "null" in the duration's
        // place.
        if (!value.equals("null")) {
            final String string = activity.getString(R.string.price_duration_delimiter, value, value2);
            s = string;
        }
        else {
            s = "";
        }
        final ActivityGridBinding binding = activity.binding;
        binding.priceLayout.priceText.setText(s);
    }
    
    @Override
    public final void onError(final QonversionError qonversionError) {
    }
}
