// Stand-in for the obfuscated class r1.s_2: the factory of r1.j_2 builders.
package r1;

public final class s_2 {
    public static j_2.a_2 a() {
        return new j_2.a_2();
    }
}
