package app.api.models;

/**
 * Serializer for MgenConfigJson, which has two optional nullable booleans. Indexes 0 and 1 must
 * match the descriptor, the presence bits 1 and 2 and the constructor argument order.
 */
public final class MgenConfigJsonSerializer implements mv.h0 {
    public static final MgenConfigJsonSerializer INSTANCE = new MgenConfigJsonSerializer();
    public static final mv.j1_2 descriptor;

    static {
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.MgenConfigJson", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.k("isEnableRegistration", true);
        pluginGeneratedSerialDescriptor.k("isShowInAccount", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final jv.b_2[] e() {
        mv.g_2 booleanSerializer = mv.g_2.a;
        return new jv.b_2[]{ts.a_2.o(booleanSerializer), ts.a_2.o(booleanSerializer)};
    }

    @Override
    public final void c() {
    }

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(lv.c_2 decoder) {
        uq.k_2.k(decoder, "decoder");
        mv.j1_2 descriptor2 = descriptor;
        lv.a_2 beginStructure = decoder.b(descriptor2);
        beginStructure.w();
        Boolean bool = null;
        Boolean bool2 = null;
        boolean z = true;
        int i = 0;
        // -1 ends decoding and any index other than 0 or 1 throws. An element that never appears
        // leaves its value null and its bit clear, so an empty object yields bits 0 and two nulls.
        while (z) {
            int readIndex = beginStructure.t(descriptor2);
            if (readIndex == -1) {
                z = false;
            } else if (readIndex == 0) {
                bool = (Boolean) beginStructure.k(descriptor2, 0, mv.g_2.a, bool);
                i |= 1;
            } else if (readIndex != 1) {
                throw new jv.n_2(readIndex);
            } else {
                bool2 = (Boolean) beginStructure.k(descriptor2, 1, mv.g_2.a, bool2);
                i |= 2;
            }
        }
        beginStructure.c(descriptor2);
        return new MgenConfigJson(i, bool, bool2);
    }

    @Override
    public final void d(lv.d_2 encoder, Object value) {
        MgenConfigJson mgenConfigJson = (MgenConfigJson) value;
        uq.k_2.k(encoder, "encoder");
        uq.k_2.k(mgenConfigJson, "value");
        mv.j1_2 descriptor2 = descriptor;
        lv.b_2 beginStructure = encoder.b(descriptor2);
        // Null elements are skipped unless the encoder asks for defaults.
        if (beginStructure.m(descriptor2) || mgenConfigJson.isEnableRegistration != null) {
            beginStructure.o(descriptor2, 0, mv.g_2.a, mgenConfigJson.isEnableRegistration);
        }
        if (beginStructure.m(descriptor2) || mgenConfigJson.isShowInAccount != null) {
            beginStructure.o(descriptor2, 1, mv.g_2.a, mgenConfigJson.isShowInAccount);
        }
        beginStructure.c(descriptor2);
    }
}
