/*
 * Serializes and deserializes a seat position with kotlinx.serialization as two optional nullable
 * integers: columnIndex at index 0 and rowIndex at index 1. The static descriptor, created around
 * the shared instance, defines those keys and indexes for every method here. deserialize collects
 * the values and a presence mask for the SeatPositionJson constructor. serialize writes each
 * coordinate back unless it is null and the encoder skips defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SeatPositionJsonSerializer implements GeneratedSerializer {
    /**
     * Must be initialized before the static block, which passes it to the descriptor.
     */
    public static final SeatPositionJsonSerializer instance = new SeatPositionJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 2 matches the two addElement calls, and both elements are flagged
        // optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.SeatPositionJson", instance, 2);
        serialDescriptor.addElement("columnIndex", true);
        serialDescriptor.addElement("rowIndex", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        Integer columnIndex = null;
        boolean decoding = true;
        Integer rowIndex = null;
        // Bit i is set once element i has been read.
        int seen = 0;
        while (decoding) {
            // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // IntSerializer reads the value as an int, held here as an Integer; a null in
                    // the input leaves columnIndex null.
                    columnIndex = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, columnIndex);
                    seen |= 1;
                    break;
                case 1:
                    rowIndex = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, rowIndex);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // For {"rowIndex":0} the mask is 2 and columnIndex is null, so a zero row stays distinct
        // from a missing column.
        return new SeatPositionJson(seen, columnIndex, rowIndex);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast precedes the null checks, so a value of the wrong type fails with
        // ClassCastException first.
        SeatPositionJson seatPosition = (SeatPositionJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(seatPosition, "value");
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        boolean encodeColumnIndex = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
        Integer columnIndex = seatPosition.columnIndex;
        // A zero index is non-null and is always written; only a null depends on
        // shouldEncodeElementDefault.
        if (encodeColumnIndex || columnIndex != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, columnIndex);
        }
        boolean encodeRowIndex = compositeEncoder.shouldEncodeElementDefault(descriptor, 1);
        Integer rowIndex = seatPosition.rowIndex;
        if (encodeRowIndex || rowIndex != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, rowIndex);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both slots hold a nullable IntSerializer, in the same index order as decode and encode.
        KSerializer[] serializers = new KSerializer[2];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[1] = BuiltinSerializersKt.getNullable(intSerializer);
        return serializers;
    }
}
