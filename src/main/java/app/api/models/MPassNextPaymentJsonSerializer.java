/*
 * Reads and writes an object of six optional elements into MPassJson$NextPaymentJson. Decoding
 * loops over the element indexes the decoder reports and keeps each value in a local. It sets one
 * bit per element seen, from 1 for type up to 0x20 for packagePrice, then passes the mask and the
 * six values to the model constructor. Encoding opens a structure and hands the element writing to
 * a static method on the model before closing it. The static block fixes the element order that
 * childSerializers, the decode switch and that write method must share.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import com.dalnovex.majorcineplex.data.api.models.MPassJson$NextPaymentJson;

/**
 * Serializer for MPassJson$NextPaymentJson with six optional elements: five strings, then a Double
 * packagePrice at index 5.
 */
public final class MPassNextPaymentJsonSerializer implements GeneratedSerializer {
    /**
     * A shared instance set once in the static block. The descriptor holds a reference to it.
     */
    public static final MPassNextPaymentJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Five nullable string serializers are followed by a nullable double, in the order type,
        // cardId, date, packageId, packageName, packagePrice.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    static {
        MPassNextPaymentJsonSerializer serializer = new MPassNextPaymentJsonSerializer();
        INSTANCE = serializer;
        // The count 6 must equal the addElement calls below. Each true marks the element as
        // optional, so any subset may appear in the input.
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.MPassJson$NextPaymentJson", serializer, 6);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        serialDesc.addElement("type", true);
        serialDesc.addElement("cardId", true);
        serialDesc.addElement("date", true);
        serialDesc.addElement("packageId", true);
        serialDesc.addElement("packageName", true);
        serialDesc.addElement("packagePrice", true);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(serialDesc);
        dec.decodeSequentially();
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
            // The switch handles indexes in whatever order the decoder reports them. -1 ends the
            // loop, and an index above 5 or below -1 throws UnknownFieldException.
            int index = dec.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    type = (String) dec.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, type);
                    seen |= 1;
                    break;
                case 1:
                    cardId = (String) dec.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, cardId);
                    seen |= 2;
                    break;
                case 2:
                    date = (String) dec.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, date);
                    seen |= 4;
                    break;
                case 3:
                    packageId = (String) dec.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, packageId);
                    seen |= 8;
                    break;
                case 4:
                    packageName = (String) dec.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, packageName);
                    // 0x10 here and 0x20 below continue the doubling pattern for indexes 4 and 5.
                    seen |= 0x10;
                    break;
                case 5:
                    // packagePrice is the only non-string element and uses DoubleSerializer. It
                    // stays null if absent.
                    packagePrice = (Double) dec.decodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, packagePrice);
                    seen |= 0x20;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(serialDesc);
        // For example, input with only type and packagePrice gives seen 1 | 0x20 = 0x21, with the
        // other four strings null. The last constructor argument is always null.
        return new MPassJson$NextPaymentJson(seen, type, cardId, date, packageId, packageName, packagePrice, null);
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
        // Because the cast comes first, a value of another type fails before the null checks run.
        MPassJson$NextPaymentJson json = (MPassJson$NextPaymentJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(json, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Writing the elements is handed to a static write method on NextPaymentJson, which
        // receives the same output and descriptor. output.endStructure is called only after that method
        // returns.
        MPassJson$NextPaymentJson.write$Self$major_7_18_4_b4060_prodGoogleRelease(json, output, serialDesc);
        output.endStructure(serialDesc);
    }
}
