// Stand-in for the obfuscated class o1.b_2: the encoding value held in app.reporting.t_2.p.
package o1;

public final class b_2 {}
