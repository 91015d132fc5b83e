// Stand-in for the obfuscated class z1.b_2: its interface a_2 runs one piece of work, e().
package z1;

public final class b_2 {
    public interface a_2 {
        Object e();
    }
}
