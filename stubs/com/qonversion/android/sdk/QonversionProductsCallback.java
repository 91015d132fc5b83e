// Stand-in for the Qonversion SDK (billing): the products result callback.
package com.qonversion.android.sdk;

import com.qonversion.android.sdk.dto.products.QProduct;

import java.util.Map;

public interface QonversionProductsCallback {
    void onSuccess(Map<String, QProduct> products);

    void onError(QonversionError error);
}
