// Stand-in for the outside class FirebaseMessagingRegistrar: only its static factory a(container).
package com.google.firebase.messaging;

import x4.v_2;

public final class FirebaseMessagingRegistrar {
    public final v_2 container;

    private FirebaseMessagingRegistrar(v_2 container) {
        this.container = container;
    }

    public static Object a(v_2 container) {
        return new FirebaseMessagingRegistrar(container);
    }
}
