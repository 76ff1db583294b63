/*
 * Holds a requirement's name, an integer pair and a flag as decoded from input, with each field
 * nulled when its mask bit is clear. toModel turns these nullable parts into a RequirementModel,
 * filling in defaults for anything missing.
 */
package app.api.models;

import kotlinx.serialization.Serializable;
import com.dalnovex.majorcineplex.domain.models.RequirementModel;

@Serializable
public final class RequirementJson {
    public static final RequirementJsonCompanion Companion = new RequirementJsonCompanion();
    public final String name;
    public final IntPairJson range;
    public final BooleanFlagJson flag;

    // Bits of mask tell which properties were present in the decoded input.
    public RequirementJson(int mask, String name, IntPairJson range, BooleanFlagJson flag) {
        // Bits 1, 2 and 4 gate name, range and flag; a clear bit stores null whatever argument is
        // passed.
        if ((mask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.range = null;
        } else {
            this.range = range;
        }
        if ((mask & 4) == 0) {
            this.flag = null;
        } else {
            this.flag = flag;
        }
    }

    /**
     * Missing parts become defaults: a null name becomes the empty string, a missing range.second
     * becomes Integer.MAX_VALUE, a missing range.first becomes 0, and a missing flag or flag value
     * becomes false. For example, range (2, null) gives min 2 and max Integer.MAX_VALUE, an
     * unbounded upper limit.
     */
    public final RequirementModel toModel() {
        String resolvedName;
        Integer num;
        int max;
        boolean enabled = false;
        String rawName = this.name;
        if (rawName == null) {
            resolvedName = "";
        } else {
            resolvedName = rawName;
        }
        IntPairJson range = this.range;
        if (!(range == null || (num = range.second) == null)) {
            max = num.intValue();
        } else {
            max = Integer.MAX_VALUE;
        }
        int min = (range == null || (num = range.first) == null) ? 0 : num.intValue();
        BooleanFlagJson flag = this.flag;
        if (flag != null) {
            Boolean bool = flag.enabled;
            if (bool != null) {
                enabled = bool.booleanValue();
            }
        }
        // The model takes max before min, the reverse of the pair's first and second order.
        return new RequirementModel(resolvedName, max, min, enabled);
    }
}
