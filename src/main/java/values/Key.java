/*
 * Value type around one name. equals and hashCode both use only name, so equal Keys work as map
 * keys, and two null names count as equal.
 */
package values;

import java.util.Objects;

/**
 * The name of a start or end point of a Range; keys of the same name are equal.
 */
public class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Key && Objects.equals(name, ((Key) obj).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
