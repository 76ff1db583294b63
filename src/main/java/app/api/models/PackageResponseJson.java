/*
 * Immutable response record holding a required status plus an optional message, error code,
 * requirement, amount, item list and meta value, filled from a decoder presence bitmask. The
 * static serializers array lines up with the seven fields by index: slots 5 and 6 give the
 * serializers for the item list and the meta type, and the other slots are null.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;

@Serializable
public final class PackageResponseJson {

    public final String status;
    public final String message;
    public final String errorCode;
    public final RequirementJson requirement;
    public final Double amount;
    public final List<ContentJson> items;
    public final PackageTypeJson meta;

    public static final PackageResponseJsonCompanion Companion = new PackageResponseJsonCompanion();

    /**
     * Slot 5 wraps ContentJsonSerializer.INSTANCE in an ArrayListSerializer for items; slot 6
     * takes its serializer from PackageTypeJson's companion.
     */
    public static final KSerializer[] serializers = {
            null,
            null,
            null,
            null,
            null,
            new ArrayListSerializer(ContentJsonSerializer.INSTANCE),
            PackageTypeJson.Companion.serializer()};

    /**
     * Bit 1 (status) is required, and a clear bit throws through the library; bits 2 to 64 gate
     * message through meta, so seen = 1 | 16 = 17 keeps only status and amount.
     */
    public PackageResponseJson(int seen, String status, String message, String errorCode,
            RequirementJson requirement, Double amount, List<ContentJson> items, PackageTypeJson meta) {
        // the first field is required
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PackageJsonSerializer.descriptor);
            throw null;
        }
        this.status = status;
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }

        if ((seen & 4) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }

        if ((seen & 8) == 0) {
            this.requirement = null;
        } else {
            this.requirement = requirement;
        }

        if ((seen & 16) == 0) {
            this.amount = null;
        } else {
            this.amount = amount;
        }

        if ((seen & 32) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }

        if ((seen & 64) == 0) {
            this.meta = null;
        } else {
            this.meta = meta;
        }
    }

}
