/*
 * Converts SeatOrderJson to and from kotlinx.serialization structures with seven optional nullable
 * elements at indices 0 to 6: areaCode, status, rowName, name, rowIndex, columnIndex and
 * ticketTypeCode. The two index fields are integers and the rest are strings. deserialize collects
 * elements in any order into locals plus a presence mask and passes both to the SeatOrderJson
 * constructor. serialize writes each field only when it is non-null or the encoder requests
 * defaults. The descriptor, the decode switch, the encode calls and childSerializers all rely on
 * this one index order, so adding or moving an element means changing all four together.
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
import kotlinx.serialization.internal.StringSerializer;

public final class SeatOrderJsonSerializer implements GeneratedSerializer {
    /**
     * Shared instance, assigned before the descriptor is built because the descriptor keeps a
     * reference to it.
     */
    public static final SeatOrderJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SeatOrderJsonSerializer jsonSerializer = new SeatOrderJsonSerializer();
        INSTANCE = jsonSerializer;
        // Seven elements, each added with optional set to true so any of them may be missing from
        // input. The order of the addElement calls fixes each element's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.SeatOrderJson", jsonSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("areaCode", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("rowName", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("rowIndex", true);
        pluginGeneratedSerialDescriptor.addElement("columnIndex", true);
        pluginGeneratedSerialDescriptor.addElement("ticketTypeCode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The result is not used; elements are always read by index below.
        beginStructure.decodeSequentially();
        // These locals hold decoded values until the loop ends, and their names do not follow
        // element order. For example, str4 holds ticketTypeCode (index 6) and str9 holds name
        // (index 3).
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Integer num5 = null;
        Integer num6 = null;
        String str9 = null;
        boolean z = true;
        // Presence mask in which bit 1 << index is set for each element decoded.
        int i2 = 0;
        while (z) {
            // Returns the next element index, or -1 at the end of the structure, and elements may
            // arrive in any order.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Each read passes the local's current value as the previous value and then
                    // sets that element's bit.
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i2 |= 1;
                    break;
                case 1:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i2 |= 2;
                    break;
                case 2:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i2 |= 4;
                    break;
                case 3:
                    str9 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str9);
                    i2 |= 8;
                    break;
                case 4:
                    // rowIndex and columnIndex are read with IntSerializer, so they are boxed
                    // Integers that stay null when absent or decoded as null.
                    num5 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, num5);
                    i2 |= 16;
                    break;
                case 5:
                    num6 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, num6);
                    i2 |= 32;
                    break;
                case 6:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str4);
                    i2 |= 64;
                    break;
                default:
                    // Any index above 6 fails the whole decode with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes the structure before the result is constructed, as the decoder requires.
        beginStructure.endStructure(serialDescriptor);
        // Arguments follow descriptor order. For example, input with only rowIndex and columnIndex
        // gives i2 = 16 | 32 = 48, and the other five values stay null.
        return new SeatOrderJson(i2, str, str2, str3, str9, num5, num6, str4);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SeatOrderJson seatOrderJson = (SeatOrderJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(seatOrderJson, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Each field is written only if it is non-null or the encoder wants default values. When
        // defaults are not requested, a seat with only areaCode set encodes a single element.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || seatOrderJson.areaCode != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, seatOrderJson.areaCode);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || seatOrderJson.status != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, seatOrderJson.status);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || seatOrderJson.rowName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, seatOrderJson.rowName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || seatOrderJson.name != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, seatOrderJson.name);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || seatOrderJson.rowIndex != null) {
            // The integer fields use IntSerializer, matching the decode side at indices 4 and 5.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, seatOrderJson.rowIndex);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || seatOrderJson.columnIndex != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, seatOrderJson.columnIndex);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || seatOrderJson.ticketTypeCode != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, seatOrderJson.ticketTypeCode);
        }
        // Closes the structure after all seven optional writes.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Nullable serializers in descriptor order: four strings, two integers, then a string for
        // ticketTypeCode.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{nullable, nullable2, nullable3, nullable4, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array because this serializer takes no type-parameter
        // serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
