/*
 * Describes a selection range as optional start and end values, optional names for them, and a
 * spacing that falls back to a shared default interval. toMap turns it into a map with short keys
 * that leaves out unset parts, and toString prints that map. equals and hashCode compare the two
 * points, the two names and the interval.
 */
package app.events;

import java.util.HashMap;

import values.DefaultInterval;
import values.Interval;
import values.Key;
import values.ValueNode;

/*
 * 范围，包含起点、终点、起点名、终点名和间距
 * */
public final class Range {
    /**
     * Shared instance with every part unset, handed out by Selection.forSource.
     */
    public static final Range EMPTY = new Range();

    //起点、终点
    public ValueNode startPoint = null;
    public ValueNode endPoint = null;

    //起点名、终点名
    public Key startName = null;
    public Key endName = null;

    //间距
    public Interval interval = DefaultInterval.INSTANCE;

    public final boolean hasStart() {
        return this.startPoint != null;
    }

    //获取map
    public final HashMap toMap() {
        HashMap map = new HashMap();
        if (this.startPoint != null) {
            map.put(Range.RANGE_START_POINT, this.startPoint.getValue());
            // A name is written only when its point is set, so a name without a point never
            // appears in the map.
            if (this.startName != null) {
                map.put(Range.RANGE_START_NAME, this.startName.name);
            }
        }
        if (this.endPoint != null) {
            map.put(Range.RANGE_END_POINT, this.endPoint.getValue());
            if (this.endName != null) {
                map.put(Range.RANGE_END_NAME, this.endName.name);
            }
        }
        // The interval is omitted while it equals the default, so EMPTY yields an empty map and
        // prints as {}.
        if (!this.interval.equals(DefaultInterval.INSTANCE)) {
            map.put(Range.RANGE_INTERVAL, this.interval.describe());
        }
        return map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Range.class != obj.getClass()) {
            return false;
        }
        Range range = (Range) obj;
        Interval interval = this.interval;
        if (interval != null ? !interval.equals(range.interval) : range.interval != null) {
            return false;
        }
        Key endName = this.endName;
        if (endName != null ? !endName.equals(range.endName) : range.endName != null) {
            return false;
        }
        ValueNode endPoint = this.endPoint;
        if (endPoint != null ? !endPoint.equals(range.endPoint) : range.endPoint != null) {
            return false;
        }
        Key startName = this.startName;
        if (startName != null ? !startName.equals(range.startName) : range.startName != null) {
            return false;
        }
        ValueNode startPoint = this.startPoint;
        // The other four fields already matched, so equal start points, or both null, settle the
        // result here.
        if (startPoint != null ? startPoint.equals(range.startPoint) : range.startPoint == null) {
            return hasStart() == range.hasStart();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each step
        // multiplies by 31 and lets int arithmetic wrap on overflow.
        int hasStart = (hasStart() ? 1231 : 1237) * 31;
        ValueNode startPoint = this.startPoint;
        int hashCode = startPoint != null ? startPoint.hashCode() : 0;
        Key startName = this.startName;
        int hashCode2 = (((hashCode + hasStart) * 31) + (startName != null ? startName.hashCode() : 0)) * 31;
        ValueNode endPoint = this.endPoint;
        int hashCode3 = (hashCode2 + (endPoint != null ? endPoint.hashCode() : 0)) * 31;
        Key endName = this.endName;
        int hashCode4 = (hashCode3 + (endName != null ? endName.hashCode() : 0)) * 31;
        Interval interval = this.interval;
        return hashCode4 + (interval != null ? interval.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return toMap().toString();
    }

    /**
     * Short map keys used by toMap, and so also in toString output.
     */
    private static final String RANGE_START_POINT = "sp";
    private static final String RANGE_END_POINT = "ep";
    private static final String RANGE_START_NAME = "sn";
    private static final String RANGE_END_NAME = "en";
    private static final String RANGE_INTERVAL = "i";
}
