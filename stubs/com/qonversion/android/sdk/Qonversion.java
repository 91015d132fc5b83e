// Stand-in for the Qonversion SDK (billing), which no registry here serves. It answers unpaid.
package com.qonversion.android.sdk;

import android.app.Activity;
import android.content.Context;

import com.qonversion.android.sdk.dto.QPermission;
import com.qonversion.android.sdk.dto.products.QProduct;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Billing entry points the app calls. Callbacks run at once, on the caller's thread. No permission
 * is active unless a test grants one; a purchase always ends in onError.
 */
public final class Qonversion {

    // The store's products: id, pretty price, duration.
    private static final String[][] PRODUCTS = {
            {"monthly_subbscription", "$4.99", "month"},
    };

    // Permissions granted by a test's own call; empty otherwise.
    private static final Map<String, QPermission> granted = new HashMap<>();

    private Qonversion() {
    }

    /**
     * Does nothing here, whereas the SDK's launch starts the SDK with this project key.
     */
    public static void launch(final Context context, final String projectKey, final boolean observerMode) {
    }

    public static void restore(final QonversionPermissionsCallback callback) {
        callback.onSuccess(new HashMap<>(granted));
    }

    public static void checkPermissions(final QonversionPermissionsCallback callback) {
        callback.onSuccess(new HashMap<>(granted));
    }

    public static void products(final QonversionProductsCallback callback) {
        final Map<String, QProduct> products = new LinkedHashMap<>();
        for (final String[] product : PRODUCTS) {
            products.put(product[0], new QProduct(product[1], product[2]));
        }
        callback.onSuccess(products);
    }

    public static void purchase(final Activity activity, final String productId,
                                final QonversionPermissionsCallback callback) {
        // Always fails at once here, whereas the SDK opens the store's purchase flow for the
        // product.
        callback.onError(new QonversionError());
    }

    /** Test-only: makes the permission with this id active for restore and checkPermissions. */
    public static void grantPermissionForTest(final String permissionId) {
        granted.put(permissionId, new QPermission(true));
    }

    /** Test-only: drops every permission a test granted. */
    public static void resetForTest() {
        granted.clear();
    }
}
