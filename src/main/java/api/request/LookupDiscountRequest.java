/*
 * Immutable request holding one required discount code, which LookupDiscountRequestSerializer
 * serializes. The public constructor rejects a null code. The bit-mask constructor, used while
 * decoding, throws unless the code element was seen. equals compares the codes.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LookupDiscountRequest {

    /**
     * Companion.serializer() returns LookupDiscountRequestSerializer.instance.
     */
    public static final LookupDiscountRequestCompanion Companion = new LookupDiscountRequestCompanion();

    public final String code;

    public LookupDiscountRequest(
            String code
    ) {
        // The null check lets hashCode call code.hashCode() directly.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public LookupDiscountRequest(
            int seen,
            String code
    ) {
        // For example, seen = 0 (code absent) gives 0 & 1 = 0 and throws, while seen = 1 stores
        // the decoded code.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LookupDiscountRequestSerializer.descriptor);
            throw null;
        }
        this.code = code;
    }

    @Override
    public final boolean equals(
            Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LookupDiscountRequest)) {
            return false;
        }
        LookupDiscountRequest otherLookupDiscountRequest = (LookupDiscountRequest) other;
        return Intrinsics.areEqual(code, otherLookupDiscountRequest.code);
    }

    @Override
    public final int hashCode() {
        return code.hashCode();
    }

    @Override
    public final String toString() {
        return "LookupDiscountRequest(code=" + code + ")";
    }

}
