/*
 * Converts OtpRequestJson to and from a kotlinx.serialization format through a singleton
 * serializer and a one-element descriptor. The mobileNumber field is written and read as a
 * required string under the serial name "phone". Decoding records its arrival in a bitmask, which
 * OtpRequestJson's decoding constructor checks.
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

public final class OtpRequestJsonSerializer implements GeneratedSerializer {
    public static final OtpRequestJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OtpRequestJsonSerializer serializer = new OtpRequestJsonSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.OtpRequestJson", serializer, 1);
        // false marks phone required, so decoding an object without it fails in the constructor.
        serialDescriptor.addElement("phone", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return OtpRequestJsonSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OtpRequestJson otpRequestJson = (OtpRequestJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(otpRequestJson, "value");
        PluginGeneratedSerialDescriptor descriptor = OtpRequestJsonSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The value is written unconditionally as element 0.
        beginStructure.encodeStringElement(descriptor, 0, otpRequestJson.mobileNumber);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single plain string serializer matches the one required element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = OtpRequestJsonSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The result is ignored, so the index loop reads every element.
        beginStructure.decodeSequentially();
        boolean reading = true;
        String phone = null;
        int seen = 0;
        while (reading) {
            // -1 ends the loop, and any index other than 0 raises UnknownFieldException. A
            // repeated phone keeps its last value.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                phone = beginStructure.decodeStringElement(descriptor, 0);
                seen |= 1;
            }
        }
        beginStructure.endStructure(descriptor);
        // Input with a phone element gives seen = 1. An empty object leaves seen = 0, and the
        // constructor raises a missing-field error.
        return new OtpRequestJson(seen, phone);
    }
}
