package app.api.models;

/**
 * Reads and writes SavedCardJson as five elements. Element indices 0–4 follow the order of the k
 * calls in the static block, and d, e and b must all use that same order.
 */
public final class SavedCardJsonSerializer implements mv.h0 {
    public static final SavedCardJsonSerializer INSTANCE = new SavedCardJsonSerializer();

    public static final mv.j1_2 descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when it is passed to the
        // descriptor. Static initializers run in textual order, so moving the block above INSTANCE
        // would pass null.
        SavedCardJsonSerializer savedCardJsonSerializer = INSTANCE;
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.SavedCardJson", savedCardJsonSerializer, 5);
        // Only id is registered with false. It is also the only element that d writes
        // unconditionally.
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("number", true);
        pluginGeneratedSerialDescriptor.k("brand", true);
        pluginGeneratedSerialDescriptor.k("funding", true);
        pluginGeneratedSerialDescriptor.k("isDefault", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public SavedCardJsonSerializer() {
    }

    @Override
    public final void d(lv.d_2 encoder, Object value) {
        SavedCardJson savedCardJson = (SavedCardJson) value;
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.b_2 compositeEncoder = encoder.b(pluginGeneratedSerialDescriptor);
        compositeEncoder.o(pluginGeneratedSerialDescriptor, 0, mv.u0_2.a, savedCardJson.id);
        // The other four elements are written only when m holds or the value is non-null. With m
        // false, a null number, brand, funding or isDefault is left out of the output.
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || savedCardJson.number != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 1, mv.v1_2.a, savedCardJson.number);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || savedCardJson.brand != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 2, mv.v1_2.a, savedCardJson.brand);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || savedCardJson.funding != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 3, mv.v1_2.a, savedCardJson.funding);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || savedCardJson.isDefault != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 4, mv.g_2.a, savedCardJson.isDefault);
        }
        compositeEncoder.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final jv.b_2[] e() {
        // There is one entry per element, in index order. The types must match the casts in b:
        // Long, then three Strings, then Boolean.
        return new jv.b_2[]{ts.a_2.o(mv.u0_2.a), ts.a_2.o(mv.v1_2.a), ts.a_2.o(mv.v1_2.a), ts.a_2.o(mv.v1_2.a), ts.a_2.o(mv.g_2.a)};
    }

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(lv.c_2 decoder) {
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.a_2 compositeDecoder = decoder.b(pluginGeneratedSerialDescriptor);
        compositeDecoder.w();
        boolean decoding = true;
        // each bit marks an element that was read
        int mask = 0;
        Long id = null;
        String number = null;
        String brand = null;
        String funding = null;
        Boolean isDefault = null;
        // The loop runs until t returns -1, and any index outside -1 to 4 throws jv.n_2. With only
        // id and brand present, mask ends as 1 | 4 = 5.
        while (decoding) {
            int index = compositeDecoder.t(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = (Long) compositeDecoder.k(pluginGeneratedSerialDescriptor, 0, mv.u0_2.a, id);
                    mask |= 1;
                    break;
                case 1:
                    number = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 1, mv.v1_2.a, number);
                    mask |= 2;
                    break;
                case 2:
                    brand = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 2, mv.v1_2.a, brand);
                    mask |= 4;
                    break;
                case 3:
                    funding = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 3, mv.v1_2.a, funding);
                    mask |= 8;
                    break;
                case 4:
                    isDefault = (Boolean) compositeDecoder.k(pluginGeneratedSerialDescriptor, 4, mv.g_2.a, isDefault);
                    mask |= 16;
                    break;
                default:
                    throw new jv.n_2(index);
            }
        }
        compositeDecoder.c(pluginGeneratedSerialDescriptor);
        return new SavedCardJson(mask, id, number, brand, funding, isDefault);
    }

    @Override
    public final void c() {
    }
}
