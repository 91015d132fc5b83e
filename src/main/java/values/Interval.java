/*
 * Interface with a single method, so an interval can be a lambda, as FIVE_MINUTES is in
 * EventsTest.
 */
package values;

/**
 * The spacing of a Range; describe() is what Range.toMap() writes for it.
 */
public interface Interval {
    String describe();
}
