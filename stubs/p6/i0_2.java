// Stand-in for the obfuscated class p6.i0_2: its request a_2 carries the task completer b.
package p6;

import f3.j_2;

public final class i0_2 {
    public static final class a_2 {
        public final j_2 b;

        public a_2(j_2 b) {
            this.b = b;
        }
    }
}
