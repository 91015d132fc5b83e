// Stand-in for the outside class DatabaseRegistrar: only its static factory a(container).
package com.google.firebase.database;

import com.google.firebase.components.ComponentContainer;

public final class DatabaseRegistrar {
    public final ComponentContainer container;

    private DatabaseRegistrar(ComponentContainer container) {
        this.container = container;
    }

    public static Object a(ComponentContainer container) {
        return new DatabaseRegistrar(container);
    }
}
