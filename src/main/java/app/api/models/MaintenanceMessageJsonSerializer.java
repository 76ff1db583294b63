/*
 * Converts MaintenanceMessageJson to and from kotlinx.serialization formats as a two-string
 * structure with the elements en and th. deserialize reads whichever elements the decoder reports,
 * marks each in a bitmask, and passes the values and the mask to the MaintenanceMessageJson
 * constructor. serialize always writes both strings. The only shared state is the descriptor,
 * which is built once at class load.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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

// Generated serializer for MaintenanceMessageJson
public final class MaintenanceMessageJsonSerializer implements GeneratedSerializer<MaintenanceMessageJson> {
    public static final MaintenanceMessageJsonSerializer INSTANCE = new MaintenanceMessageJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Both elements are flagged non-optional. Their indices 0 and 1 match bits 1 and 2 of the
        // mask in deserialize.
        final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.MaintenanceMessageJson", INSTANCE, 2);
        serialDesc.addElement("en", false);
        serialDesc.addElement("th", false);
        descriptor = serialDesc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final MaintenanceMessageJson deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean decoding = true;
        String en = null;
        String th = null;
        // With only th present the mask ends as 2 and en stays null.
        int seen = 0;

        while (decoding) {
            int index = input.decodeElementIndex(serialDesc);
            // The nested checks act as a dispatch: -1 ends the loop, 0 reads en, 1 reads th, and
            // any other index throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    th = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else {
                    en = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }

        input.endStructure(serialDesc);
        // No presence check happens here; the constructor receives the mask exactly as it was
        // collected.
        return new MaintenanceMessageJson(seen, en, th);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final MaintenanceMessageJson value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        CompositeEncoder elementEncoder = output;
        // Neither element is gated by shouldEncodeElementDefault, so both always appear in the
        // output.
        elementEncoder.encodeStringElement(serialDesc, 0, value.en);
        elementEncoder.encodeStringElement(serialDesc, 1, value.th);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Plain non-nullable string serializers match the two encodeStringElement calls.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
