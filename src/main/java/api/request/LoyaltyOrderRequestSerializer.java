/*
 * Converts LoyaltyOrderRequest to and from a kotlinx.serialization format through a singleton
 * serializer and a one-element descriptor. The descriptor's only element, member, is required.
 * Encoding and decoding both hand the nested member to MemberRequestSerializer. Decoding records
 * whether member arrived in a bitmask, which LoyaltyOrderRequest's decoding constructor checks.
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

public final class LoyaltyOrderRequestSerializer implements GeneratedSerializer {
    public static final LoyaltyOrderRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LoyaltyOrderRequestSerializer serializer = new LoyaltyOrderRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.LoyaltyOrderRequest", serializer, 1);
        // Index 0 is member, and false marks it required, so decoding input without it fails in
        // the constructor.
        serialDescriptor.addElement("member", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LoyaltyOrderRequestSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LoyaltyOrderRequest loyaltyOrderRequest = (LoyaltyOrderRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(loyaltyOrderRequest, "value");
        PluginGeneratedSerialDescriptor descriptor = LoyaltyOrderRequestSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // member is always written as a nested structure; required elements get no default
        // skipping.
        beginStructure.encodeSerializableElement(descriptor, 0, MemberRequestSerializer.INSTANCE, loyaltyOrderRequest.member);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single entry lines up with element 0, the nested member.
        return new KSerializer[]{MemberRequestSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = LoyaltyOrderRequestSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The result is ignored, so the loop below handles every element.
        beginStructure.decodeSequentially();
        boolean reading = true;
        MemberRequest memberRequest = null;
        int seen = 0;
        while (reading) {
            // -1 ends the loop, and any index other than 0 raises UnknownFieldException. If the
            // element repeats, the previous member is passed in.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                memberRequest = (MemberRequest) beginStructure.decodeSerializableElement(descriptor, 0, MemberRequestSerializer.INSTANCE, memberRequest);
                seen |= 1;
            }
        }
        beginStructure.endStructure(descriptor);
        // Input with a member object gives seen = 1. For an empty object seen stays 0, and the
        // constructor raises a missing-field error.
        return new LoyaltyOrderRequest(seen, memberRequest);
    }
}
