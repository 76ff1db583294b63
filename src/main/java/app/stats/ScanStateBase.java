/*
 * Holds per-scan count, weight and index arrays, plus static helpers that nudge a count array by
 * its weights and test whether four counts are in proportion.
 */
package app.stats;

import app.reader.ScanReader;

public abstract class ScanStateBase extends ScanReader {
    public final int[] shortCounts;
    public final int[] longCounts;
    public final float[] shortWeights;
    public final float[] longWeights;
    public final int[] shortIndices;
    public final int[] longIndices;

    public ScanStateBase() {
        this.shortCounts = new int[4];
        this.longCounts = new int[8];
        this.shortWeights = new float[4];
        this.longWeights = new float[4];
        // Both index arrays take half the long count length, 8 / 2 = 4 slots.
        this.shortIndices = new int[longCounts.length / 2];
        this.longIndices = new int[longCounts.length / 2];
    }

    /**
     * Only the first array.length weights are scanned, so weights must be at least that long; on a
     * tie the earliest index wins.
     */
    public static void decrementLowest(int[] array, float[] weights) {
        int idx = 0;
        float lowest = weights[0];
        for (int i = 1; i < array.length; i++) {
            if (weights[i] < lowest) {
                idx = i;
                lowest = weights[i];
            }
        }
        array[idx]--;
    }

    /**
     * Uses the same scan as decrementLowest but picks the largest weight.
     */
    public static void incrementHighest(int[] array, float[] weights) {
        int idx = 0;
        float highest = weights[0];
        for (int i = 1; i < array.length; i++) {
            if (weights[i] > highest) {
                idx = i;
                highest = weights[i];
            }
        }
        array[idx]++;
    }

    /**
     * Needs at least four entries. For {5, 5, 1, 1}: left is 10, total is 12, the ratio of about
     * 0.833 lies in range, and the largest value 5 is below 1 * 10, so the result is true. A zero
     * total gives NaN, which fails the range test.
     */
    public static boolean isBalanced(int[] array) {
        int left = array[0] + array[1];
        int right = array[2] + array[3];
        int total = left + right;
        float ratio = (float) left / total;
        if (!(ratio >= 0.79166667f && ratio <= 0.89285713f)) {
            return false;
        }
        int lowest = Integer.MAX_VALUE;
        int highest = Integer.MIN_VALUE;
        for (int v : array) {
            highest = Math.max(highest, v);
            lowest = Math.min(lowest, v);
        }
        return highest < lowest * 10;
    }
}
