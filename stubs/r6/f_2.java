// Stand-in for the obfuscated class r6.f_2: its interface a_2 reads a text from a context.
package r6;

import android.content.Context;

public final class f_2 {
    public interface a_2 {
        String e(Context context);
    }
}
