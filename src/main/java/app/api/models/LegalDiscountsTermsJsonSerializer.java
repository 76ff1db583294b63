package app.api.models;

import java.util.List;

/**
 * Handles one list property, content, using the element serializer held in
 * LegalDiscountsTermsJson.childSerializers[0].
 */
public final class LegalDiscountsTermsJsonSerializer implements mv.h0 {

    public static final LegalDiscountsTermsJsonSerializer INSTANCE;
    public static final mv.j1_2 descriptor;

    static {
        LegalDiscountsTermsJsonSerializer serializer = new LegalDiscountsTermsJsonSerializer();
        INSTANCE = serializer;

        mv.j1_2 desc = new mv.j1_2(
                "com.dalnovex.majorcineplex.data.api.models.LegalDiscountsTermsJson", serializer, 1);
        desc.k("content", true);
        descriptor = desc;
    }

    @Override
    public kv.g_2 a() {
        return descriptor;
    }

    @Override
    public jv.b_2[] e() {
        // Reusing the model's child serializer keeps element handling here identical to that in b
        // and d.
        jv.b_2[] children = LegalDiscountsTermsJson.childSerializers;
        return new jv.b_2[]{ts.a_2.o(children[0])};
    }

    @Override
    public Object b(lv.c_2 decoder) {
        mv.j1_2 desc = descriptor;
        lv.a_2 input = decoder.b(desc);

        jv.b_2[] children = LegalDiscountsTermsJson.childSerializers;
        input.w();

        List contentList = null;
        // Ends at 1 if content was read and at 0 otherwise; the model constructor receives that
        // value.
        int bitMask = 0;
        boolean reading = true;

        while (reading) {
            int index = input.t(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                contentList = (List) input.k(desc, 0, children[0], contentList);
                bitMask |= 1;
            } else {
                // Any index other than 0 or -1 is rejected.
                throw new jv.n_2(index);
            }
        }

        input.c(desc);
        return new LegalDiscountsTermsJson(bitMask, contentList);
    }

    @Override
    public void c() {
    }

    @Override
    public void d(lv.d_2 encoder, Object value) {
        LegalDiscountsTermsJson target = (LegalDiscountsTermsJson) value;

        mv.j1_2 desc = descriptor;
        lv.b_2 output = encoder.b(desc);

        SeatJsonSerializerAccess companion = LegalDiscountsTermsJson.Companion;
        // A null list is written only when output.m(desc) is true.
        boolean shouldSerialize = output.m(desc) || target.contentList != null;
        if (shouldSerialize) {
            jv.b_2[] children = LegalDiscountsTermsJson.childSerializers;
            output.o(desc, 0, children[0], target.contentList);
        }

        output.c(desc);
    }
}
