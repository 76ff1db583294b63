/*
 * Reads and writes ConsentJson as a two-element structure: a purposes list at index 0, whose
 * serializer comes from ConsentJson.childSerializers, and a content string at index 1. The static
 * block builds the descriptor once. serialize, deserialize and childSerializers all address
 * elements by those same indices, so they must stay aligned with the addElement order. Both
 * elements are registered as non-optional.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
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

public final class ConsentJsonSerializer implements GeneratedSerializer<ConsentJson> {

    public static final ConsentJsonSerializer INSTANCE = new ConsentJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The final argument, 2, is the element count and must match the number of addElement
        // calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.ConsentJson", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("purposes", false);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public ConsentJson deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        KSerializer[] $childSerializers = ConsentJson.childSerializers;
        compositeDecoder.decodeSequentially();
        // Presence mask passed to the constructor: bit 1 marks purposes as read and bit 2 marks
        // content, so reading both gives 3.
        int finishedAt = 0;
        boolean done = false;
        String content = null;
        List list = null;
        while (!done) {
            // Returns the next element's index in input order, or -1 once the structure has no
            // more elements, which ends the loop; any other index throws UnknownFieldException.
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    list = (List) compositeDecoder.decodeSerializableElement(descriptor2, 0, $childSerializers[0], (Object) list);
                    finishedAt |= 1;
                } else if (elementIndex != 1) {
                    throw new UnknownFieldException(elementIndex);
                } else {
                    content = compositeDecoder.decodeStringElement(descriptor2, 1);
                    finishedAt |= 2;
                }
            } else {
                done = true;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // An element that never appeared leaves its local null and its mask bit clear, and both
        // reach the constructor unchanged.
        return new ConsentJson(finishedAt, list, content);
    }

    @Override
    public void serialize(Encoder encoder, ConsentJson value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // Both elements are written on every call, in index order, with no default check, since
        // neither is optional in the descriptor.
        compositeEncoder.encodeSerializableElement(descriptor2, 0, ConsentJson.childSerializers[0], value.purposes);
        compositeEncoder.encodeStringElement(descriptor2, 1, value.content);
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] $childSerializers = ConsentJson.childSerializers;
        // Order matches the descriptor indices: the list serializer from ConsentJson at 0, a plain
        // string serializer at 1.
        return new KSerializer[]{$childSerializers[0], StringSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
