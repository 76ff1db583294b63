package app.api.models;

public final class CancelTransactionJsonSerializer implements mv.h0 {

    public static final CancelTransactionJsonSerializer instance;
    public static final mv.j1_2 descriptor;

    static {
        CancelTransactionJsonSerializer cancelTransactionSerializer = new CancelTransactionJsonSerializer();
        instance = cancelTransactionSerializer;
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.CancelTransactionJson", cancelTransactionSerializer, 1);
        pluginGeneratedSerialDescriptor.k("transactionId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final jv.b_2[] e() {
        // A single entry for transactionId, which is element 0.
        return new jv.b_2[]{ts.a_2.o(mv.v1_2.a)};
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
        String str = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.t(pgsd);
            // -1 marks the end of the structure.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The earlier str is passed back in when the key repeats. Bit 0 stays set either
                // way.
                str = (String) beginStructure.k(pgsd, 0, mv.v1_2.a, str);
                saveInt |= 1;
            } else {
                // Indices other than -1 and 0 stop decoding with jv.n_2 carrying the index.
                throw new jv.n_2(decodeElementIndex);
            }
        }
        beginStructure.c(pgsd);
        // If transactionId never appeared, saveInt is 0 and str is null.
        return new CancelTransactionJson(saveInt, str);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(lv.d_2 encoder, Object value) {
        CancelTransactionJson cancelTransactionJson = (CancelTransactionJson) value;
        mv.j1_2 pgsd = descriptor;
        lv.b_2 output = encoder.b(pgsd);
        boolean encodeDefaults = output.m(pgsd);
        String transactionId = cancelTransactionJson.transactionId;
        // The optional transaction id is written when defaults are encoded or when it is set.
        if (encodeDefaults || transactionId != null) {
            output.o(pgsd, 0, mv.v1_2.a, transactionId);
        }
        // With encodeDefaults false and a null transactionId, the structure is closed with no
        // elements written.
        output.c(pgsd);
    }
}
