package app.api.models;

import java.util.List;
import jv.KSerializer;
import jv.UnknownFieldException;
import kv.SerialDescriptor;
import lv.CompositeDecoder;
import lv.CompositeEncoder;
import lv.Decoder;
import lv.Encoder;
import mv.GeneratedSerializer;
import mv.PluginGeneratedSerialDescriptor;
import ts.BuiltinSerializersKt;
import app.ui.text.Intrinsics;

/**
 * Serializer for one optional element, "content", which holds a List.
 */
public final class LegalPetCinemaTermsServiceJsonSerializer implements GeneratedSerializer {
    public static final LegalPetCinemaTermsServiceJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The content serializer comes from LegalPetCinemaTermsServiceJson.childSerializers[0].
        // deserialize and serialize use the same entry, so all three stay in step.
        return new KSerializer[]{BuiltinSerializersKt.o(LegalPetCinemaTermsServiceJson.childSerializers[0])};
    }

    static {
        LegalPetCinemaTermsServiceJsonSerializer serializer = new LegalPetCinemaTermsServiceJsonSerializer();
        INSTANCE = serializer;
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.LegalPetCinemaTermsServiceJson", serializer, 1);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        serialDesc.k("content", true);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.k(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.b(serialDesc);
        // Read once before the loop. Index 0 decodes through serializers[0].
        KSerializer[] serializers = LegalPetCinemaTermsServiceJson.childSerializers;
        dec.w();
        boolean running = true;
        List content = null;
        // Each bit marks an element that was present in the input.
        int seen = 0;
        while (running) {
            int index = dec.t(serialDesc);
            // Only index 0 is valid. Any other non-negative index throws UnknownFieldException.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                content = (List) dec.k(serialDesc, 0, serializers[0], content);
                seen |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        dec.c(serialDesc);
        // Absent content gives seen = 0 and a null list.
        return new LegalPetCinemaTermsServiceJson(seen, content);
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
        LegalPetCinemaTermsServiceJson json = (LegalPetCinemaTermsServiceJson) value;
        Intrinsics.k(encoder, "encoder");
        Intrinsics.k(json, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.b(serialDesc);
        Json3Companion companion = LegalPetCinemaTermsServiceJson.Companion;
        // The element is named "content" but the model field is contentList. A null list is
        // skipped unless output.m returns true.
        if (output.m(serialDesc) || json.contentList != null) {
            output.o(serialDesc, 0, LegalPetCinemaTermsServiceJson.childSerializers[0], json.contentList);
        }
        output.c(serialDesc);
    }
}
