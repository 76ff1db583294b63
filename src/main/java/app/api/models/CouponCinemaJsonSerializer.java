package app.api.models;

public final class CouponCinemaJsonSerializer implements mv.h0 {

    public static final CouponCinemaJsonSerializer instance;
    public static final mv.j1_2 descriptor;

    static {
        // The descriptor is built around this same instance, with 2 elements.
        CouponCinemaJsonSerializer couponCinemaSerializer = new CouponCinemaJsonSerializer();
        instance = couponCinemaSerializer;
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.CouponJson.CinemaJson", couponCinemaSerializer, 2);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final jv.b_2[] e() {
        // One entry per descriptor element, mv.v1_2.a for both id and name.
        return new jv.b_2[]{mv.v1_2.a, mv.v1_2.a};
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
        String brandId = null;
        String brandName = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.t(pgsd);
            // -1 marks the end of the structure.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                brandId = beginStructure.f(pgsd, 0);
                // Bit 0 records that id was read. A repeated key overwrites brandId and leaves the
                // bit set.
                saveInt |= 1;
            } else if (decodeElementIndex == 1) {
                brandName = beginStructure.f(pgsd, 1);
                saveInt |= 2;
            } else {
                // Any index other than -1, 0 or 1 stops decoding with jv.n_2 carrying that index.
                throw new jv.n_2(decodeElementIndex);
            }
        }
        beginStructure.c(pgsd);
        // saveInt tells CinemaJson which of the two properties were present.
        return new CinemaJson(saveInt, brandId, brandName);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(lv.d_2 encoder, Object value) {
        CinemaJson cinemaJson = (CinemaJson) value;
        mv.j1_2 pgsd = descriptor;
        lv.b_2 beginStructure = encoder.b(pgsd);
        os.f_2 output = (os.f_2) beginStructure;
        // Both fields are always written, in index order, with no null or default check.
        output.y(pgsd, 0, cinemaJson.id);
        output.y(pgsd, 1, cinemaJson.name);
        beginStructure.c(pgsd);
    }
}
