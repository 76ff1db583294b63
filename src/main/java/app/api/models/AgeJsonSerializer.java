/*
 * Converts an object with two optional integer elements, "minimum" and "maximum", to and from a
 * kotlinx.serialization encoder or decoder. Decoding builds an IntPairJson, and encoding reads
 * that type's first and second fields. The static block builds one shared instance and one
 * descriptor. childSerializers, deserialize and serialize all rely on the descriptor's element
 * order, with index 0 for minimum and 1 for maximum. Decoding records each element it meets in a
 * bit mask, which goes to the IntPairJson constructor along with both values.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


public final class AgeJsonSerializer implements GeneratedSerializer {
    public static final AgeJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Both entries are nullable Int serializers in descriptor order, so each index lines up
        // with the matching addElement call.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    static {
        // The instance is created and stored before the descriptor because the descriptor
        // constructor takes it. The count 2 must equal the number of addElement calls below.
        AgeJsonSerializer serializer = new AgeJsonSerializer();
        INSTANCE = serializer;
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.AgeJson", serializer, 2);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // The second argument marks each element as optional, so the input may omit it. The order
        // of these calls fixes the indices used in deserialize and serialize.
        serialDesc.addElement("minimum", true);
        serialDesc.addElement("maximum", true);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(serialDesc);
        dec.decodeSequentially();
        Integer minimum = null;
        boolean running = true;
        Integer maximum = null;
        // Each bit marks an element that was present in the input.
        int seen = 0;
        while (running) {
            // decodeElementIndex returns -1 when no elements remain, which ends the loop. Any
            // index other than 0 or 1 raises UnknownFieldException.
            int index = dec.decodeElementIndex(serialDesc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                minimum = (Integer) dec.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, minimum);
                seen |= 1;
            } else if (index == 1) {
                maximum = (Integer) dec.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, maximum);
                // For example, input holding only maximum 18 leaves minimum null and seen equal to
                // 2.
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(serialDesc);
        return new IntPairJson(seen, minimum, maximum);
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
        // The cast happens before the null checks, so a value of another type fails with
        // ClassCastException.
        IntPairJson json = (IntPairJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(json, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A null value is skipped unless output.shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || json.first != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, json.first);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || json.second != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, json.second);
        }
        output.endStructure(serialDesc);
    }
}
