// Stand-in for the obfuscated class p6.l_2: only its static field c.
package p6;

public final class l_2 {
    public static final Object c = new Object();
}
