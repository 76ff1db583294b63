/*
 * Holds a voucher request made of a required id and an optional code and areaCode. It can be built
 * directly, through a mask constructor that nulls chosen optional arguments, or by the serializer
 * from a presence mask. Equality, hashing and toString cover all three fields.
 */
package api.request;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class VoucherRequest {
    public final String id;
    public final String code;
    public final String areaCode;

    // Used by the generated serializer; "seen" flags the fields present in the input
    public VoucherRequest(int seen, String id, String code, String areaCode) {
        // Bit 1 marks id. Without it the missing-field helper throws, using the descriptor so the
        // error names the absent key. For example, seen = 6 gives 6 & 1 = 0 and throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, VoucherRequestSerializer.descriptor);
            // Never reached at run time, since the helper throws; the statement ends the path for
            // the compiler, so the final fields need not be assigned here.
            throw null;
        }
        this.id = id;
        // Bits 2 and 4 mark code and areaCode; an absent key leaves the field null instead of
        // taking the passed argument.
        if ((seen & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 4) == 0) {
            this.areaCode = null;
        } else {
            this.areaCode = areaCode;
        }
    }

    public VoucherRequest(String id, String code, String areaCode) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.code = code;
        this.areaCode = areaCode;
    }

    /**
     * Mask i picks which optional arguments fall back to null: i = 2 drops str1, and i = 6 drops
     * both. Bit 1 is ignored, so id always comes from str and is null-checked by the delegated
     * constructor.
     */
    public VoucherRequest(String str, String str1, String str2, int i) {
        this(str, (i & 2) != 0 ? null : str1, (i & 4) != 0 ? null : str2);
    }

    public static final VoucherRequestCompanion Companion = new VoucherRequestCompanion();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof VoucherRequest)) {
            return false;
        }

        VoucherRequest voucherRequest = (VoucherRequest) o;

        // Compare fields null-safely
        if (!Intrinsics.areEqual(id, voucherRequest.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, voucherRequest.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(areaCode, voucherRequest.areaCode)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + (code != null ? code.hashCode() : 0);
        result = 31 * result + (areaCode != null ? areaCode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VoucherRequest(id=").append(id);
        sb.append(", code=").append(code);
        sb.append(", areaCode=").append(areaCode);
        sb.append(")");

        return sb.toString();
    }
}
