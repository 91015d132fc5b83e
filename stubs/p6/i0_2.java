// Stand-in for the obfuscated class p6.i0_2: its request a_2 carries the task completer b.
package p6;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class i0_2 {
    public static final class a_2 {
        public final TaskCompletionSource b;

        public a_2(TaskCompletionSource b) {
            this.b = b;
        }
    }
}
