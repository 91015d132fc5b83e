// Stand-in for the obfuscated class p6.h0_2: only its static int b.
package p6;

public final class h0_2 {
    public static final int b = 0;
}
