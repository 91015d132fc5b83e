/*
 * Holds one value. How nodes compare is left to each implementation, as node() in EventsTest
 * shows.
 */
package values;

/**
 * A start or end point of a Range.
 */
public interface ValueNode {
    Object getValue();
}
