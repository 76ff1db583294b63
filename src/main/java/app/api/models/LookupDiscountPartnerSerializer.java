/*
 * Converts Partner values to and from a two-element structure: a required name and an optional
 * logoUrl. The static block sets up the shared instance and the descriptor, whose element order
 * gives the indices 0 and 1. deserialize reads elements in any order and sets one bit per element
 * in a mask passed to the Partner constructor. serialize writes name every time, and writes
 * logoUrl only when it is non-null or the format writes defaults.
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

public final class LookupDiscountPartnerSerializer implements GeneratedSerializer {
    public static final LookupDiscountPartnerSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LookupDiscountPartnerSerializer lookupDiscountPartnerSerializer = new LookupDiscountPartnerSerializer();
        INSTANCE = lookupDiscountPartnerSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.LookupDiscountJson.Partner", lookupDiscountPartnerSerializer, 2);
        // false makes name required and true makes logoUrl optional; this split drives the
        // unconditional write of name and the guarded write of logoUrl in serialize.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("logoUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Return value unused; reading always goes through the index loop below.
        beginStructure.decodeSequentially();
        // bit n of seen marks element n as present
        int seen = 0;
        String name = null;
        String logoUrl = null;
        boolean decoding = true;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // name is read as a non-null string, while logoUrl uses a nullable serializer.
                    name = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    logoUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, logoUrl);
                    seen |= 2;
                    break;
                default:
                    // Reached for any index other than -1, 0 and 1.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with only name gives seen = 1; with both keys, seen = 3.
        return new Partner(seen, name, logoUrl);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Partner value = (Partner) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A second reference to the same encoder; both names are used below.
        CompositeEncoder jsonStreamEncoder = beginStructure;
        jsonStreamEncoder.encodeStringElement(serialDescriptor, 0, value.name);
        // With a null logoUrl and defaults off, the key is left out entirely instead of being
        // written as null.
        if (jsonStreamEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.logoUrl != null) {
            jsonStreamEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.logoUrl);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers in descriptor order: a plain string for name and a nullable string for
        // logoUrl.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
