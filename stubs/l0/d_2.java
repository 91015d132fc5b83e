// Stand-in for the obfuscated interface l0.d_2, which has no method left.
package l0;

public interface d_2 {}
