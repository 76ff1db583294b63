/*
 * Converts an OtpValidateRequest to and from a kotlinx.serialization format through a singleton
 * serializer and a two-element descriptor. Both elements are required strings: the otp field
 * travels as "otpCode" and otpToken as "otpToken". Decoding gathers them in any order. It passes a
 * bitmask of those seen, together with the values, to OtpValidateRequest's decoding constructor.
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

public final class OtpValidateRequestSerializer implements GeneratedSerializer {
    public static final OtpValidateRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OtpValidateRequestSerializer serializer = new OtpValidateRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.OtpValidateRequest", serializer, 2);
        // Index 0 is otpCode and index 1 is otpToken, and false marks both required.
        serialDescriptor.addElement("otpCode", false);
        serialDescriptor.addElement("otpToken", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return OtpValidateRequestSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OtpValidateRequest otpValidateRequest = (OtpValidateRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(otpValidateRequest, "value");
        PluginGeneratedSerialDescriptor descriptor = OtpValidateRequestSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        CompositeEncoder output = beginStructure;
        // Both strings are written unconditionally in index order, since required elements get no
        // default check.
        output.encodeStringElement(descriptor, 0, otpValidateRequest.otp);
        output.encodeStringElement(descriptor, 1, otpValidateRequest.otpToken);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer kSerializer = StringSerializer.INSTANCE;
        // A single StringSerializer instance serves both elements.
        return new KSerializer[]{kSerializer, kSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = OtpValidateRequestSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The result is ignored, so reading always uses the index loop.
        beginStructure.decodeSequentially();
        boolean reading = true;
        String otpCode = null;
        int seen = 0;
        String otpToken = null;
        while (reading) {
            // -1 ends reading, and indices other than 0 and 1 raise UnknownFieldException. A
            // repeated element keeps its last value.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                otpCode = beginStructure.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                otpToken = beginStructure.decodeStringElement(descriptor, 1);
                seen |= 2;
            }
        }
        beginStructure.endStructure(descriptor);
        // seen bit 1 marks otpCode and bit 2 marks otpToken. Input holding both gives seen = 3,
        // and input with only otpToken gives seen = 2.
        return new OtpValidateRequest(seen, otpCode, otpToken);
    }
}
