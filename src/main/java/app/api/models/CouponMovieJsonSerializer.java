/*
 * Serializes a two-string item, id then name, stored as NamedItemJson, with both elements
 * required. Decoding reads the strings in whatever order the decoder reports them. It marks each
 * one in a bit mask and passes the mask with the values to the NamedItemJson constructor. Encoding
 * always writes both strings in index order.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CouponMovieJsonSerializer implements GeneratedSerializer {
    public static final CouponMovieJsonSerializer INSTANCE = new CouponMovieJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CouponJson.MovieJson", INSTANCE, 2);

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Both elements have the optional flag false, so an input missing either key is not
        // complete.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        // Both elements are plain strings, so the same serializer fills both slots.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = CouponMovieJsonSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        String id = null;
        boolean readMore = true;
        String name = null;
        // Bit 1 marks id and bit 2 marks name, so an input holding both gives 3.
        int seen0 = 0;
        while (readMore) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                readMore = false;
            } else if (index == 0) {
                id = input.decodeStringElement(desc, 0);
                seen0 |= 1;
            } else if (index == 1) {
                name = input.decodeStringElement(desc, 1);
                seen0 |= 2;
            } else {
                // Any index other than -1, 0 or 1 throws instead of being skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The object is built even when seen0 is below 3. Any string that was not read is still
        // null and arrives with its bit clear.
        return new NamedItemJson(seen0, id, name);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks, so a value of another type throws
        // ClassCastException.
        NamedItemJson item = (NamedItemJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(item, "value");
        PluginGeneratedSerialDescriptor desc = CouponMovieJsonSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Neither element is checked against a default, so both are always present in the output.
        output.encodeStringElement(desc, 0, item.id);
        output.encodeStringElement(desc, 1, item.name);
        output.endStructure(desc);
    }
}
