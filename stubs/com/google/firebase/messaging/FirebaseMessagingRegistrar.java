// Stand-in for the outside class FirebaseMessagingRegistrar: only its static factory a(container).
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseMessagingRegistrar {
    public final ComponentContainer container;

    private FirebaseMessagingRegistrar(ComponentContainer container) {
        this.container = container;
    }

    public static Object a(ComponentContainer container) {
        return new FirebaseMessagingRegistrar(container);
    }
}
