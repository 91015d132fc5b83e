// Stand-in for the obfuscated interface x4.v_2: the container components are made from.
package x4;

public interface v_2 {}
