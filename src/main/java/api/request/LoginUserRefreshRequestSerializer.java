/*
 * Converts LoginUserRefreshRequest to and from a one-element structure whose only element, token
 * at index 0, is a required string. The static block builds the single instance and its
 * descriptor. deserialize loops over element indices, records a read token in bit 0 of a mask and
 * passes both to the masked constructor, which rejects input without token. serialize writes token
 * and closes the structure.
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

public final class LoginUserRefreshRequestSerializer implements GeneratedSerializer {

    public static final LoginUserRefreshRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is set first because the descriptor is created with this serializer as its
        // owner.
        LoginUserRefreshRequestSerializer obj = new LoginUserRefreshRequestSerializer();
        INSTANCE = obj;

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.LoginUserRefreshRequest", obj, 1);
        // false makes token required; as the only element, it has index 0.
        pluginGeneratedSerialDescriptor.addElement("token", false);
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
        // Its result is not consulted; the loop below does all the reading.
        beginStructure.decodeSequentially();
        boolean reading = true;
        String token = null;
        // Each bit of seenMask marks a field that was read.
        int seenMask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 signals that the structure has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                token = beginStructure.decodeStringElement(descriptor2, 0);
                // A repeated token overwrites the earlier value; the bit stays set.
                seenMask |= 1;
            } else {
                // Index 0 is the only element, so anything else aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // An empty structure leaves seenMask at 0, and the constructor throws.
        return new LoginUserRefreshRequest(seenMask, token);
    }
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    @Override
    public void serialize(Encoder encoder, Object value) {
        LoginUserRefreshRequest loginUserRefreshRequest = (LoginUserRefreshRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(loginUserRefreshRequest, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Always written, since the element is required.
        beginStructure.encodeStringElement(descriptor2, 0, loginUserRefreshRequest.token);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One entry, for the single string element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
}
