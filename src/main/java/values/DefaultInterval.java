/*
 * Singleton with a private constructor, so INSTANCE is its only value and a comparison by identity
 * can find it.
 */
package values;

/**
 * The interval a new Range starts with; Range.toMap() leaves it out.
 */
public final class DefaultInterval implements Interval {
    public static final DefaultInterval INSTANCE = new DefaultInterval();

    private DefaultInterval() {}

    @Override
    public String describe() {
        return "default";
    }
}
