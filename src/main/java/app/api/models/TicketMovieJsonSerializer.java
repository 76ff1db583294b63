package app.api.models;

import java.util.List;

/**
 * Reads and writes TicketMovieJson as nine elements. The element indices, the bit masks and the
 * name list in the static block must all agree.
 */
public final class TicketMovieJsonSerializer implements mv.h0 {
    public static final mv.j1_2 descriptor;

    public static final TicketMovieJsonSerializer INSTANCE = new TicketMovieJsonSerializer();

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    /**
     * Each array position must equal its element index. Slots 3 and 5 reuse the list serializers
     * kept in TicketMovieJson.childSerializers.
     */
    @Override
    public final jv.b_2[] e() {
        jv.b_2[] kSerializers = TicketMovieJson.childSerializers;
        return new jv.b_2[] {ts.a_2.o(mv.v1_2.a),
        ts.a_2.o(mv.v1_2.a), ts.a_2.o(mv.v1_2.a),
        ts.a_2.o(kSerializers[3]), ts.a_2.o(mv.o0_2.a),
        ts.a_2.o(kSerializers[5]), ts.a_2.o(mv.v1_2.a),
        ts.a_2.o(mv.g_2.a), ts.a_2.o(mv.g_2.a)};
    }

    @Override
    public final Object b(lv.c_2 decoder2) {
        uq.k_2.k(decoder2, "decoder");
        mv.j1_2 serialDescriptor = TicketMovieJsonSerializer.descriptor;
        lv.a_2 decoder = decoder2.b(serialDescriptor);
        jv.b_2[] kSerializers = TicketMovieJson.childSerializers;
        // one bit per decoded element, passed on to the model constructor
        int i = 0;
        decoder.w();
        Object id = null, title = null, posterUrl = null,
                genreList = null, runtime = null, systemTypeList = null,
                rating = null, hasSneakPreview = null, hasAdvanceTicket = null;
        boolean reading = true;
        // The loop ends when t returns -1. Indices 0..8 pick the element, and any other index
        // throws jv.n_2 carrying that index.
        while (reading) {
            int index = decoder.t(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    mv.v1_2 stringSerializer = mv.v1_2.a;
                    id = decoder.k(serialDescriptor, 0, stringSerializer, id);
                    // Element n sets bit 1 << n. For example, id plus rating gives 1 | 64 = 65.
                    i |= 1;
                    break;
                case 1:
                    mv.v1_2 stringSerializer1 = mv.v1_2.a;
                    title = decoder.k(serialDescriptor, 1, stringSerializer1, title);
                    i |= 2;
                    break;
                case 2:
                    mv.v1_2 stringSerializer2 = mv.v1_2.a;
                    posterUrl = decoder.k(serialDescriptor, 2, stringSerializer2, posterUrl);
                    i |= 4;
                    break;
                case 3:
                    i |= 8;
                    jv.b_2 kSerializer = kSerializers[3];
                    genreList = decoder.k(serialDescriptor, 3, kSerializer, genreList);
                    break;
                case 4:
                    mv.o0_2 intSerializer = mv.o0_2.a;
                    runtime = decoder.k(serialDescriptor, 4, intSerializer, runtime);
                    i |= 16;
                    break;
                case 5:
                    i |= 32;
                    jv.b_2 kSerializer1 = kSerializers[5];
                    systemTypeList = decoder.k(serialDescriptor, 5, kSerializer1, systemTypeList);
                    break;
                case 6:
                    mv.v1_2 stringSerializer3 = mv.v1_2.a;
                    rating = decoder.k(serialDescriptor, 6, stringSerializer3, rating);
                    i |= 64;
                    break;
                case 7:
                    mv.g_2 booleanSerializer = mv.g_2.a;
                    hasSneakPreview = decoder.k(serialDescriptor, 7, booleanSerializer, hasSneakPreview);
                    i |= 128;
                    break;
                case 8:
                    mv.g_2 booleanSerializer1 = mv.g_2.a;
                    hasAdvanceTicket = decoder.k(serialDescriptor, 8, booleanSerializer1, hasAdvanceTicket);
                    i |= 256;
                    break;
                default:
                    throw new jv.n_2(index);
            }
        }
        decoder.c(serialDescriptor);
        // The constructor takes arguments in a different order from the element indices: the two
        // booleans and runtime first, then the four strings, then the two lists. Keep the casts
        // aligned with that order, not with the case numbers.
        return new TicketMovieJson(i, (Boolean) hasSneakPreview, (Boolean) hasAdvanceTicket, (Integer) runtime, (String) id, (String) title, (String) posterUrl, (String) rating, (List) genreList, (List) systemTypeList);
    }

    @Override
    public final void c() {}

    @Override
    public final void d(lv.d_2 encoder2, Object object) {
        TicketMovieJson value = (TicketMovieJson) object;
        uq.k_2.k(encoder2, "encoder");
        uq.k_2.k(value, "value");
        mv.j1_2 serialDescriptor = TicketMovieJsonSerializer.descriptor;
        lv.b_2 output = encoder2.b(serialDescriptor);
        AppliedPromotionJsonSerializers companion = TicketMovieJson.Companion;
        // id at index 0 is written unconditionally. Every later element is guarded by m or a value
        // check.
        output.o(serialDescriptor, 0, mv.v1_2.a, value.id);
        // An optional string is written only when m returns true or the value is not null.
        if (output.m(serialDescriptor) || value.title != null) {
            mv.v1_2 stringSerializer = mv.v1_2.a;
            output.o(serialDescriptor, 1, stringSerializer, value.title);
        }
        if (output.m(serialDescriptor) || value.posterUrl != null) {
            mv.v1_2 stringSerializer1 = mv.v1_2.a;
            output.o(serialDescriptor, 2, stringSerializer1, value.posterUrl);
        }
        Object emptyList = cu.s_2.a;
        // The two lists are compared with cu.s_2.a instead of null. A list equal to it is left out
        // unless m returns true.
        if (output.m(serialDescriptor) || !uq.k_2.b(value.genreList, emptyList)) {
            jv.b_2[] kSerializers = TicketMovieJson.childSerializers;
            jv.b_2 kSerializer = kSerializers[3];
            output.o(serialDescriptor, 3, kSerializer, value.genreList);
        }
        if (output.m(serialDescriptor) || value.runtime != null) {
            mv.o0_2 intSerializer = mv.o0_2.a;
            output.o(serialDescriptor, 4, intSerializer, value.runtime);
        }
        Object emptyList1 = cu.s_2.a;
        if (output.m(serialDescriptor) || !uq.k_2.b(value.systemTypeList, emptyList1)) {
            jv.b_2[] kSerializers1 = TicketMovieJson.childSerializers;
            jv.b_2 kSerializer1 = kSerializers1[5];
            output.o(serialDescriptor, 5, kSerializer1, value.systemTypeList);
        }
        if (output.m(serialDescriptor) || value.rating != null) {
            mv.v1_2 stringSerializer2 = mv.v1_2.a;
            output.o(serialDescriptor, 6, stringSerializer2, value.rating);
        }
        if (output.m(serialDescriptor) || value.hasSneakPreview != null) {
            mv.g_2 booleanSerializer = mv.g_2.a;
            output.o(serialDescriptor, 7, booleanSerializer, value.hasSneakPreview);
        }
        if (output.m(serialDescriptor) || value.hasAdvanceTicket != null) {
            mv.g_2 booleanSerializer1 = mv.g_2.a;
            output.o(serialDescriptor, 8, booleanSerializer1, value.hasAdvanceTicket);
        }
        output.c(serialDescriptor);
    }

    static {
        // The order of these names fixes the indices used in b, d and e. Only id is registered
        // with false; the other eight use true.
        descriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.TicketMovieJson", TicketMovieJsonSerializer.INSTANCE, 9);
        descriptor.k("id", false);
        descriptor.k("title", true);
        descriptor.k("posterUrl", true);
        descriptor.k("genres", true);
        descriptor.k("runtime", true);
        descriptor.k("systemTypes", true);
        descriptor.k("rating", true);
        descriptor.k("hasSneakPreview", true);
        descriptor.k("hasAdvanceTicket", true);
    }
}
