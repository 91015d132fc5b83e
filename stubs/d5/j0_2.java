// Stand-in for the obfuscated class d5.j0_2: only its static executor a.
package d5;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class j0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
