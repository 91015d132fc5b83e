package app.nav;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;

import r6.f_2;

import app.reporting.t_2;

import y4.n_2;

/**
 * kind picks the behaviour. In apply, 1 selects the single-value read and anything else selects
 * the list read. In create, 0, 1 and anything else each pick a different result.
 */
public final class ComponentFactory implements t_2.a_2, f_2.a_2, Deferred.DeferredHandler, g5.a_2.a_3, o5.c.a_2.a_3, Continuation, com.google.firebase.components.ComponentFactory {
    // Selects which of the merged implementations this instance runs.
    public final int kind;

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 1:
                {
                    Cursor cursor = (Cursor) o;
                    // The first row's column 0 as a long, or 0 when the cursor has no rows.
                    return cursor.moveToNext() ? cursor.getLong(0) : 0L;
                }
            default:
                {
                    Cursor cursor = (Cursor) o;
                    ArrayList list = new ArrayList<>();
                    // Each row is read from column 1 as a string, column 2 as an int mapped
                    // through PriorityMapping.valueOf, and column 3 as default Base64 text. A null
                    // column 3 stays null instead of being decoded.
                    while (cursor.moveToNext()) {
                        TransportContext.Builder builder = TransportContext.builder();
                        builder.setBackendName(cursor.getString(1));
                        builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        builder.setExtras(string == null ? null : Base64.decode(string, Base64.DEFAULT));
                        list.add(builder.build());
                    }
                    return list;
                }
        }
    }

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Provider value) {}

    @Override
    public Object b(JsonReader reader) throws IOException {
        return g5.a_2.a(reader);
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                {
                    // Returns the same instance whatever the container holds.
                    return n_2.INSTANCE;
                }
            case 1:
                return DatabaseRegistrar.a(container);
            default:
                return FirebaseMessagingRegistrar.a(container);
        }
    }

    @Override
    public Object then(Task task) {
        // The task is ignored, and the result is always 403.
        return 403;
    }

    @Override
    public String e(Context context) {
        return FirebaseCommonRegistrar.a(context);
    }
}
