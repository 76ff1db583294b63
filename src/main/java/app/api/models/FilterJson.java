/*
 * Holds a decoded filter made of a label, a flag and an item list, built from the values plus a
 * bit mask that marks which of them were present.
 */
package app.api.models;

import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class FilterJson {
    public static final OtpVerifyJsonSerializerHolder Companion = new OtpVerifyJsonSerializerHolder();

    public static final KSerializer[] childSerializers;
    public final Boolean flag;
    public final String label;
    public final List items;

    static {
        KSerializer[] serializers = new KSerializer[3];
        // Only slot 2 is filled: items are a list whose elements use MembershipsJsonSerializer;
        // slots 0 and 1 stay null.
        serializers[2] = new ArrayListSerializer(MembershipsJsonSerializer.INSTANCE);
        childSerializers = serializers;
    }

    public FilterJson(int seen, String label, Boolean flag, List items) {
        // fields missing from the input stay null
        if ((seen & 1) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen & 2) == 0) {
            // Example: seen = 5 keeps label and items but leaves flag null.
            this.flag = null;
        } else {
            this.flag = flag;
        }
        if ((seen & 4) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
    }
}
