/*
 * Converts ProfileRequest to and from a two-element structure, with firstName at index 0 and
 * lastName at index 1, both required strings. The static block builds one instance and its
 * descriptor. deserialize reads elements in any order into locals, marks each one in a bit mask
 * and passes the mask with both values to the ProfileRequest constructor. serialize writes both
 * strings in index order.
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

public final class ProfileSerializer implements GeneratedSerializer {

    public static final ProfileSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor because the descriptor is created with this
        // serializer as its owner.
        ProfileSerializer obj = new ProfileSerializer();
        INSTANCE = obj;

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.MyContactRequest.Profile", obj, 2);
        // false makes each element required; indices follow addElement order, so firstName is 0
        // and lastName is 1.
        pluginGeneratedSerialDescriptor.addElement("firstName", false);
        pluginGeneratedSerialDescriptor.addElement("lastName", false);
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
        // Its result is not consulted, so the loop below always does the reading, in whatever
        // order elements arrive.
        beginStructure.decodeSequentially();
        String firstName = null;
        boolean reading = true;
        String lastName = null;
        // Each bit of seenMask marks a field that was read.
        int seenMask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                firstName = beginStructure.decodeStringElement(descriptor2, 0);
                // Bit 0 stands for firstName and bit 1 for lastName; a repeated element overwrites
                // the earlier value.
                seenMask |= 1;
            } else if (index == 1) {
                lastName = beginStructure.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            } else {
                // Only indices 0 and 1 exist in the descriptor.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // With only firstName in the input, seenMask is 1 and lastName is null; both travel to the
        // constructor.
        return new ProfileRequest(seenMask, firstName, lastName);
    }
    @Override
    public KSerializer[] typeParametersSerializers() {
        // ProfileRequest has no type parameters, so the list is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    @Override
    public void serialize(Encoder encoder, Object value) {
        ProfileRequest profileRequest = (ProfileRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(profileRequest, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        CompositeEncoder jsonStreamEncoder = beginStructure;
        // Both are always written in index order, since neither element is optional.
        jsonStreamEncoder.encodeStringElement(descriptor2, 0, profileRequest.firstName);
        jsonStreamEncoder.encodeStringElement(descriptor2, 1, profileRequest.lastName);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer obj = StringSerializer.INSTANCE;
        // One serializer per element, the same StringSerializer for both.
        return new KSerializer[]{obj, obj};
    }
}
