/*
 * Pairs a source with a range and tells whether the range sets no start or end point, or is also
 * on the default interval. forSource builds one over the shared empty range. Equality, hash and
 * text combine those of the source and the range.
 */
package app.events;

import core.Source;
import values.DefaultInterval;

/*
* 选择器，由来源和范围组成
* */
public final class Selection {
    public final Source source;
    public final Range range;

    public Selection(Source source, Range range) {
        this.source = source;
        this.range = range;
    }

    //起点、终点是否都为空
    public final boolean isEmptyRange() {
        // Only the points are checked, so a range with just names or a custom interval still
        // counts as empty.
        return this.range.startPoint == null && this.range.endPoint == null;
    }

    //起点、终点都为空且间距为默认值
    public final boolean isDefault() {
        // Unlike isEmptyRange, a non-default interval makes this false.
        return this.range.startPoint == null && this.range.endPoint == null
                && this.range.interval.equals(DefaultInterval.INSTANCE);
    }

    public static Selection forSource(Source source) {
        return new Selection(source, Range.EMPTY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Selection.class != obj.getClass()) {
            return false;
        }
        Selection selection = (Selection) obj;
        if (!this.source.equals(selection.source)) {
            return false;
        }
        return this.range.equals(selection.range);
    }

    @Override
    public final int hashCode() {
        return (this.source.hashCode() * 31) + this.range.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as source, a colon, then the range map, so a selection over Range.EMPTY ends in
        // ":{}".
        return this.source + ":" + this.range;
    }
}
