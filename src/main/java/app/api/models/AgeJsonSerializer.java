package app.api.models;

import jv.KSerializer;
import jv.UnknownFieldException;
import kv.SerialDescriptor;
import lv.CompositeDecoder;
import lv.CompositeEncoder;
import lv.Decoder;
import lv.Encoder;
import mv.GeneratedSerializer;
import mv.IntSerializer;
import mv.PluginGeneratedSerialDescriptor;
import ts.BuiltinSerializersKt;
import app.ui.text.Intrinsics;

/**
 * Serializer for two optional Integer elements: minimum at index 0 and maximum at index 1. Values
 * are decoded into IntPairJson, and serialize casts its argument to IntPairJson, so any other type
 * throws ClassCastException.
 */
public final class AgeJsonSerializer implements GeneratedSerializer {
    public static final AgeJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.a;
        return new KSerializer[]{BuiltinSerializersKt.o(intSerializer), BuiltinSerializersKt.o(intSerializer)};
    }

    static {
        AgeJsonSerializer serializer = new AgeJsonSerializer();
        INSTANCE = serializer;
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.AgeJson", serializer, 2);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // The order of these calls fixes bit 1 for minimum and bit 2 for maximum.
        serialDesc.k("minimum", true);
        serialDesc.k("maximum", true);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.k(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.b(serialDesc);
        dec.w();
        Integer minimum = null;
        boolean running = true;
        Integer maximum = null;
        // Each bit marks an element that was present in the input.
        int seen = 0;
        while (running) {
            int index = dec.t(serialDesc);
            // -1 ends the loop. Index 2 or higher throws UnknownFieldException.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                minimum = (Integer) dec.k(serialDesc, 0, IntSerializer.a, minimum);
                seen |= 1;
            } else if (index == 1) {
                maximum = (Integer) dec.k(serialDesc, 1, IntSerializer.a, maximum);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        dec.c(serialDesc);
        // Input holding only maximum gives seen = 2 and leaves minimum null.
        return new IntPairJson(seen, minimum, maximum);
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
        IntPairJson json = (IntPairJson) value;
        Intrinsics.k(encoder, "encoder");
        Intrinsics.k(json, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.b(serialDesc);
        // A null value is skipped unless output.m returns true.
        if (output.m(serialDesc) || json.minimum != null) {
            output.o(serialDesc, 0, IntSerializer.a, json.minimum);
        }
        if (output.m(serialDesc) || json.maximum != null) {
            output.o(serialDesc, 1, IntSerializer.a, json.maximum);
        }
        output.c(serialDesc);
    }
}
