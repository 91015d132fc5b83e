// Stand-in for the obfuscated interface f3.a_2: makes a value from a finished task.
package f3;

public interface a_2 {
    Object d(i_2 task);
}
