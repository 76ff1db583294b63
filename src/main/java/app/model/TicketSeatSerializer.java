/*
 * Converts TicketSeat to and from kotlinx.serialization formats as a structure of six nullable
 * elements. The descriptor built in the static block fixes element names and indexes 0 to 5 and
 * marks every element required. deserialize, serialize and childSerializers share that descriptor
 * and must all keep its order. Reading collects elements in any order into locals plus a bit mask
 * that the TicketSeat constructor checks. Writing always emits all six elements, nulls included,
 * so written output carries every required element.
 */
package app.model;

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
import app.ui.text.ViewExtensionsKt;

public final class TicketSeatSerializer implements GeneratedSerializer {

    /**
     * This field must stay above the static block: static initializers run in source order, and
     * the block hands instance to the descriptor constructor.
     */
    public static final TicketSeatSerializer instance = new TicketSeatSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    public TicketSeatSerializer() {
    }

    static {
        PluginGeneratedSerialDescriptor seatDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.TicketSeat", instance, 6);
        // false marks the element as not optional, so it has to appear in the input even when its
        // value is null.
        seatDescriptor.addElement("status", false);
        seatDescriptor.addElement("areaCode", false);
        seatDescriptor.addElement("name", false);
        seatDescriptor.addElement("columnIndex", false);
        seatDescriptor.addElement("rowIndex", false);
        seatDescriptor.addElement("rowName", false);
        descriptor = seatDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ViewExtensionsKt.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        composite.decodeSequentially();
        int seenMask = 0;
        String status = null;
        String areaCode = null;
        String name = null;
        Integer columnIndex = null;
        Integer rowIndex = null;
        String rowName = null;
        boolean reading = true;

        // Loops until decodeElementIndex returns -1, the end marker. Each case reads one element,
        // sets its bit and continues, and any other index raises UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The current local is passed in as the previous value of the element. The
                    // bits go 1, 2, 4, 8, 16, 32 by index.
                    status = (String) composite.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, status);
                    seenMask |= 1;
                    continue;
                case 1:
                    areaCode = (String) composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, areaCode);
                    seenMask |= 2;
                    continue;
                case 2:
                    name = (String) composite.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, name);
                    seenMask |= 4;
                    continue;
                case 3:
                    columnIndex = (Integer) composite.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, columnIndex);
                    seenMask |= 8;
                    continue;
                case 4:
                    rowIndex = (Integer) composite.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, rowIndex);
                    seenMask |= 16;
                    continue;
                case 5:
                    rowName = (String) composite.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, rowName);
                    seenMask |= 32;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor2);
        // If all six keys were read, null or not, seenMask is 63 and the seat is built. Any
        // missing key leaves a bit clear, and the constructor rejects it.
        return new TicketSeat(seenMask, status, areaCode, name, columnIndex, rowIndex, rowName);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TicketSeat seat = (TicketSeat) value;
        ViewExtensionsKt.checkParameterNotNull(encoder, "encoder");
        ViewExtensionsKt.checkParameterNotNull(seat, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        // Each element is written without a default check, null included, because every element is
        // required when reading.
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor2, 0, stringSerializer, seat.status);
        composite.encodeNullableSerializableElement(descriptor2, 1, stringSerializer, seat.areaCode);
        composite.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, seat.name);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        composite.encodeNullableSerializableElement(descriptor2, 3, intSerializer, seat.columnIndex);
        composite.encodeNullableSerializableElement(descriptor2, 4, intSerializer, seat.rowIndex);
        composite.encodeNullableSerializableElement(descriptor2, 5, stringSerializer, seat.rowName);
        composite.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Holds nullable wrappers of the string and int serializers at the same indexes as the
        // descriptor. They match the nullable fields and the nullable element calls above.
        KSerializer[] serializers = new KSerializer[6];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[3] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }
}
