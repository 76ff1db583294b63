/*
 * Converts DiscountRedeemRequest to and from a two-element structure, with id at index 0 and type
 * at index 1, for any kotlinx.serialization format. The static block builds one instance and its
 * descriptor once. deserialize reads elements in any order into locals, records each one in a bit
 * mask and hands values and mask to the masked DiscountRedeemRequest constructor, which rejects
 * input missing either field. serialize writes both strings in index order.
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

public final class DiscountRedeemRequestSerializer implements GeneratedSerializer {

    public static final DiscountRedeemRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor is built because the descriptor is created with
        // this serializer as its owner.
        DiscountRedeemRequestSerializer obj = new DiscountRedeemRequestSerializer();
        INSTANCE = obj;

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.DiscountRedeemRequest", obj, 2);
        // false marks the element as required; indices follow the order of addElement calls, so id
        // is 0 and type is 1.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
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
        // Its result is not consulted, so decoding always goes through the index loop below, which
        // accepts elements in any order.
        beginStructure.decodeSequentially();
        String id = null;
        boolean reading = true;
        String type = null;
        // Each bit of seenMask marks a field that was read.
        int seenMask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = beginStructure.decodeStringElement(descriptor2, 0);
                // If id appears twice, the later value wins and the bit is simply set again.
                seenMask |= 1;
            } else if (index == 1) {
                type = beginStructure.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            } else {
                // Only indices 0 and 1 exist in the descriptor; any other index aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Presence is checked by the constructor, not here: only id read gives seenMask 1, and the
        // constructor then throws.
        return new DiscountRedeemRequest(seenMask, id, type);
    }
    @Override
    public KSerializer[] typeParametersSerializers() {
        // DiscountRedeemRequest has no type parameters, so the list is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    @Override
    public void serialize(Encoder encoder, Object value) {
        DiscountRedeemRequest discountRedeemRequest = (DiscountRedeemRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(discountRedeemRequest, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        CompositeEncoder jsonStreamEncoder = beginStructure;
        // Written in descriptor index order; both are always written since neither is optional.
        jsonStreamEncoder.encodeStringElement(descriptor2, 0, discountRedeemRequest.id);
        jsonStreamEncoder.encodeStringElement(descriptor2, 1, discountRedeemRequest.type);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer obj = StringSerializer.INSTANCE;
        // One serializer per element in index order; the same StringSerializer serves both.
        return new KSerializer[]{obj, obj};
    }
}
