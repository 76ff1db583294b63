package app.api.models;

public final class PlatformJsonSerializer implements mv.h0 {

    public static final PlatformJsonSerializer instance;
    public static final mv.j1_2 descriptor;

    static {
        PlatformJsonSerializer platformJsonSerializer = new PlatformJsonSerializer();
        instance = platformJsonSerializer;
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.PlatformJson", platformJsonSerializer, 1);
        pluginGeneratedSerialDescriptor.k("android", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final jv.b_2[] e() {
        // A single entry for android, built on PlatformInfoJsonSerializer.instance.
        return new jv.b_2[]{ts.a_2.o(PlatformInfoJsonSerializer.instance)};
    }

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(lv.c_2 decoder) {
        mv.j1_2 pgsd = descriptor;
        lv.a_2 beginStructure = decoder.b(pgsd);
        beginStructure.w();
        boolean decoding = true;
        int saveInt = 0;
        PlatformInfoJson android = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.t(pgsd);
            // -1 marks the end of the structure.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The earlier android value is passed back in when the key repeats. Bit 0 stays
                // set either way.
                android = (PlatformInfoJson) beginStructure.k(pgsd, 0, PlatformInfoJsonSerializer.instance, android);
                saveInt |= 1;
            } else {
                // Indices other than -1 and 0 stop decoding with jv.n_2 carrying the index.
                throw new jv.n_2(decodeElementIndex);
            }
        }
        beginStructure.c(pgsd);
        // With no android key, saveInt stays 0 and android stays null.
        return new PlatformJson(saveInt, android);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(lv.d_2 encoder, Object value) {
        PlatformJson platformJson = (PlatformJson) value;
        mv.j1_2 pgsd = descriptor;
        lv.b_2 output = encoder.b(pgsd);
        boolean encodeDefaults = output.m(pgsd);
        PlatformInfoJson android = platformJson.android;
        // The optional android entry is written when defaults are encoded or when it is set.
        if (encodeDefaults || android != null) {
            output.o(pgsd, 0, PlatformInfoJsonSerializer.instance, android);
        }
        // A null android with encodeDefaults false yields a structure with no elements.
        output.c(pgsd);
    }
}
