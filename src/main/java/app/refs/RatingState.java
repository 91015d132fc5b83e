/*
 * A mutable int holder shared by reference across one dialog's listeners.
 */
package app.refs;

/**
 * The star count of one rate dialog: the star listeners write it, the submit listener sends it.
 */
public final class RatingState {
    public int value;
}
