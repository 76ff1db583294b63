/*
 * Converts DefaultCardRequest to and from any kotlinx.serialization format as a structure with one
 * required boolean element, isDefault. The static block builds the descriptor once; deserialize
 * and serialize each open and close a structure against it, and childSerializers lists the element
 * serializer in the same index order.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DefaultCardRequestSerializer implements GeneratedSerializer {

    /**
     * Created before the static block runs, because static initialisers execute in textual order,
     * so the descriptor can be handed this instance.
     */
    public static final DefaultCardRequestSerializer INSTANCE = new DefaultCardRequestSerializer();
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
        // The returned flag is not used, so decoding always takes the index loop below.
        beginStructure.decodeSequentially();
        // Each bit marks a field that was read
        int seen = 0;
        // Placeholder only; the constructor rejects the result unless bit 1 shows the element was
        // actually read.
        boolean isDefault = false;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, signalling that the structure has no more
            // elements.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                // Any index other than 0 lies outside the one-element descriptor and aborts
                // decoding.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                isDefault = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 0);
                // A repeated isDefault key overwrites the local, so the last occurrence wins.
                seen |= 1;
            }
        }
        // Pairs with the beginStructure call above and must run before the result is returned.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Input without isDefault reaches here with seen = 0, and the constructor throws a
        // missing-field error.
        return new DefaultCardRequest(seen, isDefault);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        DefaultCardRequest defaultCardRequest = (DefaultCardRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(defaultCardRequest, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Written unconditionally, since the element is required.
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 0, defaultCardRequest.isDefault);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One entry, at index 0, matching the descriptor's single element.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    static {
        // Serial name, owning serializer and an element count of 1; the count must match the
        // number of addElement calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.DefaultCardRequest", INSTANCE, 1);
        // false marks the element as not optional in the descriptor, matching the constructor's
        // required-bit check.
        pluginGeneratedSerialDescriptor.addElement("isDefault", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
