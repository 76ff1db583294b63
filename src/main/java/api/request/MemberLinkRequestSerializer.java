/*
 * Converts MemberLinkRequest to and from a kotlinx.serialization format through a singleton
 * serializer and a shared three-element descriptor. serialize always writes the token. It writes
 * memberId and cardNumber only when they are non-null or the format asks for defaults. deserialize
 * reads elements in any order and marks each one in a bitmask. It hands the mask and values to
 * MemberLinkRequest's decoding constructor, which requires the token. Indices 0, 1 and 2 come from
 * the addElement order in the static block.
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

public final class MemberLinkRequestSerializer implements GeneratedSerializer {
    public static final MemberLinkRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MemberLinkRequestSerializer serializer = new MemberLinkRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.MemberLinkRequest", serializer, 3);
        // The token field is named "otpSessionToken" in serialized form. false marks it required,
        // and true marks the other two optional.
        serialDescriptor.addElement("otpSessionToken", false);
        serialDescriptor.addElement("memberId", true);
        serialDescriptor.addElement("cardNumber", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MemberLinkRequestSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MemberLinkRequest memberLinkRequest = (MemberLinkRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(memberLinkRequest, "value");
        PluginGeneratedSerialDescriptor descriptor = MemberLinkRequestSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        CompositeEncoder output = beginStructure;
        // The token is written first and unconditionally as element 0.
        output.encodeStringElement(descriptor, 0, memberLinkRequest.token);
        // When this returns false and memberId is null, element 1 is left out; the same rule
        // applies to cardNumber below.
        boolean encodeMemberId = output.shouldEncodeElementDefault(descriptor, 1);
        String memberId = memberLinkRequest.memberId;
        if (encodeMemberId || memberId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, memberId);
        }
        boolean encodeCardNumber = output.shouldEncodeElementDefault(descriptor, 2);
        String cardNumber = memberLinkRequest.cardNumber;
        if (encodeCardNumber || cardNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, cardNumber);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 uses StringSerializer directly. Indices 1 and 2 pass it through BuiltinSerializersKt.getNullable, matching
        // the nullable reads in deserialize.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = MemberLinkRequestSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The result is ignored, so decoding always goes through the index loop.
        beginStructure.decodeSequentially();
        String token = null;
        boolean reading = true;
        String memberId = null;
        String cardNumber = null;
        int seen = 0;
        while (reading) {
            // -1 ends reading, and indices above 2 raise UnknownFieldException. A repeated element
            // overwrites the earlier value, and the old value is passed into the nullable read.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // decodeStringElement reads a plain string, matching the required token.
                token = beginStructure.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                memberId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, memberId);
                seen |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                cardNumber = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, cardNumber);
                seen |= 4;
            }
        }
        beginStructure.endStructure(descriptor);
        // Input with only token and cardNumber gives seen = 1 | 4 = 5, so memberId stays null.
        // Input without a token leaves bit 1 clear, and the constructor raises a missing-field
        // error.
        return new MemberLinkRequest(seen, token, memberId, cardNumber);
    }
}
