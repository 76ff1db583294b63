/*
 * Converts TheaterJson to and from its serialized form, which has three optional elements:
 * totalColumn and totalRow as nullable integers, and "seats", stored in the seatList field. The
 * seats list is handled by the serializer at index 2 of TheaterJson.childSerializers. deserialize
 * collects elements in any input order along with a bit mask of those seen and passes both to the
 * TheaterJson constructor. serialize writes the non-null elements, or all of them when the encoder
 * asks for defaults. deserialize, serialize and childSerializers all read the list serializer from
 * that same array slot.
 */
package app.api.models;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TheaterJsonSerializer implements GeneratedSerializer {
    public static final TheaterJsonSerializer INSTANCE = new TheaterJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.TheaterJson", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("totalColumn", true);
        pluginGeneratedSerialDescriptor.addElement("totalRow", true);
        // The serialized name "seats" differs from the field name seatList. It takes index 2, so
        // renaming the field does not change the key.
        pluginGeneratedSerialDescriptor.addElement("seats", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = TheaterJsonSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The list serializer comes from TheaterJson's shared array rather than being built here.
        KSerializer[] items = TheaterJson.childSerializers;
        beginStructure.decodeSequentially();
        Integer totalColumn = null;
        int reading = 1;
        Integer totalRow = null;
        List seatList = null;
        // Bits are 1 for totalColumn, 2 for totalRow and 4 for seats. For example, input with only
        // seats present yields seen 4.
        int seen = 0;
        while (reading != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 ends the loop. Any index above 2 throws UnknownFieldException.
            if (decodeElementIndex == -1) {
                reading = 0;
            } else if (decodeElementIndex == 0) {
                totalColumn = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, totalColumn);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                totalRow = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, totalRow);
                seen |= 2;
            } else if (decodeElementIndex == 2) {
                seatList = (List) beginStructure.decodeNullableSerializableElement(descriptor, 2, items[2], seatList);
                seen |= 4;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor);
        return new TheaterJson(seen, totalColumn, totalRow, seatList);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TheaterJson value = (TheaterJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = TheaterJsonSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        TheaterJsonCompanion companion = TheaterJson.Companion;
        // A null value is omitted unless the encoder requests defaults for its index. For example,
        // with defaults off and only totalRow set, the output contains just totalRow.
        boolean encodeDefault = beginStructure.shouldEncodeElementDefault(descriptor, 0);
        Integer totalColumn = value.totalColumn;
        if (encodeDefault || totalColumn != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, totalColumn);
        }
        boolean encodeDefault1 = beginStructure.shouldEncodeElementDefault(descriptor, 1);
        Integer totalRow = value.totalRow;
        if (encodeDefault1 || totalRow != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, totalRow);
        }
        boolean encodeDefault2 = beginStructure.shouldEncodeElementDefault(descriptor, 2);
        List seatList = value.seatList;
        if (encodeDefault2 || seatList != null) {
            // The seats list is written with the same array entry that deserialize reads from, so
            // both directions stay symmetric.
            beginStructure.encodeNullableSerializableElement(descriptor, 2, TheaterJson.childSerializers[2], seatList);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] items = TheaterJson.childSerializers;
        KSerializer[] serializers = new KSerializer[3];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[1] = BuiltinSerializersKt.getNullable(intSerializer);
        // Index 2 wraps the shared list serializer as nullable because seatList may be null.
        serializers[2] = BuiltinSerializersKt.getNullable(items[2]);
        return serializers;
    }
}
