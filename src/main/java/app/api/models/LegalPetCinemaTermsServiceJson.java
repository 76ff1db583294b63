/*
 * Holds one optional decoded list, contentList, whose elements are handled by
 * ContentJsonSerializer. Equality, hashing and printing all depend on that list alone.
 */
package app.api.models;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class LegalPetCinemaTermsServiceJson {
    public final List contentList;
    public static final LegalPetCinemaTermsServiceJsonCompanion Companion = new LegalPetCinemaTermsServiceJsonCompanion();
    /**
     * This is the serializer for element index 0: an ArrayList serializer that wraps
     * ContentJsonSerializer for each list item.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{new ArrayListSerializer(ContentJsonSerializer.INSTANCE)};

    public LegalPetCinemaTermsServiceJson(int seen, List contentList) {
        // Bit value 1 of seen tells whether contentList was decoded. When the bit is clear, the
        // field becomes null whatever list was passed.
        if ((seen & 1) == 0) {
            this.contentList = null;
        } else {
            this.contentList = contentList;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LegalPetCinemaTermsServiceJson)) return false;
        LegalPetCinemaTermsServiceJson that = (LegalPetCinemaTermsServiceJson) other;
        return Intrinsics.areEqual(this.contentList, that.contentList);
    }

    @Override
    public int hashCode() {
        int hashCode;
        // A null list hashes to 0, matching equals, where two absent lists compare as equal.
        if (this.contentList == null) {
            hashCode = 0;
        } else {
            hashCode = this.contentList.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return "LegalPetCinemaTermsServiceJson(contentList=" + this.contentList + ")";
    }
}
