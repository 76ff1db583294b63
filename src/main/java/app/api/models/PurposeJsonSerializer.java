/*
 * Reads and writes PurposeJson as a three-element structure of purposeId, description and
 * isRequired, all marked non-optional in the descriptor. deserialize collects elements by index
 * into locals with a presence bitmask and hands both to the PurposeJson constructor. serialize
 * writes all three in index order with no presence checks. The static block creates INSTANCE and
 * then the descriptor that names it.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


public final class PurposeJsonSerializer implements GeneratedSerializer {
    public static final PurposeJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Order matches descriptor indices 0 to 2, and none is wrapped with getNullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        boolean reading = true;
        String purposeId = null;
        String description = null;
        // isRequired starts as false, and that is the value passed on when the input omits it; the
        // clear bit 4 in seen still tells the constructor it was absent.
        boolean isRequired = false;
        int seen = 0;
        // Ends when decodeElementIndex returns -1; any index above 2 throws UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    purposeId = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    description = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    isRequired = input.decodeBooleanElement(desc, 2);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Example: input holding only purposeId and isRequired gives seen = 1 | 4 = 5, with
        // description still null.
        return new PurposeJson(seen, purposeId, description, isRequired);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PurposeJson purpose = (PurposeJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(purpose, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // All three elements are written on every call, unlike the nullable serializers, which
        // skip null fields.
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, purpose.purposeId);
        output.encodeStringElement(desc, 1, purpose.description);
        output.encodeBooleanElement(desc, 2, purpose.isRequired);
        output.endStructure(desc);
    }

    static {
        PurposeJsonSerializer serializer = new PurposeJsonSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PurposeJson", serializer, 3);
        // Each element is added with false, marking it non-optional; the names are the keys used
        // in the encoded form.
        serialDescriptor.addElement("purposeId", false);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("isRequired", false);
        descriptor = serialDescriptor;
    }
}
