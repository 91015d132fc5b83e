// Stand-in for the obfuscated class r1.j_2: a name, a priority and extra bytes, made by its builder a_2.
package r1;

public final class j_2 {
    public final String name;
    public final b2.a_2 priority;
    public final byte[] extras;

    j_2(String name, b2.a_2 priority, byte[] extras) {
        this.name = name;
        this.priority = priority;
        this.extras = extras;
    }

    public static final class a_2 {
        /** The extra bytes. */
        public byte[] b;
        private String name;
        private b2.a_2 priority;

        public void b(String name) {
            this.name = name;
        }

        public void c(b2.a_2 priority) {
            this.priority = priority;
        }

        public j_2 a() {
            return new j_2(name, priority, b);
        }
    }
}
