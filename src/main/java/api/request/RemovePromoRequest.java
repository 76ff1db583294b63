/*
 * Immutable pair of id and areaCode, both required. RemovePromoRequestSerializer decodes it
 * through the masked constructor, and app code builds it through the two-argument constructor,
 * which throws if either argument is null.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class RemovePromoRequest {
    public static final RemovePromoRequestCompanion Companion = new RemovePromoRequestCompanion();
    public final String areaCode;
    public final String id;

    // Called by the serializer; the bits of i mark the fields that were decoded.
    public RemovePromoRequest(int i, String str, String str2) {
        // Both bits must be set; input lacking areaCode gives i = 1, 1 & 3 ≠ 3, and a
        // missing-field error.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, RemovePromoRequestSerializer.descriptor);
            throw null;
        }
        this.id = str;
        this.areaCode = str2;
    }

    public RemovePromoRequest(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "areaCode");
        this.id = str;
        this.areaCode = str2;
    }
}
