package app.api.models;

/**
 * Serializer for the MyContactJson profile. It has three optional nullable strings at indexes 0–2,
 * whose order must match the descriptor, the presence bits 1, 2 and 4, and the ProfileJson
 * constructor order.
 */
public final class MyContactProfileJsonSerializer implements mv.h0 {
    public static final MyContactProfileJsonSerializer INSTANCE = new MyContactProfileJsonSerializer();
    public static final mv.j1_2 descriptor;

    static {
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.MyContactJson.Profile", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.k("firstName", true);
        pluginGeneratedSerialDescriptor.k("lastName", true);
        // dateOfBirth is carried as a plain string, and no date parsing happens in this
        // serializer.
        pluginGeneratedSerialDescriptor.k("dateOfBirth", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final jv.b_2[] e() {
        mv.v1_2 stringSerializer = mv.v1_2.a;
        return new jv.b_2[]{ts.a_2.o(stringSerializer), ts.a_2.o(stringSerializer), ts.a_2.o(stringSerializer)};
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
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;
        int i = 0;
        // -1 ends decoding and any index above 2 throws. An absent element leaves its value null
        // and its bit clear, so an empty object yields three nulls with bits 0.
        while (z) {
            int readIndex = beginStructure.t(descriptor2);
            if (readIndex == -1) {
                z = false;
            } else if (readIndex == 0) {
                str = (String) beginStructure.k(descriptor2, 0, mv.v1_2.a, str);
                i |= 1;
            } else if (readIndex == 1) {
                str2 = (String) beginStructure.k(descriptor2, 1, mv.v1_2.a, str2);
                i |= 2;
            } else if (readIndex != 2) {
                throw new jv.n_2(readIndex);
            } else {
                str3 = (String) beginStructure.k(descriptor2, 2, mv.v1_2.a, str3);
                i |= 4;
            }
        }
        beginStructure.c(descriptor2);
        return new ProfileJson(i, str, str2, str3);
    }

    @Override
    public final void d(lv.d_2 encoder, Object value) {
        ProfileJson profileJson = (ProfileJson) value;
        uq.k_2.k(encoder, "encoder");
        uq.k_2.k(profileJson, "value");
        mv.j1_2 descriptor2 = descriptor;
        lv.b_2 beginStructure = encoder.b(descriptor2);
        // Null elements are skipped unless the encoder asks for defaults.
        if (beginStructure.m(descriptor2) || profileJson.firstName != null) {
            beginStructure.o(descriptor2, 0, mv.v1_2.a, profileJson.firstName);
        }
        if (beginStructure.m(descriptor2) || profileJson.lastName != null) {
            beginStructure.o(descriptor2, 1, mv.v1_2.a, profileJson.lastName);
        }
        if (beginStructure.m(descriptor2) || profileJson.dateOfBirth != null) {
            beginStructure.o(descriptor2, 2, mv.v1_2.a, profileJson.dateOfBirth);
        }
        beginStructure.c(descriptor2);
    }
}
