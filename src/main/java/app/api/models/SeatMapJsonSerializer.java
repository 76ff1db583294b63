/*
 * Converts SeatMapJson to and from kotlinx.serialization formats with two required elements.
 * Theater is handled by TheaterJsonSerializer, and ticketTypes is a list handled by the serializer
 * at index 1 of SeatMapJson.typeSerializers. The single instance and its descriptor are built
 * together in the static block. Decoding reads elements in input order, tracks them in a bit mask
 * and passes the values and mask to the SeatMapJson constructor. Encoding writes both elements
 * unconditionally.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SeatMapJsonSerializer implements GeneratedSerializer {
    /**
     * The shared instance, created in the static block before the descriptor that refers to it.
     */
    public static final SeatMapJsonSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SeatMapJsonSerializer seatMapJsonSerializer = new SeatMapJsonSerializer();
        instance = seatMapJsonSerializer;

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.SeatMapJson", seatMapJsonSerializer, 2);
        // false marks the element as not optional, so the descriptor reports both theater and
        // ticketTypes as required.
        pluginGeneratedSerialDescriptor.addElement("theater", false);
        pluginGeneratedSerialDescriptor.addElement("ticketTypes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Serializers of the elements, in descriptor order.
    @Override
    public KSerializer[] childSerializers() {
        // Index 1 of SeatMapJson.typeSerializers supplies the list serializer. deserialize and
        // serialize read the same entry, which keeps all three methods in step.
        KSerializer[] typeSerializers = SeatMapJson.typeSerializers;
        // Unlike the elements of ContactsJsonSerializer, neither serializer here is wrapped in
        // getNullable.
        return new KSerializer[]{TheaterJsonSerializer.INSTANCE, typeSerializers[1]};
    }

    // Descriptor of the serialized form.
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * There are no type parameters, so the shared empty array is returned.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    // Decodes a SeatMapJson.
    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // The array is read once before the loop, so every ticketTypes occurrence uses the same
        // list serializer.
        KSerializer[] kSerializerArr = SeatMapJson.typeSerializers;
        beginStructure.decodeSequentially();
        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
        TheaterJson theaterJson = null;
        List list = null;
        // Bit 0 marks theater and bit 1 ticketTypes. A complete object ends with mask 3, and input
        // lacking ticketTypes ends with 1.
        int seenMask = 0;
        while (decodeElementIndex != -1) {
            if (decodeElementIndex == 0) {
                // Passing the current theaterJson as previousValue means a repeated theater key
                // decodes over the earlier value.
                theaterJson = (TheaterJson) beginStructure.decodeSerializableElement(descriptor2, 0, TheaterJsonSerializer.INSTANCE, theaterJson);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], list);
                seenMask |= 2;
            } else {
                // Any other index stops decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
        }
        beginStructure.endStructure(descriptor2);
        // The values and mask go to the SeatMapJson constructor. A missing element arrives as null
        // with its bit clear.
        return new SeatMapJson(seenMask, theaterJson, list);
    }

    // Encodes a SeatMapJson.
    @Override
    public void serialize(Encoder encoder, Object obj) {
        SeatMapJson seatMapJson = (SeatMapJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(seatMapJson, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        SeatMapJsonCompanion seatMapJsonCompanion = SeatMapJson.Companion;
        TheaterJsonSerializer theaterJsonSerializer = TheaterJsonSerializer.INSTANCE;
        CompositeEncoder streamEncoder = beginStructure;
        // Both elements are always written, with no null check and no call to shouldEncodeElementDefault.
        streamEncoder.encodeSerializableElement(descriptor2, 0, theaterJsonSerializer, seatMapJson.theater);
        streamEncoder.encodeSerializableElement(descriptor2, 1, SeatMapJson.typeSerializers[1], seatMapJson.ticketTypeList);
        beginStructure.endStructure(descriptor2);
    }
}
