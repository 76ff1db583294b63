/*
 * Converts AppliedPromotionJson values to and from an encoded structure of four elements: id,
 * name, areaCode and discount. It uses kotlinx.serialization's composite encoder and decoder. A
 * static block builds the shared instance and the descriptor, and the order of the descriptor's
 * elements fixes the index each method uses. deserialize reads elements in any order into locals
 * and records each one in a bit mask that the model's constructor receives. serialize writes id
 * every time and writes the other three only when they are non-null or when the format asks for
 * defaults.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AppliedPromotionSerializer implements GeneratedSerializer {
    /**
     * Shared instance that is handed to the descriptor below; the class keeps no per-call state,
     * so one instance serves all calls.
     */
    public static final AppliedPromotionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AppliedPromotionSerializer appliedPromotionSerializer = new AppliedPromotionSerializer();
        INSTANCE = appliedPromotionSerializer;
        // The final argument declares four elements, matching the four addElement calls; the order
        // of those calls gives the indices 0 to 3 used in deserialize, serialize and
        // childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.AppliedPromotionJson", appliedPromotionSerializer, 4);
        // Passing false marks id as not optional, which is why serialize writes it without a null
        // check; the other three are optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("areaCode", true);
        pluginGeneratedSerialDescriptor.addElement("discount", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The result is not used: elements are always read through the index loop below, which
        // also accepts input given in any order.
        beginStructure.decodeSequentially();
        String id = null;
        String name = null;
        String areaCode = null;
        Double discount = null;
        // bit n of seen marks element n as present
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 means no elements remain; any index other than 0 to 3 ends decoding with
            // UnknownFieldException.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    // Example: input holding only id and discount leaves seen at 1 | 8 = 9, which
                    // tells the constructor that name and areaCode were absent.
                    seen |= 1;
                    break;
                case 1:
                    name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                    break;
                case 2:
                    areaCode = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, areaCode);
                    seen |= 4;
                    break;
                case 3:
                    discount = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, discount);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new AppliedPromotionJson(seen, id, name, areaCode, discount);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppliedPromotionJson value = (AppliedPromotionJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.id);
        // shouldEncodeElementDefault is true only when the format is set to write defaults;
        // otherwise a null name is left out of the output rather than written as null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.name != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.name);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.areaCode != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.areaCode);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.discount != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, value.discount);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable serializer per element, in descriptor order; all four accept null,
        // including id, which is required but may still hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
