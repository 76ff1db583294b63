/*
 * Stores a numbered segment with its level array and two ResultPoints that share y = scale, at x =
 * startMin and x = startMax. Equality and hash depend on the index alone, so segments with the
 * same index match whatever their points.
 */
package app.stats;

import com.google.zxing.ResultPoint;

public final class Segment {
    public final ResultPoint[] anchors;
    public final int index;
    public final int[] levels;

    public Segment(int idx, int startMin, int startMax, int scale, int[] orderedLevels) {
        this.index = idx;
        this.levels = orderedLevels;
        this.anchors = new ResultPoint[]{new ResultPoint(startMin, scale), new ResultPoint(startMax, scale)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Segment)) {
            return false;
        }
        return this.index == ((Segment) obj).index;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }
}
