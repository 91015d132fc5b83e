// Stand-in for the obfuscated interface f3.d_2: told when a task finishes.
package f3;

public interface d_2 {
    void c(i_2 task);
}
