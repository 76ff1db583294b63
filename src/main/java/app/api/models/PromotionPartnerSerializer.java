/*
 * Converts PartnerJson2 values to and from a two-element structure of optional strings, name and
 * logoUrl. The static block creates the shared instance and the descriptor, whose element order
 * gives the indices 0 and 1. deserialize reads elements in any order, marks each in a bit mask,
 * and passes the values and mask to the PartnerJson2 constructor. serialize writes each string
 * only when it is non-null or the format writes defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PromotionPartnerSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created first so the descriptor can receive it.
     */
    public static final PromotionPartnerSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PromotionPartnerSerializer promotionPartnerSerializer = new PromotionPartnerSerializer();
        INSTANCE = promotionPartnerSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PromotionJson.PartnerJson", promotionPartnerSerializer, 2);
        // Both elements are optional, so input may lack either key.
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("logoUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Result unused; reading always goes through the loop below.
        beginStructure.decodeSequentially();
        // bit n of seen marks element n as present
        int seen = 0;
        String name = null;
        String logoUrl = null;
        boolean decoding = true;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends decoding; any index other than 0 or 1 throws UnknownFieldException.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Nullable decoding stores an explicit null as null and still sets the bit, so
                    // the mask records that the key was present.
                    name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                    break;
                case 1:
                    logoUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, logoUrl);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: only logoUrl present gives seen = 2, both present gives 3, and an empty
        // structure gives 0.
        return new PartnerJson2(seen, name, logoUrl);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PartnerJson2 value = (PartnerJson2) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Example: a null name with defaults off skips the key, while a non-null name is always
        // written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.name != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.name);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.logoUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.logoUrl);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable string serializers for both elements, in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
