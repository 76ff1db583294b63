/*
 * Wraps an optional list of content items decoded from JSON, with value equality, hashing and a
 * string form based on that single list.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

@Serializable
public final class LegalDocumentMFreeOnlineJson {
    public static final PartnerJsonSerializerHolder Companion = new PartnerJsonSerializerHolder();
    public static final KSerializer[] childSerializers;
    public final List contentList;

    static {
        // Position 0 holds the serializer for contentList: a list whose items are each handled by
        // ContentJsonSerializer.
        childSerializers = new KSerializer[]{new ArrayListSerializer(ContentJsonSerializer.INSTANCE)};
    }

    /**
     * Bit 1 of i marks contentList as present; when that bit is clear the field is null, not an
     * empty list, and hashCode then returns 0.
     */
    public LegalDocumentMFreeOnlineJson(int i, List list) {
        if ((i & 1) == 0) {
            this.contentList = null;
        } else {
            this.contentList = list;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalDocumentMFreeOnlineJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentList, ((LegalDocumentMFreeOnlineJson) other).contentList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.contentList;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        return "LegalDocumentMFreeOnlineJson(contentList=" + this.contentList + ")";
    }
}
