package app.api.models;

/**
 * Reads and writes MembershipsJson with three string properties: memberId, type and cardNumber at
 * element indices 0, 1 and 2.
 */
public final class MembershipsJsonSerializer implements mv.h0 {
    public static final MembershipsJsonSerializer INSTANCE;
    public static final mv.j1_2 descriptor;

    static {
        MembershipsJsonSerializer membershipsJsonSerializer = new MembershipsJsonSerializer();
        INSTANCE = membershipsJsonSerializer;
        // Names must be registered in this order. The index returned while decoding and the index
        // passed when encoding both refer to this position.
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.MembershipsJson", membershipsJsonSerializer, 3);
        pluginGeneratedSerialDescriptor.k("memberId", true);
        pluginGeneratedSerialDescriptor.k("type", true);
        pluginGeneratedSerialDescriptor.k("cardNumber", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(lv.c_2 decoder) {
        uq.k_2.k(decoder, "decoder");
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.a_2 compositeDecoder = decoder.b(pluginGeneratedSerialDescriptor);
        compositeDecoder.w();
        boolean z = true;
        String memberId = null;
        String type = null;
        String cardNumber = null;
        int i = 0;
        // Properties may arrive in any order. Each read sets its bit in i (memberId 1, type 2,
        // cardNumber 4) so the MembershipsJson constructor can tell absent from present. -1 ends
        // the loop, and any index above 2 throws.
        while (z) {
            int index = compositeDecoder.t(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                memberId = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 0, mv.v1_2.a, memberId);
                i |= 1;
            } else if (index == 1) {
                type = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 1, mv.v1_2.a, type);
                i |= 2;
            } else {
                if (index != 2) {
                    throw new jv.n_2(index);
                }
                cardNumber = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 2, mv.v1_2.a, cardNumber);
                i |= 4;
            }
        }
        compositeDecoder.c(pluginGeneratedSerialDescriptor);
        return new MembershipsJson(i, memberId, type, cardNumber);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(lv.d_2 encoder, Object obj) {
        MembershipsJson membershipsJson = (MembershipsJson) obj;
        uq.k_2.k(encoder, "encoder");
        uq.k_2.k(membershipsJson, "value");
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.b_2 compositeEncoder = encoder.b(pluginGeneratedSerialDescriptor);
        // A non-null property is always written. A null one is written only when the m call on the
        // encoder returns true.
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || membershipsJson.memberId != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 0, mv.v1_2.a, membershipsJson.memberId);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || membershipsJson.type != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 1, mv.v1_2.a, membershipsJson.type);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || membershipsJson.cardNumber != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 2, mv.v1_2.a, membershipsJson.cardNumber);
        }
        compositeEncoder.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final jv.b_2[] e() {
        mv.v1_2 stringSerializer = mv.v1_2.a;
        return new jv.b_2[]{ts.a_2.o(stringSerializer), ts.a_2.o(stringSerializer), ts.a_2.o(stringSerializer)};
    }
}
