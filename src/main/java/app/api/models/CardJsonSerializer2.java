package app.api.models;

/**
 * Reads and writes CardJson2 through three string properties. The descriptor's property order
 * fixes the indices 0 to 2 used below.
 */
public final class CardJsonSerializer2 implements mv.h0 {

    public static final CardJsonSerializer2 INSTANCE;
    public static final mv.j1_2 descriptor;

    static {

        CardJsonSerializer2 serializer = new CardJsonSerializer2();
        INSTANCE = serializer;

        mv.j1_2 desc =
                new mv.j1_2(
                        "com.dalnovex.majorcineplex.data.api.models.CardJson", serializer, 3);

        // Declaration order must match the indices used in b and d: number is 0, brand is 1,
        // funding is 2.
        desc.k("number", true);
        desc.k("brand", true);
        desc.k("funding", true);

        descriptor = desc;
    }

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    @Override
    public final jv.b_2[] e() {

        mv.v1_2 s = mv.v1_2.a;

        // One entry per descriptor property, in the same order, all built from the same string
        // serializer.
        return new jv.b_2[]{
                ts.a_2.o(s),
                ts.a_2.o(s),
                ts.a_2.o(s)
        };
    }

    @Override
    public final Object b(lv.c_2 decoder) {

        mv.j1_2 d = descriptor;
        lv.a_2 c = decoder.b(d);

        c.w();

        String number = null;
        String brand = null;
        String funding = null;

        // Each property read sets its own bit: number 1, brand 2, funding 4. Reading only number
        // and funding gives 5.
        int mask = 0;
        boolean loop = true;

        while (loop) {
            int i = c.t(d);

            // Index -1 ends the loop. Any index other than 0 to 2 throws jv.n_2.
            switch (i) {

                case -1:
                    loop = false;
                    break;

                case 0:
                    number = (String) c.k(
                            d,
                            0,
                            mv.v1_2.a,
                            number
                    );
                    mask |= 1;
                    break;

                case 1:
                    brand = (String) c.k(
                            d,
                            1,
                            mv.v1_2.a,
                            brand
                    );
                    mask |= 2;
                    break;

                case 2:
                    funding = (String) c.k(
                            d,
                            2,
                            mv.v1_2.a,
                            funding
                    );
                    mask |= 4;
                    break;

                default:
                    throw new jv.n_2(i);
            }
        }

        c.c(d);

        return new CardJson2(
                mask,
                number,
                brand,
                funding
        );
    }

    @Override
    public final void c() {}

    @Override
    public final void d(lv.d_2 encoder, Object value) {

        CardJson2 v = (CardJson2) value;

        mv.j1_2 d = descriptor;
        lv.b_2 c = encoder.b(d);

        // A null property is written only when c.m(d) returns true; otherwise it is left out.
        if (c.m(d) || v.number != null) {
            c.o(
                    d,
                    0,
                    mv.v1_2.a,
                    v.number
            );
        }

        if (c.m(d) || v.brand != null) {
            c.o(
                    d,
                    1,
                    mv.v1_2.a,
                    v.brand
            );
        }

        if (c.m(d) || v.funding != null) {
            c.o(
                    d,
                    2,
                    mv.v1_2.a,
                    v.funding
            );
        }

        c.c(d);
    }
}
