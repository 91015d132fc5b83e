// Stand-in for the obfuscated single-instance class y4.n_2.
package y4;

public enum n_2 {
    INSTANCE
}
