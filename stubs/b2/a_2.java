// Stand-in for the obfuscated class b2.a_2: a priority made from its stored int by b(int).
package b2;

public final class a_2 {
    public final int value;

    private a_2(int value) {
        this.value = value;
    }

    public static a_2 b(int value) {
        return new a_2(value);
    }
}
