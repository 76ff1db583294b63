package app.api.models;

/**
 * Serializer for MGenJson. The four elements get indices 0 to 3 in the order they are added below.
 * The decode loop, the encode calls and e() all rely on that same order.
 */
public final class MGenJsonSerializer implements mv.h0 {
    public static final MGenJsonSerializer instance = new MGenJsonSerializer();
    public static final mv.j1_2 descriptor;

    static {
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2(
                "com.dalnovex.majorcineplex.data.api.models.MGenJson", instance, 4);
        // Every element here is added with true. In MovieJson only id is added with false, and it
        // is the one element written unconditionally.
        pluginGeneratedSerialDescriptor.k("status", true);
        pluginGeneratedSerialDescriptor.k("expiresOn", true);
        pluginGeneratedSerialDescriptor.k("remainingDiscounts", true);
        pluginGeneratedSerialDescriptor.k("purchaseFlow", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    /**
     * Reads elements in whatever order the input gives them, and index -1 ends the loop. An
     * element that is absent keeps null and leaves its mask bit clear, so MGenJson receives both
     * the value and the mask.
     */
    @Override
    public final Object b(lv.c_2 decoder) {
        uq.k_2.k(decoder, "decoder");
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.a_2 compositeDecoder = decoder.b(pluginGeneratedSerialDescriptor);
        compositeDecoder.w();
        boolean reading = true;
        // Bit n of the mask is set when the element with index n was read.
        int mask = 0;
        String status = null;
        String expiresOn = null;
        Integer remainingDiscounts = null;
        String purchaseFlow = null;
        while (reading) {
            int index = compositeDecoder.t(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                status = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 0, mv.v1_2.a, status);
                mask |= 1;
            } else if (index == 1) {
                expiresOn = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 1, mv.v1_2.a, expiresOn);
                mask |= 2;
            } else if (index == 2) {
                remainingDiscounts = (Integer) compositeDecoder.k(pluginGeneratedSerialDescriptor, 2, mv.o0_2.a, remainingDiscounts);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Any index other than -1 or 0 to 3 raises jv.n_2 instead of being skipped.
                    throw new jv.n_2(index);
                }
                purchaseFlow = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 3, mv.v1_2.a, purchaseFlow);
                mask |= 8;
            }
        }
        compositeDecoder.c(pluginGeneratedSerialDescriptor);
        return new MGenJson(mask, status, expiresOn, remainingDiscounts, purchaseFlow);
    }

    @Override
    public final void c() {}

    /**
     * Each element is written only when the call m on the descriptor returns true or the value is
     * not null. Otherwise null fields are left out of the output.
     */
    @Override
    public final void d(lv.d_2 encoder, Object obj) {
        MGenJson value = (MGenJson) obj;
        uq.k_2.k(encoder, "encoder");
        uq.k_2.k(value, "value");
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.b_2 compositeEncoder = encoder.b(pluginGeneratedSerialDescriptor);
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || value.status != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 0, mv.v1_2.a, value.status);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || value.expiresOn != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 1, mv.v1_2.a, value.expiresOn);
        }
        // The field remainingDiscount is written under the serial name remainingDiscounts at index
        // 2.
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || value.remainingDiscount != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 2, mv.o0_2.a, value.remainingDiscount);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || value.purchaseFlow != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 3, mv.v1_2.a, value.purchaseFlow);
        }
        compositeEncoder.c(pluginGeneratedSerialDescriptor);
    }

    /**
     * One serializer per element index, each wrapped with ts.a_2.o. The order must match indices 0
     * to 3.
     */
    @Override
    public final jv.b_2[] e() {
        return new jv.b_2[]{ts.a_2.o(mv.v1_2.a), ts.a_2.o(mv.v1_2.a), ts.a_2.o(mv.o0_2.a), ts.a_2.o(mv.v1_2.a)};
    }
}
