// Stand-in for the obfuscated interface f3.i_2: a finished task; m() success, i() result, h() exception.
package f3;

public interface i_2 {
    boolean m();

    Object i();

    Exception h();
}
