/*
 * Converts MyContactRequest to and from a three-element structure whose address, communication and
 * profile elements are all nullable and optional. Each element goes through its own serializer:
 * MyContactRequestAddressSerializer, MyContactCommunicationSerializer and ProfileSerializer.
 * Decoding records read elements in a bitmask for the MyContactRequest constructor; encoding skips
 * a null element unless the encoder asks for defaults.
 */
package api.request;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MyContactRequestSerializer implements GeneratedSerializer {

    public static final MyContactRequestSerializer INSTANCE = new MyContactRequestSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.internal.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The result is not used, so decoding always runs through the index loop.
        beginStructure.decodeSequentially();
        // Each bit marks a field that was read
        int seen = 0;
        boolean reading = true;
        // All three start null, so an empty structure yields seen = 0 and three null values.
        Communication3 communication = null;
        AddressRequest address = null;
        ProfileRequest profile = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, ending the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                // Index 1 is handled in the else branch below; only index 2 reaches the profile
                // read, and anything else throws.
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        // Any index other than 0, 1 or 2 lies outside the descriptor.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    profile = (ProfileRequest) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, ProfileSerializer.INSTANCE, profile);
                    // Profile is index 2, so it sets bit 4 (1 << 2).
                    seen |= 4;
                } else {
                    communication = (Communication3) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, MyContactCommunicationSerializer.INSTANCE, communication);
                    // Communication, index 1, sets bit 2.
                    seen |= 2;
                }
            } else {
                address = (AddressRequest) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, MyContactRequestAddressSerializer.INSTANCE, address);
                // Address, index 0, sets bit 1 and is read by the same serializer that writes
                // AddressRequest.
                seen |= 1;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // With every element read, seen is 7 (1 | 2 | 4); with none read it is 0.
        return new MyContactRequest(seen, address, communication, profile);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        MyContactRequest myContactRequest = (MyContactRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(myContactRequest, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Asks whether the encoder writes elements still at their default, which here is null.
        boolean encodeAddress = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        AddressRequest addressRequest = myContactRequest.address;
        // A null address is skipped unless defaults are requested; a non-null address is always
        // written.
        if (encodeAddress || addressRequest != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, MyContactRequestAddressSerializer.INSTANCE, addressRequest);
        }
        boolean encodeCommunication = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        Communication3 communication = myContactRequest.communication;
        // The same null-skipping rule applies to communication at index 1.
        if (encodeCommunication || communication != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, MyContactCommunicationSerializer.INSTANCE, communication);
        }
        boolean encodeProfile = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        ProfileRequest profileRequest = myContactRequest.profile;
        // And to profile at index 2, so an object with all three null encodes as an empty
        // structure when defaults are off.
        if (encodeProfile || profileRequest != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, ProfileSerializer.INSTANCE, profileRequest);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Order mirrors descriptor indices 0, 1 and 2, each wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MyContactRequestAddressSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MyContactCommunicationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ProfileSerializer.INSTANCE)};
    }

    static {
        // Three elements, added below in index order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.MyContactRequest", INSTANCE, 3);
        // true flags each of the three elements as optional, consistent with deserialize accepting
        // any of them missing.
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("communication", true);
        pluginGeneratedSerialDescriptor.addElement("profile", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
