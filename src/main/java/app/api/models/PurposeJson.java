/*
 * Holds one purpose with its id, its description and whether it is required, all three mandatory
 * in the input; equals, hashCode and toString cover them in declaration order.
 */
package app.api.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PurposeJson {
    public final String purposeId;
    public final String description;
    /**
     * A primitive boolean has no null state, and the mask check below guarantees it was read.
     */
    public final boolean isRequired;

    // seen is the bit mask of the properties read by the serializer; all are required.
    public PurposeJson(int seen, String purposeId, String description, boolean isRequired) {
        // Mask 7 requires bits 0-2: purposeId, description and isRequired. If any is missing,
        // throwMissingFieldException is called and construction never completes.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PurposeJsonSerializer.descriptor);
            throw null;
        }
        // Fields are assigned only after the check passes, so every object built here has all
        // three read.
        this.purposeId = purposeId;
        this.description = description;
        this.isRequired = isRequired;
    }

    @Override
    public String toString() {
        return "PurposeJson(purposeId=" + this.purposeId + ", description=" + this.description + ", isRequired=" + this.isRequired + ')';
    }

    @Override
    public int hashCode() {
        // For example, purposeId hash 2, description hash 5 and isRequired true (1231) give
        // (2*31+5)*31 + 1231 = 3308.
        int hash = this.purposeId.hashCode() * 31;
        int result = this.description.hashCode();
        return ((hash + result) * 31) + Boolean.hashCode(this.isRequired);
    }

    public static final PurposeJsonCompanion Companion = new PurposeJsonCompanion();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurposeJson)) {
            return false;
        }
        PurposeJson purposeJson = (PurposeJson) other;
        if (!Intrinsics.areEqual(this.purposeId, purposeJson.purposeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, purposeJson.description)) {
            return false;
        }
        // The primitive flags are compared directly, without boxing.
        if (this.isRequired != purposeJson.isRequired) {
            return false;
        }
        return true;
    }
}
