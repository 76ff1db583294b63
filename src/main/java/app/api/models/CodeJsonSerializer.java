/*
 * Converts CodeJson to and from a kotlinx.serialization structure holding one nullable string
 * element, code. The single INSTANCE owns the static descriptor, and both deserialize and
 * serialize walk it. While decoding, a bit mask records whether code appeared, and the CodeJson
 * constructor receives that mask together with the value.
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

/** Serializer for CodeJson: one optional element, code. */
public final class CodeJsonSerializer implements GeneratedSerializer {
    public static final CodeJsonSerializer INSTANCE = new CodeJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CodeJson", INSTANCE, 1);
        // Passing true marks code as optional, so input without it still decodes: code stays null
        // and bit 0 of seen stays clear.
        desc.addElement("code", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String code = null;
        // Bit 0 is set once code is read. For {"code":"A1"} seen ends as 1, and for {} it stays 0.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            // Only index 0 exists, so any other reported index is rejected as an unknown field.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // A repeated code key overwrites the value read earlier.
            code = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, code);
            seen |= 1;
        }
        input.endStructure(descriptor);
        return new CodeJson(seen, code);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CodeJson json = (CodeJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Code is written when it is non-null, or when the format asks for defaults to be encoded.
        // Under Json's default settings, a null code gives {}.
        if (output.shouldEncodeElementDefault(descriptor, 0) || json.code != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, json.code);
        }
        output.endStructure(descriptor);
    }
}
