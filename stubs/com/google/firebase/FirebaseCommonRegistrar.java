// Stand-in for the outside class FirebaseCommonRegistrar: only its static a(Context), a text read from a context.
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    public static String a(Context context) {
        return context.getPackageName();
    }
}
