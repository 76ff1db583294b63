/*
 * Converts LegalDocumentMFreeOnlineJson to and from a structure with one optional element,
 * content, which is a nullable list. The static block creates the shared INSTANCE and a
 * one-element descriptor that both directions use. deserialize accepts only index 0, records
 * whether it was seen in a one-bit mask, and passes the mask and the list to the constructor.
 * serialize leaves content out when it is null, unless the encoder asks for defaults.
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
import java.util.List;

public final class LegalDocumentMFreeOnlineJsonSerializer implements GeneratedSerializer {
    public static final LegalDocumentMFreeOnlineJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor is built with the instance, so INSTANCE is assigned first; the count 1
        // matches the single addElement call.
        LegalDocumentMFreeOnlineJsonSerializer legalDocumentMFreeOnlineJsonSerializer = new LegalDocumentMFreeOnlineJsonSerializer();
        INSTANCE = legalDocumentMFreeOnlineJsonSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.LegalDocumentMFreeOnlineJson", legalDocumentMFreeOnlineJsonSerializer, 1);
        // true makes content optional, so an input object with no keys decodes with i = 0.
        pluginGeneratedSerialDescriptor.addElement("content", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public LegalDocumentMFreeOnlineJson deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] serializers = LegalDocumentMFreeOnlineJson.childSerializers;
        compositeDecoder.decodeSequentially();
        // Bit n of i marks element n as present.
        int i = 0;
        boolean decoding = true;
        List list = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                // 0 is the only valid index; anything else throws UnknownFieldException with that index.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The list serializer comes from the model's own table at index 0. A null in the
                // input is accepted and still sets bit 0, so i = 1 both for a list and for an
                // explicit null.
                list = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], list);
                i |= 1;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new LegalDocumentMFreeOnlineJson(i, list);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A value of the wrong type fails at this cast with ClassCastException; a null value
        // passes the cast and fails the next check.
        LegalDocumentMFreeOnlineJson value = (LegalDocumentMFreeOnlineJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        List content = value.contentList;
        // When defaults are encoded, a null content is still written, so element 0 may carry null.
        // e lists the BuiltinSerializersKt.getNullable-wrapped serializer for it.
        if (encodeDefaults || content != null) {
            // Example: with defaults off and content null nothing is written and the object stays
            // empty; a non-null list is written whatever the default setting is.
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LegalDocumentMFreeOnlineJson.childSerializers[0], content);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The single entry is the model's list serializer made nullable, which matches the
        // nullable decode and encode calls for element 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LegalDocumentMFreeOnlineJson.childSerializers[0])};
    }
}
