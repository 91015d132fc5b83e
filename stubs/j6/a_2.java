// Stand-in for the obfuscated class j6.a_2: its interface a_3 is told when a j6.b_2 is available.
package j6;

public final class a_2 {
    public interface a_3 {
        void a(b_2 value);
    }
}
