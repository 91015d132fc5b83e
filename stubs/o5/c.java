// Stand-in for the obfuscated class o5.c: only its nested interface a_2.a_3, which has no method left.
package o5;

public final class c {
    public static final class a_2 {
        public interface a_3 {}
    }
}
