package app.api.models;

/**
 * Serializer for TicketTaxJson with three optional strings: taxId at index 0, taxInvoiceABB at 1,
 * pointOfSaleId at 2.
 */
public final class TicketTaxJsonSerializer implements mv.h0 {
    public static final TicketTaxJsonSerializer instance = new TicketTaxJsonSerializer();
    public static final mv.j1_2 descriptor;

    static {
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2(
                "com.dalnovex.majorcineplex.data.api.models.TicketTaxJson", instance, 3);
        pluginGeneratedSerialDescriptor.k("taxId", true);
        // The serial name keeps the upper-case ABB while the field is taxInvoiceAbb. Input is
        // matched by the serial name.
        pluginGeneratedSerialDescriptor.k("taxInvoiceABB", true);
        pluginGeneratedSerialDescriptor.k("pointOfSaleId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    /**
     * Elements may arrive in any order, and -1 ends the loop. An element that is absent stays null
     * with its bit clear, and any index other than 0 to 2 raises jv.n_2.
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
        String taxId = null;
        String taxInvoiceAbb = null;
        String pointOfSaleId = null;
        while (reading) {
            int index = compositeDecoder.t(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                taxId = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 0, mv.v1_2.a, taxId);
                mask |= 1;
            } else if (index == 1) {
                taxInvoiceAbb = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 1, mv.v1_2.a, taxInvoiceAbb);
                mask |= 2;
            } else {
                if (index != 2) {
                    throw new jv.n_2(index);
                }
                pointOfSaleId = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 2, mv.v1_2.a, pointOfSaleId);
                mask |= 4;
            }
        }
        compositeDecoder.c(pluginGeneratedSerialDescriptor);
        return new TicketTaxJson(mask, taxId, taxInvoiceAbb, pointOfSaleId);
    }

    @Override
    public final void c() {}

    /**
     * Each string is written only when m returns true or it is not null. If all three are null,
     * only the empty structure is written unless m returns true.
     */
    @Override
    public final void d(lv.d_2 encoder, Object obj) {
        TicketTaxJson value = (TicketTaxJson) obj;
        uq.k_2.k(encoder, "encoder");
        uq.k_2.k(value, "value");
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.b_2 compositeEncoder = encoder.b(pluginGeneratedSerialDescriptor);
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || value.taxId != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 0, mv.v1_2.a, value.taxId);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || value.taxInvoiceAbb != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 1, mv.v1_2.a, value.taxInvoiceAbb);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || value.pointOfSaleId != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 2, mv.v1_2.a, value.pointOfSaleId);
        }
        compositeEncoder.c(pluginGeneratedSerialDescriptor);
    }

    /**
     * All three elements share mv.v1_2.a wrapped with ts.a_2.o, in index order.
     */
    @Override
    public final jv.b_2[] e() {
        mv.v1_2 stringSerializer = mv.v1_2.a;
        return new jv.b_2[]{ts.a_2.o(stringSerializer), ts.a_2.o(stringSerializer), ts.a_2.o(stringSerializer)};
    }
}
