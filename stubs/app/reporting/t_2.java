// Stand-in for the obfuscated event-store class app.reporting.t_2: its callback type and its encoding field p.
package app.reporting;

import com.google.android.datatransport.Encoding;

public final class t_2 {
    public static final Encoding p = Encoding.of("proto");

    public interface a_2 {
        Object apply(Object arg);
    }
}
