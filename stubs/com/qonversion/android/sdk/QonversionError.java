// Stand-in for the Qonversion SDK (billing): the error a failed call reports.
package com.qonversion.android.sdk;

public final class QonversionError {
}
