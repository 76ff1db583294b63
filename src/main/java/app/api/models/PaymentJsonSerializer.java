package app.api.models;

import jv.KSerializer;
import jv.UnknownFieldException;
import kv.SerialDescriptor;
import lv.CompositeDecoder;
import lv.CompositeEncoder;
import lv.Decoder;
import lv.Encoder;
import mv.GeneratedSerializer;
import mv.PluginGeneratedSerialDescriptor;
import mv.StringSerializer;
import ts.BuiltinSerializersKt;
import app.ui.text.Intrinsics;

/**
 * Serializer for PaymentJson with four optional string elements. Each element's position in the
 * static block is its index, and the index picks both its bit in seen and its branch in
 * deserialize and serialize.
 */
public final class PaymentJsonSerializer implements GeneratedSerializer {
    public static final PaymentJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // One entry per element, in the same index order as the descriptor. Adding an element
        // means extending this array as well.
        return new KSerializer[]{BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(stringSerializer)};
    }

    static {
        PaymentJsonSerializer serializer = new PaymentJsonSerializer();
        INSTANCE = serializer;
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PaymentJson", serializer, 4);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // These calls fix indices 0 to 3. Reordering them without changing the index branches
        // below would put values into the wrong fields.
        serialDesc.k("type", true);
        serialDesc.k("transactionId", true);
        serialDesc.k("paymentToken", true);
        serialDesc.k("gateway", true);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.k(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.b(serialDesc);
        dec.w();
        String type = null;
        String transactionId = null;
        String paymentToken = null;
        String gateway = null;
        // Each bit marks an element that was present in the input.
        int seen = 0;
        boolean running = true;
        while (running) {
            int index = dec.t(serialDesc);
            // An index of -1 ends the loop. Any index other than 0 to 3 throws
            // UnknownFieldException.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // A repeated element runs its branch again. The variable takes the new result, and
                // the bit, set by OR, stays as it was.
                type = (String) dec.k(serialDesc, 0, StringSerializer.a, type);
                seen |= 1;
            } else if (index == 1) {
                transactionId = (String) dec.k(serialDesc, 1, StringSerializer.a, transactionId);
                seen |= 2;
            } else if (index == 2) {
                paymentToken = (String) dec.k(serialDesc, 2, StringSerializer.a, paymentToken);
                seen |= 4;
            } else if (index == 3) {
                gateway = (String) dec.k(serialDesc, 3, StringSerializer.a, gateway);
                seen |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        dec.c(serialDesc);
        // Element i sets bit 1 << i. Input with only transactionId and gateway gives seen = 2 | 8
        // = 10, and the other two values stay null.
        return new PaymentJson(seen, type, transactionId, paymentToken, gateway);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PaymentJson json = (PaymentJson) value;
        Intrinsics.k(encoder, "encoder");
        Intrinsics.k(json, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder output = encoder.b(pluginGeneratedSerialDescriptor);
        // An element is written when its value is non-null or when output.m returns true.
        // Otherwise a null value is left out of the output.
        if (output.m(pluginGeneratedSerialDescriptor) || json.type != null) {
            output.o(pluginGeneratedSerialDescriptor, 0, StringSerializer.a, json.type);
        }
        if (output.m(pluginGeneratedSerialDescriptor) || json.transactionId != null) {
            output.o(pluginGeneratedSerialDescriptor, 1, StringSerializer.a, json.transactionId);
        }
        if (output.m(pluginGeneratedSerialDescriptor) || json.paymentToken != null) {
            output.o(pluginGeneratedSerialDescriptor, 2, StringSerializer.a, json.paymentToken);
        }
        if (output.m(pluginGeneratedSerialDescriptor) || json.gateway != null) {
            output.o(pluginGeneratedSerialDescriptor, 3, StringSerializer.a, json.gateway);
        }
        output.c(pluginGeneratedSerialDescriptor);
    }
}
