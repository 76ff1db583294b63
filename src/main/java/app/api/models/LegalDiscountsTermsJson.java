/*
 * Wraps one optional list of content items read from JSON, with equality, hash and text form based
 * only on that list. A static serializer table pairs the list with an ArrayListSerializer of
 * ContentJsonSerializer entries.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class LegalDiscountsTermsJson {

    public static final LegalDiscountsTermsJsonCompanion Companion = new LegalDiscountsTermsJsonCompanion();

    public static final KSerializer[] childSerializers = {new ArrayListSerializer(ContentJsonSerializer.INSTANCE)};

    public final List contentList;

    /**
     * Bit 1 of mask decides whether contentList keeps the argument, and mask 0 leaves it null.
     */
    public LegalDiscountsTermsJson(int mask, List contentList) {
        if ((mask & 1) == 0) {
            this.contentList = null;
        } else {
            this.contentList = contentList;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalDiscountsTermsJson)) {
            return false;
        }
        // Delegates to List equality, so both the elements and their order must match.
        if (!Intrinsics.areEqual(this.contentList, ((LegalDiscountsTermsJson) obj).contentList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.contentList;
        // Under the List contract an empty list hashes to 1, while a null list hashes to 0 here.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        return "LegalDiscountsTermsJson(contentList=" + this.contentList + ')';
    }
}
