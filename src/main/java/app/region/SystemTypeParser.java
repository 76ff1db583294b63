/*
 * Reads amenity names into CinemaAmenity constants by adding the prefix "SYSTEM_TYPE_" and asking
 * the enum for that constant. parseSystemTypes does this for each name in a list and collects the
 * matches into an EnumSet.
 */
package app.region;

import java.util.EnumSet;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class SystemTypeParser {
    public static EnumSet parseSystemTypes(List list) {
        Intrinsics.checkNotNullParameter(list, "names");
        // An EnumSet drops repeats and keeps declaration order, so the input's order and
        // duplicates are lost; an empty list gives an empty set.
        EnumSet set = EnumSet.noneOf(CinemaAmenity.class);
        for (Object name : list) {
            CinemaAmenity amenity = parseSystemType((String) name);
            // Names without a matching amenity are skipped
            if (amenity != null) {
                set.add(amenity);
            }
        }
        return set;
    }

    public static CinemaAmenity parseSystemType(String str) {
        Object runCatching;
        Intrinsics.checkNotNullParameter(str, "name");
        try {
            // valueOf is case-sensitive and throws for an unknown name. The catch turns that into
            // a failure and then into null, so a name "X" maps only if a SYSTEM_TYPE_X constant
            // exists.
            runCatching = CinemaAmenity.valueOf("SYSTEM_TYPE_" + str);
        } catch (Throwable th) {
            runCatching = ResultKt.createFailure(th);
        }
        if (runCatching instanceof Result.Failure) {
            runCatching = null;
        }
        return (CinemaAmenity) runCatching;
    }
}
