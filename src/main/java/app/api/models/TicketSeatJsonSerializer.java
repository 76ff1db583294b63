/*
 * Reads and writes TicketSeatJson as six optional elements: status, area code, name, column index,
 * row index and row name. deserialize decodes every element through a nullable serializer into
 * untyped locals, records a presence bit per index, and casts the locals when calling the
 * TicketSeatJson constructor. serialize writes each element when it is non-null or when the
 * encoder asks for defaults, so an all-null seat can produce an empty structure. The static block
 * builds INSTANCE and the descriptor, marking all six elements optional.
 */
package app.api.models;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


public final class TicketSeatJsonSerializer implements GeneratedSerializer {
    public static final TicketSeatJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots follow descriptor order: indices 3 and 4 use IntSerializer for columnIndex and
        // rowIndex, and the rest use StringSerializer. All are wrapped with getNullable so null
        // values decode to null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        // The locals are Object because decodeNullableSerializableElement returns Object; each is
        // passed back as the previous value if its index repeats.
        Object status = null;
        Object areaCode = null;
        Object name = null;
        Object columnIndex = null;
        Object rowIndex = null;
        Object rowName = null;
        int seen = 0;

        boolean reading = true;
        // The loop ends on -1 from decodeElementIndex; bits 1 to 32 follow indices 0 to 5.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    status = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, status);
                    seen |= 1;
                    break;
                case 1:
                    areaCode = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, areaCode);
                    seen |= 2;
                    break;
                case 2:
                    name = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, name);
                    seen |= 4;
                    break;
                case 3:
                    // columnIndex and rowIndex decode to boxed Integer values and may be null.
                    columnIndex = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, columnIndex);
                    seen |= 8;
                    break;
                case 4:
                    rowIndex = input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, rowIndex);
                    seen |= 16;
                    break;
                case 5:
                    rowName = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, rowName);
                    seen |= 32;
                    break;
                // Indices above 5 throw UnknownFieldException instead of being skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Example: input holding only name and rowIndex gives seen = 4 | 16 = 20. The casts hold
        // because each local is either null or the type its serializer produced.
        return new TicketSeatJson(seen, (String) status, (String) areaCode, (String) name, (Integer) columnIndex, (Integer) rowIndex, (String) rowName);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TicketSeatJson seat = (TicketSeatJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(seat, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // A non-null field is always written. A null field is written only when output.shouldEncodeElementDefault(desc, 0)
        // returns true; otherwise the key is left out.
        if (output.shouldEncodeElementDefault(desc, 0) || seat.status != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, seat.status);
        }

        if (output.shouldEncodeElementDefault(desc, 1) || seat.areaCode != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, seat.areaCode);
        }

        if (output.shouldEncodeElementDefault(desc, 2) || seat.name != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, seat.name);
        }

        // columnIndex and rowIndex are written through IntSerializer, matching the decode side, so
        // a round trip keeps the same element types.
        if (output.shouldEncodeElementDefault(desc, 3) || seat.columnIndex != null) {
            output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, seat.columnIndex);
        }

        if (output.shouldEncodeElementDefault(desc, 4) || seat.rowIndex != null) {
            output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, seat.rowIndex);
        }

        if (output.shouldEncodeElementDefault(desc, 5) || seat.rowName != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, seat.rowName);
        }

        output.endStructure(desc);
    }

    static {
        // INSTANCE is set before the descriptor is built because the descriptor takes the
        // serializer as an argument; 6 must match the number of addElement calls.
        TicketSeatJsonSerializer serializer = new TicketSeatJsonSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.TicketSeatJson", serializer, 6);
        // true marks each element optional, so the input may leave out any of them and decoding
        // still finishes.
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("areaCode", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("columnIndex", true);
        serialDescriptor.addElement("rowIndex", true);
        serialDescriptor.addElement("rowName", true);
        descriptor = serialDescriptor;
    }
}
