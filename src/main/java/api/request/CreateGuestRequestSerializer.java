/*
 * Converts CreateGuestRequest to and from a kotlinx.serialization format through a singleton
 * serializer and a shared two-element descriptor. Both elements are declared required, so
 * serialize always writes both as plain strings. deserialize collects them in any order and tracks
 * which ones arrived in a bitmask, which the decoding constructor then checks.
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

public final class CreateGuestRequestSerializer implements GeneratedSerializer {
    public static final CreateGuestRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CreateGuestRequestSerializer serializer = new CreateGuestRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.CreateGuestRequest", serializer, 2);
        // Element indices follow this order: 0 is preferredLanguage and 1 is password. serialize,
        // childSerializers and deserialize all rely on it, and false marks each element required.
        serialDescriptor.addElement("preferredLanguage", false);
        serialDescriptor.addElement("password", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CreateGuestRequestSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreateGuestRequest createGuestRequest = (CreateGuestRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(createGuestRequest, "value");
        PluginGeneratedSerialDescriptor descriptor = CreateGuestRequestSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        CompositeEncoder output = beginStructure;
        // There is no default check here: both elements are always written, in index order.
        output.encodeStringElement(descriptor, 0, createGuestRequest.preferredLanguage);
        output.encodeStringElement(descriptor, 1, createGuestRequest.password);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer instance serves both elements, and neither is wrapped as nullable.
        StringSerializer kSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{kSerializer, kSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CreateGuestRequestSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The result is ignored, so reading always follows the element-index loop.
        beginStructure.decodeSequentially();
        boolean reading = true;
        String preferredLanguage = null;
        int seen = 0;
        String password = null;
        while (reading) {
            // -1 ends the loop, and indices other than 0 and 1 raise UnknownFieldException. A
            // repeated element keeps its last value and sets the same bit again.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                preferredLanguage = beginStructure.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                password = beginStructure.decodeStringElement(descriptor, 1);
                seen |= 2;
            }
        }
        beginStructure.endStructure(descriptor);
        // Input with only password gives seen = 2, which fails the constructor's mask-3 check.
        // Input with both elements gives seen = 3.
        return new CreateGuestRequest(seen, preferredLanguage, password);
    }
}
