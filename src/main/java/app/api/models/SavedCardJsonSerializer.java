/*
 * Converts saved-card objects to and from kotlinx.serialization formats through one shared
 * instance and a static descriptor of five elements: id, number, brand, funding and isDefault.
 * serialize writes the elements in index order inside one structure. deserialize reads elements in
 * whatever order the decoder reports, records each in a bit mask, then passes the mask and values
 * to the SavedCardJson constructor. The descriptor, childSerializers, serialize and deserialize
 * all use the same indexes 0 to 4, so they must stay in step.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SavedCardJsonSerializer implements GeneratedSerializer {
    public static final SavedCardJsonSerializer INSTANCE = new SavedCardJsonSerializer();

    /**
     * Built once in the static block below. The index each addElement call receives is the index
     * that serialize and deserialize use.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SavedCardJsonSerializer savedCardJsonSerializer = INSTANCE;
        // Capacity 5 matches the five addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.SavedCardJson", savedCardJsonSerializer, 5);
        // id is registered as not optional (false), while the other four are optional (true), so
        // formats may leave those four out.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("number", true);
        pluginGeneratedSerialDescriptor.addElement("brand", true);
        pluginGeneratedSerialDescriptor.addElement("funding", true);
        pluginGeneratedSerialDescriptor.addElement("isDefault", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public SavedCardJsonSerializer() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SavedCardJson savedCardJson = (SavedCardJson) value;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // This beginStructure pairs with the endStructure call at the end, and every element is
        // written between them.
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // id is written on every call, even when null, with no shouldEncodeElementDefault check.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, savedCardJson.id);
        // An optional element is skipped when it is null unless the format asks to encode
        // defaults. A card with only id and brand set therefore writes elements 0 and 2.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || savedCardJson.number != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, savedCardJson.number);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || savedCardJson.brand != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, savedCardJson.brand);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || savedCardJson.funding != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, savedCardJson.funding);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || savedCardJson.isDefault != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, BooleanSerializer.INSTANCE, savedCardJson.isDefault);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Nullable wrappers in index order 0 to 4: Long, then three Strings, then Boolean.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // All reads go through the returned decoder until endStructure, and the descriptor tells
        // the decoder which names map to which index.
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        // each bit marks an element that was read
        int mask = 0;
        // Elements that are never seen stay null, and their mask bits stay clear.
        Long id = null;
        String number = null;
        String brand = null;
        String funding = null;
        Boolean isDefault = null;
        // The loop runs until t returns -1, and any index outside -1 to 4 throws UnknownFieldException. With only
        // id and brand present, mask ends as 1 | 4 = 5.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value goes in as the previous value, so a repeated key replaces
                    // it, and the bit is set either way.
                    id = (Long) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, id);
                    mask |= 1;
                    break;
                case 1:
                    number = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, number);
                    mask |= 2;
                    break;
                case 2:
                    brand = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, brand);
                    mask |= 4;
                    break;
                case 3:
                    funding = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, funding);
                    mask |= 8;
                    break;
                case 4:
                    isDefault = (Boolean) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, BooleanSerializer.INSTANCE, isDefault);
                    mask |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Mask bits follow index order: 1 id, 2 number, 4 brand, 8 funding, 16 isDefault.
        return new SavedCardJson(mask, id, number, brand, funding, isDefault);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
