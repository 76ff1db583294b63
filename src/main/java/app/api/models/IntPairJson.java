/*
 * Holds two nullable Integers; the constructor stores num as first only when bit 1 of i is set and
 * num2 as second only when bit 2 is set.
 */
package app.api.models;

import kotlinx.serialization.Serializable;

@Serializable
public final class IntPairJson {

    public static final IntPairJsonCompanion Companion = new IntPairJsonCompanion();
    public final Integer first;
    public final Integer second;

    public IntPairJson(int i, Integer num, Integer num2) {
        if ((i & 1) == 0) {
            this.first = null;
        } else {
            this.first = num;
        }
        if ((i & 2) == 0) {
            this.second = null;
        } else {
            this.second = num2;
        }
    }
}
