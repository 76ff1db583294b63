/*
 * Converts ticket-type objects to and from kotlinx.serialization formats through one shared
 * instance and a static descriptor of eight elements. serialize writes the non-null fields in
 * index order. deserialize collects whatever elements the decoder reports into locals and an
 * eight-bit presence mask, then builds a TicketTypeJson from both. The descriptor,
 * childSerializers, the switch in deserialize and the order of the serialize calls all share
 * indexes 0 to 7, so adding, removing or reordering an element means changing every one of them
 * together.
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

public final class TicketTypeJsonSerializer implements GeneratedSerializer {
    public static final TicketTypeJsonSerializer INSTANCE = new TicketTypeJsonSerializer();

    /**
     * Set once in the static block, then read by getDescriptor and passed to every encoder and
     * decoder call.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TicketTypeJsonSerializer ticketTypeJsonSerializer = INSTANCE;
        // Capacity 8 matches the eight addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.TicketTypeJson", ticketTypeJsonSerializer, 8);
        // Every element is registered as optional (true), so a payload may carry any subset. An
        // empty payload gives mask 0 and an all-null result.
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("areaCode", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        pluginGeneratedSerialDescriptor.addElement("seatType", true);
        pluginGeneratedSerialDescriptor.addElement("seatName", true);
        pluginGeneratedSerialDescriptor.addElement("seatQuantity", true);
        pluginGeneratedSerialDescriptor.addElement("category", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public TicketTypeJsonSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if value is not a TicketTypeJson.
        TicketTypeJson ticketTypeJson = (TicketTypeJson) value;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // Everything between this beginStructure and the endStructure below belongs to this one
        // object.
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Each element is written only when it is non-null or when the format is set to encode
        // defaults. A ticket with just name and price set writes indexes 2 and 3 and nothing else.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || ticketTypeJson.code != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, ticketTypeJson.code);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || ticketTypeJson.areaCode != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, ticketTypeJson.areaCode);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || ticketTypeJson.name != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, ticketTypeJson.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || ticketTypeJson.price != null) {
            // price uses DoubleSerializer, the same serializer deserialize uses for index 3, so a
            // value written here reads back as a Double.
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DoubleSerializer.INSTANCE, ticketTypeJson.price);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || ticketTypeJson.seatType != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, ticketTypeJson.seatType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || ticketTypeJson.seatName != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, ticketTypeJson.seatName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || ticketTypeJson.seatQuantity != null) {
            // seatQuantity is the one Int element, and IntSerializer here mirrors the Integer cast
            // at index 6 on the read side.
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, IntSerializer.INSTANCE, ticketTypeJson.seatQuantity);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || ticketTypeJson.category != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, ticketTypeJson.category);
        }
        // This comes after the last element so the format can close the object.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow element index order. Price is Double via DoubleSerializer.INSTANCE and seatQuantity is
        // Integer via IntSerializer.INSTANCE, matching the casts in b, and the other six are Strings.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same static object that serialize and deserialize use.
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // beginStructure lets the format position itself on this object, and all reads below go
        // through the returned decoder.
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        // each bit marks an element that was read
        int mask = 0;
        // Locals start null, so any element the payload omits reaches the constructor as null with
        // its bit clear.
        String code = null;
        String areaCode = null;
        String name = null;
        Double price = null;
        String seatType = null;
        String seatName = null;
        Integer seatQuantity = null;
        String category = null;
        // The loop runs until t returns -1, and any index outside -1 to 7 throws UnknownFieldException. Bit n
        // marks element n as read. With code, price and category present, the mask is 1 + 8 + 128
        // = 137, and all eight give 255.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The previous local value is passed in, so a repeated key overwrites it, and
                    // the bit, already set, stays set.
                    code = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, code);
                    mask |= 1;
                    break;
                case 1:
                    areaCode = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, areaCode);
                    mask |= 2;
                    break;
                case 2:
                    name = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, name);
                    mask |= 4;
                    break;
                case 3:
                    // The cast holds because DoubleSerializer yields Double values. Pairing index
                    // 3 with another serializer would throw ClassCastException here.
                    price = (Double) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DoubleSerializer.INSTANCE, price);
                    mask |= 8;
                    break;
                case 4:
                    seatType = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, seatType);
                    mask |= 16;
                    break;
                case 5:
                    seatName = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, seatName);
                    mask |= 32;
                    break;
                case 6:
                    // seatQuantity arrives as an Integer. A payload with only seatName and
                    // seatQuantity ends with mask 32 + 64 = 96.
                    seatQuantity = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, IntSerializer.INSTANCE, seatQuantity);
                    mask |= 64;
                    break;
                case 7:
                    category = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, category);
                    // 128 is the highest bit, so category alone yields mask 128.
                    mask |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs after the -1 sentinel, so the format finishes the object before it is
        // built.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Passes the mask first, then the eight values in index order 0 to 7.
        return new TicketTypeJson(mask, code, areaCode, name, price, seatType, seatName, seatQuantity, category);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
