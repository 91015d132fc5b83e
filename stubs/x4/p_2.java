// Stand-in for the obfuscated class x4.p_2: a holder of a value of type T.
package x4;

public final class p_2<T> {}
