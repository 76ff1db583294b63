/*
 * Converts a CreateUserRequest to and from a kotlinx.serialization format through a singleton
 * serializer and a two-element descriptor. The optional, nullable token is written only when
 * non-null or when the format asks for defaults. The required consent is always written through
 * ConsentRequestSerializer. Decoding gathers both elements in any order, notes each one in a
 * bitmask, and passes the mask and values to CreateUserRequest's decoding constructor.
 */
package api.request;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateUserRequestSerializer implements GeneratedSerializer {
    public static final CreateUserRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CreateUserRequestSerializer serializer = new CreateUserRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.CreateUserRequest", serializer, 2);
        // The token field travels under the serial name "otpSessionToken" and is optional (true).
        // consent is required (false).
        serialDescriptor.addElement("otpSessionToken", true);
        serialDescriptor.addElement("consent", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CreateUserRequestSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateUserRequest createUserRequest = (CreateUserRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(createUserRequest, "value");
        PluginGeneratedSerialDescriptor descriptor = CreateUserRequestSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // If the format does not encode defaults and token is null, element 0 is skipped and only
        // consent appears in the output.
        boolean encodeToken = beginStructure.shouldEncodeElementDefault(descriptor, 0);
        String otpSessionToken = createUserRequest.token;
        if (encodeToken || otpSessionToken != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, otpSessionToken);
        }
        // consent is written as a nested structure by its own serializer, with no default check,
        // because the element is required.
        beginStructure.encodeSerializableElement(descriptor, 1, ConsentRequestSerializer.instance, createUserRequest.consent);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is a nullable string to match the optional token; index 1 is the consent
        // serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ConsentRequestSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CreateUserRequestSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The result is ignored, so every element is read through the index loop.
        beginStructure.decodeSequentially();
        boolean reading = true;
        String otpSessionToken = null;
        int seen = 0;
        ConsentRequest consentRequest = null;
        while (reading) {
            // -1 ends reading, and any index other than 0 or 1 raises UnknownFieldException. If an
            // element repeats, its current value is passed back as the previous value.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                otpSessionToken = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, otpSessionToken);
                seen |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                consentRequest = (ConsentRequest) beginStructure.decodeSerializableElement(descriptor, 1, ConsentRequestSerializer.instance, consentRequest);
                seen |= 2;
            }
        }
        beginStructure.endStructure(descriptor);
        // seen bit 1 marks the token and bit 2 the consent. Input with only consent gives seen =
        // 2, and input with both gives seen = 3.
        return new CreateUserRequest(seen, otpSessionToken, consentRequest);
    }
}
