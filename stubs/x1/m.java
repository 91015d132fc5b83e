// Stand-in for the obfuscated class x1.m: only its field i, whose z() is called.
package x1;

public final class m {
    public final Part i;

    public m(Part i) {
        this.i = i;
    }

    public interface Part {
        void z();
    }
}
