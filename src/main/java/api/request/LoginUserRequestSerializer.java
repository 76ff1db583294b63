/*
 * Converts LoginUserRequest to and from a two-element structure, with username at index 0 and
 * password at index 1, both required strings. The static block builds the single instance and its
 * descriptor. deserialize reads elements in any order, records each one in a bit mask and passes
 * the mask with both values to the LoginUserRequest constructor. serialize writes the two strings
 * in index order.
 */
package api.request;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class LoginUserRequestSerializer implements GeneratedSerializer {

    public static final LoginUserRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor because the descriptor is created with this
        // serializer as its owner.
        LoginUserRequestSerializer obj = new LoginUserRequestSerializer();
        INSTANCE = obj;

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.LoginUserRequest", obj, 2);
        // false marks each element as required; indices follow addElement order, so username is 0
        // and password is 1.
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("password", false);
        descriptor = pluginGeneratedSerialDescriptor;

    }
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Its result is not consulted, so decoding always goes through the index loop, which takes
        // elements in any order.
        beginStructure.decodeSequentially();
        String username = null;
        boolean reading = true;
        String password = null;
        // Each bit of seenMask marks a field that was read.
        int seenMask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the end-of-structure signal from the decoder.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                username = beginStructure.decodeStringElement(descriptor2, 0);
                // Bit 0 is username and bit 1 is password; a repeated element overwrites the
                // earlier value.
                seenMask |= 1;
            } else if (index == 1) {
                password = beginStructure.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            } else {
                // Only indices 0 and 1 exist in the descriptor.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // If password never appeared, seenMask is 1 and password is null; the mask travels with
        // the values so the constructor can see which fields were read.
        return new LoginUserRequest(seenMask, username, password);
    }
    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the list is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    @Override
    public void serialize(Encoder encoder, Object value) {
        LoginUserRequest loginUserRequest = (LoginUserRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(loginUserRequest, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        CompositeEncoder jsonStreamEncoder = beginStructure;
        // Both are written in index order, since neither element is optional.
        jsonStreamEncoder.encodeStringElement(descriptor2, 0, loginUserRequest.username);
        jsonStreamEncoder.encodeStringElement(descriptor2, 1, loginUserRequest.password);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer obj = StringSerializer.INSTANCE;
        // One serializer per element in index order; the same StringSerializer is shared.
        return new KSerializer[]{obj, obj};
    }
}
