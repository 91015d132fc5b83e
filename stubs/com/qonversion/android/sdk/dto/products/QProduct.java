// Stand-in for the Qonversion SDK (billing): one store product.
package com.qonversion.android.sdk.dto.products;

public final class QProduct {
    private final String prettyPrice;
    private final String duration;

    public QProduct(final String prettyPrice, final String duration) {
        this.prettyPrice = prettyPrice;
        this.duration = duration;
    }

    public String getPrettyPrice() {
        return prettyPrice;
    }

    /**
     * Text here; the SDK gives a QProductDuration.
     */
    public String getDuration() {
        return duration;
    }
}
