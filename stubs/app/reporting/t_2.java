// Stand-in for the obfuscated event-store class app.reporting.t_2: its callback type and its encoding field p.
package app.reporting;

public final class t_2 {
    public static final o1.b_2 p = new o1.b_2();

    public interface a_2 {
        Object apply(Object arg);
    }
}
