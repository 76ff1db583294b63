/*
 * Fills a lookup array as long as MemberType.values(), with 1 at index 0, 2 at index 1 and 0 in
 * the other slots. A NoSuchFieldError in one try block leaves only that slot unset.
 */
package app.account;

import app.models.MemberType;
import app.models.MemberTypeCompanion;

public abstract class MemberTypeWhenMappings {
    public static final int[] $SwitchMap$app$models$MemberType;

    static {
        int[] is = new int[MemberType.values().length];
        try {
            MemberTypeCompanion companion = MemberType.Companion;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MemberTypeCompanion companion = MemberType.Companion;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$models$MemberType = is;
    }
}
