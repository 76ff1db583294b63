/*
 * Value object describing a cinema: its id, name, brand, section, category and list of system
 * types. Callers either pass all six values to the main constructor or use the mask constructor,
 * which swaps in defaults for the last three before delegating. Both paths run the same null
 * checks, and equals, hashCode and toString all cover the six fields.
 */
package app.list.model;

import kotlin.jvm.internal.Intrinsics;


import java.util.Collections;


import java.util.ArrayList;
import java.util.List;
import app.ui.text.ViewExtensionsKt;

public final class CinemaEventModel {

    public final String cinemaId;

    public final String cinemaName;

    public final String cinemaBrand;

    /**
     * cinemaSection and cinemaCategory can be reassigned even though they take part in equals and
     * hashCode. Changing either after the object is placed in a hash-based collection changes its
     * hash.
     */
    public String cinemaSection;

    public String cinemaCategory;

    public final List systemTypes;

    /**
     * Each set bit in mask replaces one argument with its default: 8 gives an empty section, 0x10
     * an empty category and 0x20 an empty list of system types. For example, mask 0x18 clears
     * section and category but keeps the given systemTypes. No other bits are tested.
     */
    public CinemaEventModel(final String cinemaId, final String cinemaName, final String cinemaBrand, final String cinemaSection, final String cinemaCategory, final ArrayList systemTypes, final int mask) {
        // The defaults are chosen before delegating, so the main constructor still checks the
        // substituted values.
        this(cinemaId, cinemaName, cinemaBrand, (mask & 8) != 0 ? "" : cinemaSection, (mask & 0x10) != 0 ? "" : cinemaCategory, (mask & 0x20) != 0 ? Collections.emptyList() : systemTypes);
    }

    public CinemaEventModel(final String cinemaId, final String cinemaName, final String cinemaBrand, final String cinemaSection, final String cinemaCategory, final List systemTypes) {
        ViewExtensionsKt.checkParameterNotNull(cinemaId, "cinemaId");
        ViewExtensionsKt.checkParameterNotNull(cinemaName, "cinemaName");
        ViewExtensionsKt.checkParameterNotNull(cinemaBrand, "cinemaBrand");
        ViewExtensionsKt.checkParameterNotNull(cinemaSection, "cinemaSection");
        ViewExtensionsKt.checkParameterNotNull(cinemaCategory, "cinemaCategory");
        ViewExtensionsKt.checkParameterNotNull(systemTypes, "systemTypes");
        this.cinemaId = cinemaId;
        this.cinemaName = cinemaName;
        this.cinemaBrand = cinemaBrand;
        this.cinemaSection = cinemaSection;
        this.cinemaCategory = cinemaCategory;
        this.systemTypes = systemTypes;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CinemaEventModel)) {
            return false;
        } else {
            CinemaEventModel that = (CinemaEventModel)other;
            if (!ViewExtensionsKt.equalsNullable(cinemaId, that.cinemaId)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(cinemaName, that.cinemaName)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(cinemaBrand, that.cinemaBrand)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(cinemaSection, that.cinemaSection)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(cinemaCategory, that.cinemaCategory)) {
                return false;
            } else if (!ViewExtensionsKt.equalsNullable(systemTypes, that.systemTypes)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Chains the six field hashes with a multiplier of 31, adding systemTypes last without
        // one.
        int result = cinemaId.hashCode() * 31;
        result = (result + cinemaName.hashCode()) * 31;
        result = (result + cinemaBrand.hashCode()) * 31;
        result = (result + cinemaSection.hashCode()) * 31;
        result = (result + cinemaCategory.hashCode()) * 31;
        return systemTypes.hashCode() + result;
    }

    @Override
    public final String toString() {
        String s = cinemaSection;
        String category = cinemaCategory;
        StringBuilder builder = new StringBuilder("CinemaEventModel(cinemaId=");
        builder.append(cinemaId).append(", cinemaName=").append(cinemaName);
        builder.append(", cinemaBrand=").append(cinemaBrand).append(", cinemaSection=").append(s).append(", cinemaCategory=");
        return builder.append(category).append(", systemTypes=").append(systemTypes).append(")").toString();
    }
}
