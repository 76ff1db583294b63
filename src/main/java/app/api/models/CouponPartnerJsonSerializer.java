/*
 * Maps a partner object to and from the two keys name and logoUrl. deserialize collects those keys
 * in whatever order the input gives them, sets bit 1 or 2 for each one read, and builds a
 * PartnerJson from the mask and values. serialize writes each key only when its value is non-null
 * or the encoder requests defaults. childSerializers supplies a nullable string serializer for
 * both indices.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


public final class CouponPartnerJsonSerializer implements GeneratedSerializer {
    public static final CouponPartnerJsonSerializer INSTANCE = new CouponPartnerJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Two elements, both registered as optional (true); index 0 is name and index 1 is
        // logoUrl, matching the branches below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CouponJson.PartnerJson", INSTANCE, 2);
        desc.addElement("name", true);
        desc.addElement("logoUrl", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Paired with endStructure after the loop; the loop is the only decoding path used.
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        String name = null;
        String logoUrl = null;
        int mask = 0;
        boolean running = true;
        while (running) {
            int index = input.decodeElementIndex(desc);
            // -1 signals the end of the object.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                name = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                // The earlier value is passed in, so a repeated name key is decoded against the
                // first result.
                mask |= 1;
            } else if (index == 1) {
                logoUrl = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, logoUrl);
                mask |= 2;
            } else {
                // An index other than 0 or 1 aborts with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Input holding only logoUrl gives mask 2, so the constructor sees name as absent.
        return new PartnerJson(mask, name, logoUrl);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast happens before the null checks, so a wrong type fails with ClassCastException.
        PartnerJson partner = (PartnerJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(partner, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        boolean writeName = output.shouldEncodeElementDefault(desc, 0);
        String name = partner.name;
        // With name null and defaults not requested, the name key is omitted; a non-null name is
        // always written.
        if (writeName || name != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
        }
        boolean writeLogoUrl = output.shouldEncodeElementDefault(desc, 1);
        String logoUrl = partner.logoUrl;
        if (writeLogoUrl || logoUrl != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, logoUrl);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per descriptor index, in index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
