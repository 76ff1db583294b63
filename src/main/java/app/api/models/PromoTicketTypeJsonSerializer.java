/*
 * Converts promo ticket type data between kotlinx.serialization encoders or decoders and
 * PromoTicketTypeJson. The static block creates the single instance and a descriptor with six
 * optional elements, in index order: code, areaCode, seatName, seatType, seatQuantity and price.
 * deserialize reads elements in any order into typed locals, records each one seen in a bit mask,
 * and passes the mask and the values to the PromoTicketTypeJson constructor. serialize writes the
 * same six fields back in index order. Indices, mask bits and element serializers must stay
 * aligned across the descriptor, childSerializers, deserialize and serialize.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class PromoTicketTypeJsonSerializer implements GeneratedSerializer {

    public static final PromoTicketTypeJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor constructor takes it as an
        // argument.
        PromoTicketTypeJsonSerializer serializer = new PromoTicketTypeJsonSerializer();
        INSTANCE = serializer;

        // The count 6 matches the six addElement calls and switch cases 0 to 5. The true flag
        // marks each key optional, so an absent key just leaves its local null.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.dalnovex.majorcineplex.data.api.models.PromoTicketTypeJson", serializer, 6);
        desc.addElement("code", true);
        desc.addElement("areaCode", true);
        desc.addElement("seatName", true);
        desc.addElement("seatType", true);
        desc.addElement("seatQuantity", true);
        desc.addElement("price", true);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slots 4 and 5 use IntSerializer.INSTANCE and DoubleSerializer.INSTANCE. The casts to Integer and Double in b, and the
        // serializers passed in d, must stay paired with them.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)
        };
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        input.decodeSequentially();

        String code = null;
        String areaCode = null;
        String seatName = null;
        String seatType = null;
        // seatQuantity and price are boxed so that an absent or null value can be held as null.
        Integer seatQuantity = null;
        Double price = null;

        // Bits 1, 2, 4, 8, 16 and 32 map to indices 0 to 5. For example, input with only code and
        // price gives 1 | 32 = 33.
        int bitMask = 0;
        boolean reading = true;

        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                switch (index) {
                    case 0:
                        // The current local goes in as the previous value. A repeated key
                        // overwrites the local and leaves its bit set.
                        code = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, code);
                        bitMask |= 1;
                        break;
                    case 1:
                        areaCode = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, areaCode);
                        bitMask |= 2;
                        break;
                    case 2:
                        seatName = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, seatName);
                        bitMask |= 4;
                        break;
                    case 3:
                        seatType = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, seatType);
                        bitMask |= 8;
                        break;
                    case 4:
                        seatQuantity = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, seatQuantity);
                        bitMask |= 16;
                        break;
                    case 5:
                        price = (Double) input.decodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, price);
                        bitMask |= 32;
                        break;
                    // Any index other than -1 or 0 to 5 is rejected with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            } else {
                // decodeElementIndex returns -1 once no elements remain, and that ends the loop.
                reading = false;
            }
        }

        // The structure is closed before the result is built. The mask travels with the values so
        // the constructor can see which keys were read.
        input.endStructure(desc);
        return new PromoTicketTypeJson(bitMask, code, areaCode, seatName, seatType, seatQuantity, price);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for a value of any other type.
        PromoTicketTypeJson target = (PromoTicketTypeJson) value;

        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // A null property is written only when output.shouldEncodeElementDefault(desc, 0) returns true; otherwise it is
        // omitted. The same rule applies to all six properties.
        if (output.shouldEncodeElementDefault(desc, 0) || target.code != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, target.code);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || target.areaCode != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, target.areaCode);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || target.seatName != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, target.seatName);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || target.seatType != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, target.seatType);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || target.seatQuantity != null) {
            output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, target.seatQuantity);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || target.price != null) {
            output.encodeNullableSerializableElement(desc, 5, DoubleSerializer.INSTANCE, target.price);
        }

        // This closes the structure opened by beginStructure above, once all six fields have been
        // considered.
        output.endStructure(desc);
    }
}
