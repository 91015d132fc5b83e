// Stand-in for the obfuscated interface x4.e_2: makes a component from a container.
package x4;

public interface e_2 {
    Object c(v_2 container);
}
