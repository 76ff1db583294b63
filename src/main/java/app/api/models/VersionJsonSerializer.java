/*
 * Converts VersionJson to and from kotlinx.serialization formats as a structure of two optional,
 * nullable strings, minimum and latest. deserialize records in a bitmask which of them the decoder
 * reports, then passes the values and the mask to the VersionJson constructor. serialize writes
 * each string only when it is non-null or the format encodes defaults.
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

// Generated serializer for VersionJson
public final class VersionJsonSerializer implements GeneratedSerializer<VersionJson> {
    public static final VersionJsonSerializer INSTANCE = new VersionJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Both elements are flagged optional, so a format may omit either. Index 0 is minimum and
        // index 1 is latest.
        final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.VersionJson", INSTANCE, 2);
        serialDesc.addElement("minimum", true);
        serialDesc.addElement("latest", true);
        descriptor = serialDesc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final VersionJson deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        String minimum = null;
        boolean decoding = true;
        String latest = null;
        // Bit 1 marks minimum and bit 2 marks latest, so an input with only latest gives seen = 2
        // and leaves minimum null.
        int seen = 0;

        while (decoding) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    latest = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, latest);
                    seen |= 2;
                } else {
                    // A nullable decode accepts an explicit null, and the mask bit is still set. A
                    // null that was present in the input therefore differs in seen from an absent
                    // element.
                    minimum = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, minimum);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }

        input.endStructure(serialDesc);
        // The constructor receives the mask first, then the values in element order.
        return new VersionJson(seen, minimum, latest);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final VersionJson value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        boolean encodeMinimum = output.shouldEncodeElementDefault(serialDesc, 0);
        String minimum = value.minimum;
        // With defaults off, a null minimum is omitted. An all-null VersionJson therefore encodes
        // as an empty structure and decodes back with seen = 0.
        if (encodeMinimum || minimum != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, minimum);
        }
        boolean encodeLatest = output.shouldEncodeElementDefault(serialDesc, 1);
        String latest = value.latest;
        if (encodeLatest || latest != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, latest);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both slots are nullable string serializers, matching the nullable reads and writes.
        KSerializer[] result = new KSerializer[2];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        result[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        return result;
    }
}
