// Stand-in for the outside class DatabaseRegistrar: only its static factory a(container).
package com.google.firebase.database;

import x4.v_2;

public final class DatabaseRegistrar {
    public final v_2 container;

    private DatabaseRegistrar(v_2 container) {
        this.container = container;
    }

    public static Object a(v_2 container) {
        return new DatabaseRegistrar(container);
    }
}
