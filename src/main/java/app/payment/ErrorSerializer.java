/*
 * Converts ErrorResponse to and from a structured format through the kotlinx.serialization encoder
 * and decoder API. One instance and its descriptor are created once in the static initializer. The
 * descriptor names two optional elements, code at index 0 and message at index 1, and both
 * serialize and deserialize address them by index. Decoding records which elements appeared in a
 * bit mask and passes it to the ErrorResponse constructor, while encoding skips null fields unless
 * the encoder asks for defaults.
 */
package app.payment;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ErrorSerializer implements GeneratedSerializer {
    public static final ErrorSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ErrorSerializer errorSerializer = new ErrorSerializer();
        instance = errorSerializer;
        // The serial name given here is what the format sees, not the Java class name; the final 2
        // is the element count and must match the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.ui.payment.fragments.Error", errorSerializer, 2);
        // true marks the element optional, so input without it decodes without a missing-field
        // error.
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements are nullable strings, listed in descriptor index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int elementIndex;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Its result is ignored; the loop below reads elements one index at a time in every case.
        compositeDecoderBeginStructure.decodeSequentially();
        String code = null;
        boolean reading = true;
        int presentMask = 0;
        String message = null;
        while (reading) {
            // -1 is the decoder's end-of-structure signal; indices 0 and 1 follow descriptor
            // order.
            elementIndex = compositeDecoderBeginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (elementIndex != -1) {
                if (elementIndex == 0) {
                    // For input {"code":"A"} only this branch runs, giving mask 1, code "A" and
                    // message null.
                    presentMask |= 1;
                    code = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, code);
                } else {
                    if (elementIndex != 1) {
                        // Any index past 1 means the decoder reported an element the descriptor
                        // does not define.
                        throw new UnknownFieldException(elementIndex);
                    }
                    presentMask |= 2;
                    message = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, message);
                }
            } else {
                reading = false;
            }
        }
        // endStructure runs after the last element so the decoder can close the enclosing object
        // before the result is built.
        compositeDecoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new ErrorResponse(presentMask, code, message);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ErrorResponse value = (ErrorResponse) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A null code is written only if the encoder asks for default values; otherwise the key is
        // left out, and it decodes back to null.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || value.code != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, value.code);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.message != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, value.message);
        }
        compositeEncoderBeginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ErrorResponse has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
