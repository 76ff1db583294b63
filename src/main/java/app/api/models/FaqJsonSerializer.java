/*
 * Serializes and deserializes an FAQ entry with kotlinx.serialization, covering three optional
 * nullable string elements: question, answer and category. The static descriptor, built once
 * around the shared instance, names those keys and assigns the indexes 0 to 2 that every method
 * here relies on. deserialize fills locals from whatever keys arrive, records which ones came in a
 * bit mask, and passes the mask and values to the FaqJson constructor. serialize writes the fields
 * back in index order and skips nulls unless the encoder asks for defaults.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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
import kotlinx.serialization.internal.StringSerializer;

public final class FaqJsonSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so the descriptor is built around a non-null instance.
     */
    public static final FaqJsonSerializer instance = new FaqJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 3 must match the three addElement calls, and their order sets the
        // indexes; the true flag marks each element optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.FaqJson", instance, 3);
        serialDescriptor.addElement("question", true);
        serialDescriptor.addElement("answer", true);
        serialDescriptor.addElement("category", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // beginStructure opens the object scope that endStructure closes once every element has
        // been read.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        String question = null;
        boolean decoding = true;
        String answer = null;
        String category = null;
        // Bit i is set once element i has been read.
        int seen = 0;
        while (decoding) {
            // Keys may arrive in any order; -1 ends the loop, and an index outside 0 to 2 throws
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    question = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, question);
                    seen |= 1;
                    break;
                case 1:
                    answer = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, answer);
                    seen |= 2;
                    break;
                case 2:
                    category = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, category);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // For {"answer":"Yes","question":"Q"} the mask is 2 | 1 = 3, and category stays null.
        return new FaqJson(seen, question, answer, category);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FaqJson faq = (FaqJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(faq, "value");
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // shouldEncodeElementDefault decides whether a null element is still written; non-null
        // elements are always written.
        boolean encodeQuestion = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
        String question = faq.question;
        if (encodeQuestion || question != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, question);
        }
        boolean encodeAnswer = compositeEncoder.shouldEncodeElementDefault(descriptor, 1);
        String answer = faq.answer;
        if (encodeAnswer || answer != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, answer);
        }
        boolean encodeCategory = compositeEncoder.shouldEncodeElementDefault(descriptor, 2);
        String category = faq.category;
        if (encodeCategory || category != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, category);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable string serializer per index, in descriptor order; the array length must
        // stay equal to the element count.
        KSerializer[] serializers = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }
}
