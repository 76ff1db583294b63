/*
 * Reads and writes a one-element object whose optional "content" element is a list. It uses the
 * element serializer kept at index 0 of LegalPetCinemaTermsServiceJson.childSerializers. Decoding
 * fills a List local and a presence bit, then passes both to the LegalPetCinemaTermsServiceJson
 * constructor. Encoding reads the model's contentList field. The static block creates the shared
 * instance before the descriptor, which receives it.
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
import java.util.List;

public final class LegalPetCinemaTermsServiceJsonSerializer implements GeneratedSerializer {
    public static final LegalPetCinemaTermsServiceJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Wraps the model's own list serializer as nullable rather than building one here, so the
        // list's element type is defined only in LegalPetCinemaTermsServiceJson.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LegalPetCinemaTermsServiceJson.childSerializers[0])};
    }

    static {
        LegalPetCinemaTermsServiceJsonSerializer serializer = new LegalPetCinemaTermsServiceJsonSerializer();
        INSTANCE = serializer;
        // The element count of 1 matches the single addElement call, and true marks content as
        // optional.
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.LegalPetCinemaTermsServiceJson", serializer, 1);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        serialDesc.addElement("content", true);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(serialDesc);
        // The same serializer array is read for decoding and encoding, so both sides agree on the
        // list's element format.
        KSerializer[] serializers = LegalPetCinemaTermsServiceJson.childSerializers;
        dec.decodeSequentially();
        boolean running = true;
        List content = null;
        // Each bit marks an element that was present in the input.
        int seen = 0;
        while (running) {
            // -1 ends the loop. Only index 0 is known, and any other index throws
            // UnknownFieldException.
            int index = dec.decodeElementIndex(serialDesc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The list decoded so far is passed back as the previous value. If no content
                // element appears, content stays null and seen stays 0.
                content = (List) dec.decodeNullableSerializableElement(serialDesc, 0, serializers[0], content);
                seen |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(serialDesc);
        // Input with no content element reaches this line with seen 0 and content null.
        return new LegalPetCinemaTermsServiceJson(seen, content);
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
        LegalPetCinemaTermsServiceJson json = (LegalPetCinemaTermsServiceJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(json, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        LegalPetCinemaTermsServiceJsonCompanion companion = LegalPetCinemaTermsServiceJson.Companion;
        // The element is named "content" but the model field is contentList. A null list is
        // skipped unless output.shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || json.contentList != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, LegalPetCinemaTermsServiceJson.childSerializers[0], json.contentList);
        }
        output.endStructure(serialDesc);
    }
}
