/*
 * Serializes ContentJson for kotlinx.serialization as a structure with two optional nullable
 * string elements: title at index 0 and description at index 1. deserialize reads elements in
 * whatever order the decoder yields them and records each in a presence mask, which it hands with
 * the values to the ContentJson constructor. serialize writes a field only when it is non-null or
 * the encoder asks for defaults. The descriptor, both methods and childSerializers all depend on
 * the same index order.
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

public final class ContentJsonSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, assigned before the descriptor is built because the descriptor keeps
     * a reference to it.
     */
    public static final ContentJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ContentJsonSerializer instance = new ContentJsonSerializer();
        INSTANCE = instance;
        // The descriptor is sized for two elements, and passing true to addElement marks each
        // element optional so input may omit it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.ContentJson", instance, 2);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The result is not used; elements are always read by index below.
        beginStructure.decodeSequentially();
        String str2 = null;
        String str = null;
        boolean z = true;
        int i = 0;
        while (z) {
            // Returns the next element's index, or -1 once the structure has no more elements.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed as the previous value, and bit 1 records that title
                // was seen.
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str2);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than -1, 0 or 1 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                i |= 2;
            }
        }
        // endStructure must follow the loop so the decoder can close the structure before the
        // result is built.
        beginStructure.endStructure(serialDescriptor);
        // For example, input holding only description leaves the mask at 2 and the title local at
        // null.
        return new ContentJson(i, str2, str);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ContentJson contentJson = (ContentJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(contentJson, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null field is skipped unless the encoder asks for default values to be written, so an
        // all-null ContentJson normally encodes as an empty structure.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || contentJson.title != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, contentJson.title);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || contentJson.description != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, contentJson.description);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both entries are nullable string serializers listed in descriptor index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array because this serializer takes no type-parameter
        // serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
