/*
 * Converts MemberRequest to and from a five-element structure: a nullable address read through
 * MyContactAddressJsonSerializer, required firstName, lastName and dateOfBirth strings, and a
 * nullable email. Decoding reads elements by index into locals and records each one in a bitmask,
 * leaving the required-field check to the MemberRequest constructor. Encoding always writes the
 * three strings and writes address and email only when they are non-null or the encoder asks for
 * defaults.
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
import kotlinx.serialization.internal.StringSerializer;
import app.api.models.AddressJson2;
import app.api.models.MyContactAddressJsonSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MemberRequestSerializer implements GeneratedSerializer {

    public static final MemberRequestSerializer INSTANCE = new MemberRequestSerializer();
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
        // Locals start null; any still unread when the loop ends is either nulled through its
        // clear bit or rejected by the required-field mask.
        AddressJson2 address = null;
        // Each bit marks a field that was read
        int seen = 0;
        boolean reading = true;
        String firstName = null;
        String lastName = null;
        String dateOfBirth = null;
        String email = null;
        while (reading) {
            // Returns the next element index of the descriptor, or -1 once the structure is
            // exhausted.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    firstName = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    // Bits follow index order: index n sets 1 << n, so firstName at index 1 sets 2
                    // and email at index 4 sets 16.
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    lastName = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    dateOfBirth = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    // An explicit null still sets bit 16; the field ends up null either way.
                    email = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, email);
                    seen |= 16;
                } else {
                    // An index outside 0 to 4 cannot belong to this descriptor and aborts
                    // decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                // Index 0 is address, read through MyContactAddressJsonSerializer with the current
                // local passed as the previous value.
                address = (AddressJson2) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, MyContactAddressJsonSerializer.INSTANCE, address);
                seen |= 1;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor throws if any of bits 2, 4 or 8 is missing from seen.
        return new MemberRequest(seen, address, firstName, lastName, dateOfBirth, email);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        MemberRequest memberRequest = (MemberRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(memberRequest, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // True when the encoder is set to write elements that still hold their default, which here
        // is null.
        boolean encodeAddress = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        AddressJson2 address = memberRequest.address;
        // So a null address is left out unless the encoder asks for defaults, while a non-null one
        // is always written.
        if (encodeAddress || address != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, MyContactAddressJsonSerializer.INSTANCE, address);
        }
        // Required strings are written without a null check; the direct constructor has already
        // rejected null for them.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, memberRequest.firstName);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, memberRequest.lastName);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, memberRequest.dateOfBirth);
        // The same rule as for address applies to email at index 4.
        boolean encodeEmail = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
        String email = memberRequest.email;
        if (encodeEmail || email != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, email);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must mirror descriptor indices 0 to 4; the nullable wrappers match the optional
        // address and email.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(MyContactAddressJsonSerializer.INSTANCE), stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    static {
        // Five elements, added below in the same order as the indices used in deserialize and
        // serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.MemberRequest", INSTANCE, 5);
        // true flags address as optional; email is flagged the same way below, while the name and
        // date elements are required.
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("firstName", false);
        pluginGeneratedSerialDescriptor.addElement("lastName", false);
        pluginGeneratedSerialDescriptor.addElement("dateOfBirth", false);
        pluginGeneratedSerialDescriptor.addElement("email", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
