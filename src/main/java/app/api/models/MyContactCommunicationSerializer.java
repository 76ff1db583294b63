/*
 * Converts Communication2 values to and from a structure of two optional strings, email and phone.
 * The static block creates the shared instance and the descriptor, whose element order gives the
 * indices 0 and 1. deserialize reads either element in any order, records each in a bit mask, and
 * hands the values and mask to the Communication2 constructor. serialize writes each element only
 * when it is non-null or the format writes defaults.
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

public final class MyContactCommunicationSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created before the descriptor because the descriptor takes it as an
     * argument.
     */
    public static final MyContactCommunicationSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MyContactCommunicationSerializer myContactCommunicationSerializer = new MyContactCommunicationSerializer();
        INSTANCE = myContactCommunicationSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.MyContactJson.Communication", myContactCommunicationSerializer, 2);
        // Both elements are optional, so an input with neither key is accepted.
        pluginGeneratedSerialDescriptor.addElement("email", true);
        pluginGeneratedSerialDescriptor.addElement("phone", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Result unused; the loop below reads by index in every case.
        beginStructure.decodeSequentially();
        // bit n of seen marks element n as present
        int seen = 0;
        String email = null;
        String phone = null;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Both elements use nullable decoding, so an explicit null in the input is
                    // stored as null and still sets the bit.
                    email = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, email);
                    seen |= 1;
                    break;
                case 1:
                    phone = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, phone);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: an empty structure gives seen = 0, and both values reach the constructor as
        // null; phone alone gives seen = 2.
        return new Communication2(seen, email, phone);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Communication2 value = (Communication2) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // With both fields null and defaults off, neither branch runs and the structure is written
        // empty.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.email != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.email);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.phone != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.phone);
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
