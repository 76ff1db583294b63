/*
 * Immutable discount entry with id, areaCode, type and a nullable code, which
 * DiscountJsonSerializer serializes as four elements. The public constructor rejects null for the
 * first three fields but lets code be null. The bit-mask constructor demands all four bits, so
 * code must appear in the input, even if only as null. equals compares the four fields in order,
 * and hashCode folds them with a multiplier of 31.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DiscountJson {

    /**
     * Companion.serializer() returns DiscountJsonSerializer.instance.
     */
    public static final DiscountJsonCompanion Companion = new DiscountJsonCompanion();

    public final String id;
    public final String areaCode;
    public final String type;
    public final String code;

    public DiscountJson(
            String id,
            String areaCode,
            String type,
            String code
    ) {
        // code is not checked, so it is the only field that may be null.
        Intrinsics.checkNotNullParameter(id,       "id");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(type,     "type");
        this.id       = id;
        this.areaCode = areaCode;
        this.type     = type;
        this.code     = code;
    }

    // Used by the serializer; all four fields must have been seen.
    public DiscountJson(
            int seen,
            String id,
            String areaCode,
            String type,
            String code
    ) {
        // 15 is bits 1, 2, 4 and 8 together. For example, seen = 7 (code absent) gives 7 & 15 = 7,
        // which differs from 15, so the exception names the missing code.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, DiscountJsonSerializer.descriptor);
            throw null;
        }
        this.id       = id;
        this.areaCode = areaCode;
        this.type     = type;
        this.code     = code;
    }

    @Override
    public final boolean equals(
            Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscountJson)) {
            return false;
        }
        DiscountJson otherDiscountJson = (DiscountJson) other;
        if (!Intrinsics.areEqual(id, otherDiscountJson.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(areaCode, otherDiscountJson.areaCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, otherDiscountJson.type)) {
            return false;
        }
        return Intrinsics.areEqual(code, otherDiscountJson.code);
    }

    @Override
    public final int hashCode() {
        // The hash is ((id*31 + areaCode)*31 + type)*31 + code, and a null code adds 0.
        int newHash = id.hashCode() * 31;
        int result  = (newHash + areaCode.hashCode()) * 31;
        result      = (result + type.hashCode()) * 31;
        String code = this.code;
        return result + ((code == null) ? 0 : code.hashCode());
    }

    @Override
    public final String toString() {
        return ((("DiscountJson(id=" + id +
                ", areaCode=") + areaCode +
                ", type=")     + type +
                ", code=")     + code +
                ")";
    }

}
