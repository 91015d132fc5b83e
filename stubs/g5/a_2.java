// Stand-in for the obfuscated class g5.a_2: reads a value from JSON (static a) and its reader interface a_3.
package g5;

import android.util.JsonReader;

import java.io.IOException;

public final class a_2 {
    public static Object a(JsonReader reader) throws IOException {
        return reader.nextString();
    }

    public interface a_3 {
        Object b(JsonReader reader) throws IOException;
    }
}
