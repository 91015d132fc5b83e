// Stand-in for the obfuscated event-store class app.reporting.t_2: only its callback type a_2.
package app.reporting;

public final class t_2 {
    public interface a_2 {
        Object apply(Object arg);
    }
}
