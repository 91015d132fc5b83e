// Stand-in for the Qonversion SDK (billing): one permission of the user.
package com.qonversion.android.sdk.dto;

public final class QPermission {
    private final boolean active;

    public QPermission(final boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
