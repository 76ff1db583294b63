package app.api.models;

import java.util.List;

/**
 * Handles LegalDocumentMFreeOnlineJson, which has a single optional element, content, at index 0.
 */
public final class LegalDocumentMFreeOnlineJsonSerializer implements mv.h0 {
    public static final LegalDocumentMFreeOnlineJsonSerializer INSTANCE;
    public static final mv.j1_2 descriptor;

    static {
        LegalDocumentMFreeOnlineJsonSerializer legalDocumentMFreeOnlineJsonSerializer = new LegalDocumentMFreeOnlineJsonSerializer();
        INSTANCE = legalDocumentMFreeOnlineJsonSerializer;
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.LegalDocumentMFreeOnlineJson", legalDocumentMFreeOnlineJsonSerializer, 1);
        pluginGeneratedSerialDescriptor.k("content", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public kv.g_2 a() {
        return descriptor;
    }

    @Override
    public LegalDocumentMFreeOnlineJson b(lv.c_2 decoder) {
        uq.k_2.k(decoder, "decoder");
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.a_2 compositeDecoder = decoder.b(pluginGeneratedSerialDescriptor);
        jv.b_2[] serializers = LegalDocumentMFreeOnlineJson.childSerializers;
        compositeDecoder.w();
        // Bit n of i marks element n as present.
        int i = 0;
        boolean decoding = true;
        List list = null;
        while (decoding) {
            int index = compositeDecoder.t(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                // 0 is the only valid index; anything else throws jv.n_2 with that index.
                if (index != 0) {
                    throw new jv.n_2(index);
                }
                // A repeated content key passes the list read so far back in as the previous
                // value.
                list = (List) compositeDecoder.k(pluginGeneratedSerialDescriptor, 0, serializers[0], list);
                i |= 1;
            }
        }
        compositeDecoder.c(pluginGeneratedSerialDescriptor);
        // An object without content reaches the constructor with i = 0.
        return new LegalDocumentMFreeOnlineJson(i, list);
    }

    @Override
    public final void c() {
        // Intentionally empty.
    }

    @Override
    public void d(lv.d_2 encoder, Object obj) {
        LegalDocumentMFreeOnlineJson value = (LegalDocumentMFreeOnlineJson) obj;
        uq.k_2.k(encoder, "encoder");
        uq.k_2.k(value, "value");
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.b_2 compositeEncoder = encoder.b(pluginGeneratedSerialDescriptor);
        LegalDocumentMFreeOnlineJsonCompanion companion = LegalDocumentMFreeOnlineJson.Companion;
        boolean encodeDefaults = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        List content = value.content;
        // When defaults are encoded, a null content is still written, so element 0 may carry null.
        // e lists the ts.a_2.o-wrapped serializer for it.
        if (encodeDefaults || content != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 0, LegalDocumentMFreeOnlineJson.childSerializers[0], content);
        }
        compositeEncoder.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public jv.b_2[] e() {
        return new jv.b_2[]{ts.a_2.o(LegalDocumentMFreeOnlineJson.childSerializers[0])};
    }
}
