/*
 * Holds a purpose id, its description and whether it is required, with value equality over all
 * three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class PurposeModel {
    public final String purposeId;
    public final String description;
    public final boolean isRequired;

    public PurposeModel(String purposeId, String description, boolean isRequired) {
        // Both strings are refused when null, so hashCode can call them directly.
        Intrinsics.checkNotNullParameter(purposeId, "purposeId");
        Intrinsics.checkNotNullParameter(description, "description");
        this.purposeId = purposeId;
        this.description = description;
        this.isRequired = isRequired;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PurposeModel)) return false;

        PurposeModel other = (PurposeModel) obj;
        // The two strings are compared first and the flag last; the && chain stops at the first
        // mismatch.
        return Intrinsics.areEqual(purposeId, other.purposeId) &&
                Intrinsics.areEqual(description, other.description) &&
                isRequired == other.isRequired;
    }

    @Override
    public int hashCode() {
        int result = purposeId.hashCode();
        result = 31 * result + description.hashCode();
        // The flag adds 1231 when true or 1237 when false, per Boolean.hashCode.
        result = 31 * result + Boolean.hashCode(isRequired);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PurposeModel(purposeId=").append(purposeId);
        sb.append(", description=").append(description);
        sb.append(", isRequired=").append(isRequired);
        sb.append(")");
        return sb.toString();
    }
}
