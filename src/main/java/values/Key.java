package values;

/**
 * The name of a start or end point of a Range.
 */
public class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
