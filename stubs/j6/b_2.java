// Stand-in for the obfuscated interface j6.b_2: a value that became available.
package j6;

public interface b_2 {}
