/*
 * Reads and writes an object with four optional string elements, type, transactionId, paymentToken
 * and gateway, to and from PaymentJson. The static block builds one shared instance and a
 * descriptor whose element order sets indexes 0 to 3. childSerializers, the decode loop and the
 * encode steps all use those indexes. Decoding keeps each value in a local and its presence bit in
 * a mask, which go to the PaymentJson constructor. Encoding writes each field in index order and
 * leaves out null ones unless the encoder asks for defaults.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


public final class PaymentJsonSerializer implements GeneratedSerializer {
    public static final PaymentJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Four nullable string serializers, one per descriptor element, in index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    static {
        // INSTANCE is assigned before the descriptor is built, since the descriptor is given this
        // instance.
        PaymentJsonSerializer serializer = new PaymentJsonSerializer();
        INSTANCE = serializer;
        // The count 4 must match the four addElement calls, and each true marks an element as
        // optional.
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PaymentJson", serializer, 4);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        serialDesc.addElement("type", true);
        serialDesc.addElement("transactionId", true);
        serialDesc.addElement("paymentToken", true);
        serialDesc.addElement("gateway", true);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(serialDesc);
        dec.decodeSequentially();
        String type = null;
        String transactionId = null;
        String paymentToken = null;
        String gateway = null;
        // Each bit marks an element that was present in the input.
        int seen = 0;
        boolean running = true;
        while (running) {
            // -1 signals the end of the object. An index outside 0 to 3 throws
            // UnknownFieldException.
            int index = dec.decodeElementIndex(serialDesc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The local is passed as the previous value. An element that never appears leaves
                // its local null and its bit clear.
                type = (String) dec.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, type);
                seen |= 1;
            } else if (index == 1) {
                transactionId = (String) dec.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, transactionId);
                seen |= 2;
            } else if (index == 2) {
                paymentToken = (String) dec.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, paymentToken);
                seen |= 4;
            } else if (index == 3) {
                gateway = (String) dec.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, gateway);
                // Bits 1, 2, 4 and 8 follow index order. For example, input with only
                // transactionId and gateway gives seen 2 | 8 = 10.
                seen |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(serialDesc);
        // An element decoded as null and an element never seen both leave null in the local, and
        // only the seen mask tells them apart.
        return new PaymentJson(seen, type, transactionId, paymentToken, gateway);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast comes before the null checks, so a value of another type fails with
        // ClassCastException.
        PaymentJson json = (PaymentJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(json, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // An element is written when its value is non-null or when output.shouldEncodeElementDefault returns true.
        // Otherwise a null value is left out of the output.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || json.type != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, json.type);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || json.transactionId != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, json.transactionId);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || json.paymentToken != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, json.paymentToken);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || json.gateway != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, json.gateway);
        }
        // Closes the structure opened above whether or not any element was written. An all-null
        // PaymentJson therefore still encodes as an object with no elements when defaults are not
        // requested.
        output.endStructure(pluginGeneratedSerialDescriptor);
    }
}
