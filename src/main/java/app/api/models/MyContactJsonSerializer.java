/*
 * Converts MyContactJson to and from kotlinx.serialization formats with three optional nullable
 * nested objects: address, communication and profile. Each nested element goes to its own
 * serializer singleton, used the same way in childSerializers, deserialize and serialize. Decoding
 * collects the elements in whatever order the input gives them and tracks which ones appeared in a
 * bit mask passed to the MyContactJson constructor. Encoding skips null elements unless the format
 * asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

public final class MyContactJsonSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, built in the static block together with the descriptor that
     * refers back to it.
     */
    public static final MyContactJsonSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MyContactJsonSerializer contactJsonSerializer = new MyContactJsonSerializer();
        instance = contactJsonSerializer;

        // The element count 3 must match the three addElement calls. Indices 0, 1 and 2 follow the
        // call order and are the indices used in decode and encode.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.MyContactJson", contactJsonSerializer, 3);
        // Passing true marks the element as optional, so an object missing it still decodes.
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("communication", true);
        pluginGeneratedSerialDescriptor.addElement("profile", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Serializers of the elements, in descriptor order.
    @Override
    public KSerializer[] childSerializers() {
        // Each nested serializer is wrapped with getNullable, so a null in the input is accepted
        // for any of the three elements.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MyContactAddressJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MyContactCommunicationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MyContactProfileJsonSerializer.INSTANCE)};
    }

    // Descriptor of the serialized form.
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * There are no type parameters, so the shared empty serializer array is returned.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    // Decodes a MyContactJson.
    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        // The first index read drives the loop, and -1 means there are no more elements. An empty
        // object leaves all three locals null and the mask at 0.
        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
        AddressJson2 addressJson2 = null;
        Communication2 communication2 = null;
        Profile profile = null;
        // Bits 1, 2 and 4 mark address, communication and profile. Input with address and profile
        // gives 1 | 4 = 5.
        int seenMask = 0;
        while (decodeElementIndex != -1) {
            if (decodeElementIndex == 0) {
                // The earlier decoded value is passed as previousValue. A repeated address key is
                // decoded again with it, and the bit is set once more.
                addressJson2 = (AddressJson2) beginStructure.decodeNullableSerializableElement(descriptor2, 0, MyContactAddressJsonSerializer.INSTANCE, addressJson2);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                communication2 = (Communication2) beginStructure.decodeNullableSerializableElement(descriptor2, 1, MyContactCommunicationSerializer.INSTANCE, communication2);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                profile = (Profile) beginStructure.decodeNullableSerializableElement(descriptor2, 2, MyContactProfileJsonSerializer.INSTANCE, profile);
                seenMask |= 4;
            } else {
                // An index other than 0, 1 or 2 stops decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
        }
        beginStructure.endStructure(descriptor2);
        // An absent element and one decoded as null both arrive here as null. Only the mask passed
        // alongside them tells the two apart.
        return new MyContactJson(seenMask, addressJson2, communication2, profile);
    }

    // Encodes a MyContactJson.
    @Override
    public void serialize(Encoder encoder, Object obj) {
        MyContactJson myContactJson = (MyContactJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(myContactJson, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Each element is written only when it is non-null or when the format's settings ask for
        // default values; otherwise it is left out of the output.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || myContactJson.address != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, MyContactAddressJsonSerializer.INSTANCE, myContactJson.address);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || myContactJson.communication != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, MyContactCommunicationSerializer.INSTANCE, myContactJson.communication);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || myContactJson.profile != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, MyContactProfileJsonSerializer.INSTANCE, myContactJson.profile);
        }
        // endStructure closes the object opened by beginStructure and must come after all three
        // elements.
        beginStructure.endStructure(descriptor2);
    }
}
