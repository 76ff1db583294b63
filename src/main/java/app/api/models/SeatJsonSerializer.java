/*
 * Converts SeatJson to and from a nine-element structure describing a seat: area code, column and
 * row indices, row name, name, status, two lists and a reservable flag. All nine elements are
 * optional and nullable. The two list elements take their serializers from
 * SeatJson.childSerializers at indices 6 and 7, while the rest use the built-in String, Int and
 * Boolean serializers. The descriptor from the static block fixes the indices that the deserialize
 * switch, the serialize guards, the constructor arguments and childSerializers all follow, so
 * adding or reordering an element means changing all four together.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SeatJsonSerializer implements GeneratedSerializer<SeatJson> {

    public static final SeatJsonSerializer INSTANCE = new SeatJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 9 must equal the number of addElement calls; the order of those calls defines
        // indices 0 to 8.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.SeatJson", INSTANCE, 9);
        // Every element is added with true, marking all nine as optional, which is what allows
        // serialize to skip null values.
        pluginGeneratedSerialDescriptor.addElement("areaCode", true);
        pluginGeneratedSerialDescriptor.addElement("columnIndex", true);
        pluginGeneratedSerialDescriptor.addElement("rowIndex", true);
        pluginGeneratedSerialDescriptor.addElement("rowName", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        // This key and associatedSeats are the names used in the data for the fields
        // groupedPurchase and associated, which SeatJson names differently.
        pluginGeneratedSerialDescriptor.addElement("groupedPurchaseSeats", true);
        pluginGeneratedSerialDescriptor.addElement("associatedSeats", true);
        pluginGeneratedSerialDescriptor.addElement("isReservable", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SeatJson deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // Fetched once before the loop; only entries 6 and 7 are used, for the two list elements.
        KSerializer[] $childSerializers = SeatJson.childSerializers;
        compositeDecoder.decodeSequentially();
        // Presence mask with bit 2 to the n set when element n is read, from 1 for areaCode up to
        // 256 for isReservable.
        int finishedAt = 0;
        boolean done = false;
        String str = null;
        Integer num = null;
        Integer num2 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        List list = null;
        List list2 = null;
        Boolean bool = null;
        while (!done) {
            // Keys may arrive in any order; each call returns the index of the next key, or -1
            // when none are left.
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
            switch (elementIndex) {
                case -1:
                    done = true;
                    break;
                case 0:
                    str = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                    finishedAt |= 1;
                    break;
                case 1:
                    // Uses the nullable Int serializer, so an explicit null column index is
                    // accepted and stored as null.
                    num = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num);
                    finishedAt |= 2;
                    break;
                case 2:
                    num2 = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, num2);
                    finishedAt |= 4;
                    break;
                case 3:
                    str2 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str2);
                    finishedAt |= 8;
                    break;
                case 4:
                    str3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str3);
                    finishedAt |= 16;
                    break;
                case 5:
                    str4 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str4);
                    finishedAt |= 32;
                    break;
                case 6:
                    // The serializer for this list comes from SeatJson, not from this class, so
                    // the list's element type is decided there.
                    list = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, $childSerializers[6], list);
                    finishedAt |= 64;
                    break;
                case 7:
                    list2 = (List) compositeDecoder.decodeNullableSerializableElement(descriptor2, 7, $childSerializers[7], list2);
                    finishedAt |= 128;
                    break;
                case 8:
                    bool = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor2, 8, BooleanSerializer.INSTANCE, bool);
                    // For example, input holding areaCode, rowIndex and isReservable ends with
                    // finishedAt = 1 | 4 | 256 = 261.
                    finishedAt |= 256;
                    break;
                default:
                    // An index outside 0 to 8 throws UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Arguments follow descriptor order after the mask. Swapping the String slots for rowName
        // and name, or the Integers for column and row, would compile but exchange their values.
        return new SeatJson(finishedAt, str, num, num2, str2, str3, str4, list, list2, bool);
    }

    @Override
    public void serialize(Encoder encoder, SeatJson value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Each of the nine writes follows the same rule: the element is emitted when the encoder
        // asks for defaults or its value is non-null, so a seat with only a name set produces just
        // that entry when defaults are not requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || value.areaCode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.areaCode);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || value.columnIndex != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, value.columnIndex);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || value.rowIndex != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, value.rowIndex);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || value.rowName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.rowName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 5) || value.status != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.status);
        }
        // Read again here because serialize needs the same list serializers that deserialize used
        // for elements 6 and 7.
        KSerializer[] $childSerializers = SeatJson.childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 6) || value.groupedPurchase != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 6, $childSerializers[6], value.groupedPurchase);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 7) || value.associated != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 7, $childSerializers[7], value.associated);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 8) || value.isReservable != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 8, BooleanSerializer.INSTANCE, value.isReservable);
        }
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] $childSerializers = SeatJson.childSerializers;
        // Entry n serves element n; every entry, including the two list serializers from SeatJson,
        // is wrapped with getNullable to match the nullable reads and writes.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable($childSerializers[6]), BuiltinSerializersKt.getNullable($childSerializers[7]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
