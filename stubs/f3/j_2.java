// Stand-in for the obfuscated interface f3.j_2: completes a task with a result d(..) or an exception c(..).
package f3;

public interface j_2 {
    void d(Object result);

    void c(Exception exception);
}
