/*
 * Converts RemovePromoRequest to and from a two-element structure, with id at index 0 and areaCode
 * at index 1, both required strings. The static block builds one instance and its descriptor.
 * deserialize reads elements in any order, records each one in a bit mask and hands values and
 * mask to the masked RemovePromoRequest constructor, which rejects input missing either field.
 * serialize writes both strings in index order.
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

public final class RemovePromoRequestSerializer implements GeneratedSerializer {

    public static final RemovePromoRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor because the descriptor is created with this
        // serializer as its owner.
        RemovePromoRequestSerializer obj = new RemovePromoRequestSerializer();
        INSTANCE = obj;

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.RemovePromoRequest", obj, 2);
        // false marks each element as required; indices follow addElement order, so id is 0 and
        // areaCode is 1.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("areaCode", false);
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
        // Its result is not consulted, so reading always goes through the index loop, which takes
        // elements in any order.
        beginStructure.decodeSequentially();
        String id = null;
        boolean reading = true;
        String areaCode = null;
        // Each bit of seenMask marks a field that was read.
        int seenMask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the end-of-structure signal.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = beginStructure.decodeStringElement(descriptor2, 0);
                // Bit 0 is id and bit 1 is areaCode; a repeated element overwrites the earlier
                // value.
                seenMask |= 1;
            } else if (index == 1) {
                areaCode = beginStructure.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            } else {
                // Only indices 0 and 1 exist in the descriptor.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Presence is checked by the constructor: input with only id gives seenMask 1, and the
        // constructor throws.
        return new RemovePromoRequest(seenMask, id, areaCode);
    }
    @Override
    public KSerializer[] typeParametersSerializers() {
        // RemovePromoRequest has no type parameters, so the list is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    @Override
    public void serialize(Encoder encoder, Object value) {
        RemovePromoRequest removePromoRequest = (RemovePromoRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(removePromoRequest, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        CompositeEncoder jsonStreamEncoder = beginStructure;
        // Both are always written in index order, since neither element is optional.
        jsonStreamEncoder.encodeStringElement(descriptor2, 0, removePromoRequest.id);
        jsonStreamEncoder.encodeStringElement(descriptor2, 1, removePromoRequest.areaCode);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer obj = StringSerializer.INSTANCE;
        // One serializer per element; the same StringSerializer serves both.
        return new KSerializer[]{obj, obj};
    }
}
