/*
 * Reads and writes CinemaJson3 as a structure with two required string elements, id at index 0 and
 * name at index 1. Unlike nullable elements, both use plain StringSerializer, so serialize writes
 * them with encodeStringElement and deserialize reads them with decodeStringElement. The
 * descriptor built once in the static block fixes the indices that every method uses.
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

public final class PromotionCinemaJsonSerializer implements GeneratedSerializer<CinemaJson3> {

    public static final PromotionCinemaJsonSerializer INSTANCE = new PromotionCinemaJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PromotionJson.CinemaJson", INSTANCE, 2);
        // false marks both id and name as non-optional, which matches the absence of any default
        // check in serialize.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Non-nullable string serializers in index order, matching the encodeStringElement and
        // decodeStringElement calls.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, CinemaJson3 value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);

        // Both elements are written on every call, id first and then name, without any
        // shouldEncodeElementDefault check.
        compositeEncoder.encodeStringElement(descriptor2, 0, value.id);
        compositeEncoder.encodeStringElement(descriptor2, 1, value.name);

        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public CinemaJson3 deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        compositeDecoder.decodeSequentially();

        String id = null;
        String name = null;

        boolean done = false;
        // Bit 1 marks id as read and bit 2 marks name, so a structure with both keys gives 3 and
        // one with only name gives 2.
        int flags = 0;
        while (!done) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    done = true;
                    break;

                case 0:
                    id = compositeDecoder.decodeStringElement(descriptor2, 0);
                    flags |= 1;
                    break;

                case 1:
                    name = compositeDecoder.decodeStringElement(descriptor2, 1);
                    flags |= 2;
                    break;

                default:
                    // Any index other than -1, 0 and 1 is treated as an unknown field and throws.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor2);

        // A key that never appeared leaves its local null and its bit clear, and both reach the
        // constructor as they are.
        return new CinemaJson3(flags, id, name);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
