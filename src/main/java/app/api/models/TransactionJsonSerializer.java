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
import mv.StringSerializer;
import ts.BuiltinSerializersKt;
import app.ui.text.Intrinsics;

/**
 * Serializer for five optional elements. Index 3, "value", is the only Integer element; the rest
 * are strings.
 */
public final class TransactionJsonSerializer implements GeneratedSerializer {
    public static final TransactionJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // Index 3 uses IntSerializer.a and the others use StringSerializer. The order must match
        // the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(IntSerializer.a), BuiltinSerializersKt.o(stringSerializer)};
    }

    static {
        TransactionJsonSerializer serializer = new TransactionJsonSerializer();
        INSTANCE = serializer;
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.TransactionJson", serializer, 5);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        serialDesc.k("description", true);
        serialDesc.k("date", true);
        serialDesc.k("cinema", true);
        // The element named "value" is held in the local amount while decoding and read from
        // json.value while encoding.
        serialDesc.k("value", true);
        serialDesc.k("type", true);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.k(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.b(serialDesc);
        dec.w();
        // Each bit marks an element that was present in the input.
        int seen = 0;
        String description = null;
        String date = null;
        String cinema = null;
        Integer amount = null;
        String type = null;
        boolean running = true;
        while (running) {
            int index = dec.t(serialDesc);
            // -1 ends the loop. Index 5 or higher throws UnknownFieldException.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                description = (String) dec.k(serialDesc, 0, StringSerializer.a, description);
                seen |= 1;
            } else if (index == 1) {
                date = (String) dec.k(serialDesc, 1, StringSerializer.a, date);
                seen |= 2;
            } else if (index == 2) {
                cinema = (String) dec.k(serialDesc, 2, StringSerializer.a, cinema);
                seen |= 4;
            } else if (index == 3) {
                amount = (Integer) dec.k(serialDesc, 3, IntSerializer.a, amount);
                seen |= 8;
            } else if (index == 4) {
                type = (String) dec.k(serialDesc, 4, StringSerializer.a, type);
                // The bit for index 4 is 1 << 4 = 0x10. An object with all five elements gives
                // seen = 0x1F (31).
                seen |= 0x10;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        dec.c(serialDesc);
        // After seen, the arguments follow element order 0 to 4.
        return new TransactionJson(seen, description, date, cinema, amount, type);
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
        TransactionJson json = (TransactionJson) value;
        Intrinsics.k(encoder, "encoder");
        Intrinsics.k(json, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder output = encoder.b(pluginGeneratedSerialDescriptor);
        // A null value is skipped unless output.m returns true. This applies to each of the five
        // elements.
        if (output.m(pluginGeneratedSerialDescriptor) || json.description != null) {
            output.o(pluginGeneratedSerialDescriptor, 0, StringSerializer.a, json.description);
        }
        if (output.m(pluginGeneratedSerialDescriptor) || json.date != null) {
            output.o(pluginGeneratedSerialDescriptor, 1, StringSerializer.a, json.date);
        }
        if (output.m(pluginGeneratedSerialDescriptor) || json.cinema != null) {
            output.o(pluginGeneratedSerialDescriptor, 2, StringSerializer.a, json.cinema);
        }
        if (output.m(pluginGeneratedSerialDescriptor) || json.value != null) {
            // Index 3 and IntSerializer.a must match the decode side, or a value written here will
            // not read back.
            output.o(pluginGeneratedSerialDescriptor, 3, IntSerializer.a, json.value);
        }
        if (output.m(pluginGeneratedSerialDescriptor) || json.type != null) {
            output.o(pluginGeneratedSerialDescriptor, 4, StringSerializer.a, json.type);
        }
        output.c(pluginGeneratedSerialDescriptor);
    }
}
