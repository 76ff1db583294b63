package app.api.models;

import com.dalnovex.majorcineplex.data.api.models.MPassJson;
import jv.KSerializer;
import jv.UnknownFieldException;
import kv.SerialDescriptor;
import lv.CompositeDecoder;
import lv.CompositeEncoder;
import lv.Decoder;
import lv.Encoder;
import mv.DoubleSerializer;
import mv.GeneratedSerializer;
import mv.PluginGeneratedSerialDescriptor;
import mv.StringSerializer;
import ts.BuiltinSerializersKt;
import app.ui.text.Intrinsics;

/**
 * Serializer for MPassJson.NextPaymentJson with six optional elements: five strings, then a Double
 * packagePrice at index 5.
 */
public final class MPassNextPaymentJsonSerializer implements GeneratedSerializer {
    public static final MPassNextPaymentJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // Only the last entry, index 5, uses DoubleSerializer. The order must match the
        // descriptor.
        return new KSerializer[]{BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(DoubleSerializer.a)};
    }

    static {
        MPassNextPaymentJsonSerializer serializer = new MPassNextPaymentJsonSerializer();
        INSTANCE = serializer;
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.MPassJson.NextPaymentJson", serializer, 6);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // The order of these calls fixes bits 1 through 0x20, which deserialize sets for indices 0
        // to 5.
        serialDesc.k("type", true);
        serialDesc.k("cardId", true);
        serialDesc.k("date", true);
        serialDesc.k("packageId", true);
        serialDesc.k("packageName", true);
        serialDesc.k("packagePrice", true);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.k(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.b(serialDesc);
        dec.w();
        // Each bit marks an element that was present in the input.
        int seen = 0;
        String type = null;
        String cardId = null;
        String date = null;
        String packageId = null;
        String packageName = null;
        Double packagePrice = null;
        boolean running = true;
        while (running) {
            int index = dec.t(serialDesc);
            // -1 ends the loop. Indices 6 and above reach the default branch and throw
            // UnknownFieldException.
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    type = (String) dec.k(serialDesc, 0, StringSerializer.a, type);
                    seen |= 1;
                    break;
                case 1:
                    cardId = (String) dec.k(serialDesc, 1, StringSerializer.a, cardId);
                    seen |= 2;
                    break;
                case 2:
                    date = (String) dec.k(serialDesc, 2, StringSerializer.a, date);
                    seen |= 4;
                    break;
                case 3:
                    packageId = (String) dec.k(serialDesc, 3, StringSerializer.a, packageId);
                    seen |= 8;
                    break;
                case 4:
                    packageName = (String) dec.k(serialDesc, 4, StringSerializer.a, packageName);
                    seen |= 0x10;
                    break;
                case 5:
                    packagePrice = (Double) dec.k(serialDesc, 5, DoubleSerializer.a, packagePrice);
                    // The bit for index 5 is 1 << 5 = 0x20. A complete object yields seen = 0x3F
                    // (63).
                    seen |= 0x20;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        dec.c(serialDesc);
        // The trailing null is an extra constructor argument after packagePrice, not an element
        // value.
        return new MPassJson.NextPaymentJson(seen, type, cardId, date, packageId, packageName, packagePrice, null);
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
        MPassJson.NextPaymentJson json = (MPassJson.NextPaymentJson) value;
        Intrinsics.k(encoder, "encoder");
        Intrinsics.k(json, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.b(serialDesc);
        // Writing the elements is handed to a static write method on NextPaymentJson, which
        // receives the same output and descriptor. output.c is called only after that method
        // returns.
        MPassJson.NextPaymentJson.write$Self$major_7_18_4_b4060_prodGoogleRelease(json, output, serialDesc);
        output.c(serialDesc);
    }
}
