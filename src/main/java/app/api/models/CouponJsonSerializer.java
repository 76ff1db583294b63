package app.api.models;

import java.util.List;

/**
 * Reads and writes CouponJson as sixteen elements. The indices in b, d, e and the static block
 * must stay in step.
 */
public final class CouponJsonSerializer implements mv.h0 {
    public static final mv.j1_2 descriptor;

    public static final CouponJsonSerializer INSTANCE = new CouponJsonSerializer();

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    /**
     * Each position equals its element index. Slots 0-5 use mv.v1_2.a and slot 6 the partner
     * serializer. Slots 7-12 come from CouponJson.childSerializers and slots 13-15 use mv.o0_2.a.
     */
    @Override
    public final jv.b_2[] e() {
        jv.b_2[] kSerializers = CouponJson.childSerializers;
        return new jv.b_2[] {ts.a_2.o(mv.v1_2.a),
        ts.a_2.o(mv.v1_2.a), ts.a_2.o(mv.v1_2.a),
        ts.a_2.o(mv.v1_2.a), ts.a_2.o(mv.v1_2.a),
        ts.a_2.o(mv.v1_2.a), ts.a_2.o(CouponPartnerJsonSerializer.INSTANCE),
        ts.a_2.o(kSerializers[7]), ts.a_2.o(kSerializers[8]),
        ts.a_2.o(kSerializers[9]), ts.a_2.o(kSerializers[10]),
        ts.a_2.o(kSerializers[11]), ts.a_2.o(kSerializers[12]),
        ts.a_2.o(mv.o0_2.a), ts.a_2.o(mv.o0_2.a),
        ts.a_2.o(mv.o0_2.a)};
    }

    @Override
    public final Object b(lv.c_2 decoder2) {
        uq.k_2.k(decoder2, "decoder");
        mv.j1_2 serialDescriptor = CouponJsonSerializer.descriptor;
        lv.a_2 decoder = decoder2.b(serialDescriptor);
        jv.b_2[] kSerializers = CouponJson.childSerializers;
        decoder.w();
        Object id = null, name = null, coverUrl = null,
                validUntil = null, validSince = null, description = null,
                partner = null, cinemas = null, movies = null,
                days = null, redemptionChannels = null, activeKioskRedemptions = null,
                seatTypes = null, quotaPerCustomerRemaining = null, quotaPerDayRemaining = null,
                totalQuotaRemaining = null;
        // one bit per decoded element, passed on to the model constructor
        int i = 0;
        boolean reading = true;
        // The loop runs until t returns -1. An index outside 0..15 throws jv.n_2 with that index.
        while (reading) {
            int index = decoder.t(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    mv.v1_2 stringSerializer = mv.v1_2.a;
                    id = decoder.k(serialDescriptor, 0, stringSerializer, id);
                    // Element n sets bit 1 << n. For example, id, name and totalQuotaRemaining
                    // give 1 | 2 | 0x8000 = 0x8003 (32771). All sixteen bits fit in the int.
                    i |= 1;
                    break;
                case 1:
                    mv.v1_2 stringSerializer1 = mv.v1_2.a;
                    name = decoder.k(serialDescriptor, 1, stringSerializer1, name);
                    i |= 2;
                    break;
                case 2:
                    mv.v1_2 stringSerializer2 = mv.v1_2.a;
                    coverUrl = decoder.k(serialDescriptor, 2, stringSerializer2, coverUrl);
                    i |= 4;
                    break;
                case 3:
                    mv.v1_2 stringSerializer3 = mv.v1_2.a;
                    validUntil = decoder.k(serialDescriptor, 3, stringSerializer3, validUntil);
                    i |= 8;
                    break;
                case 4:
                    mv.v1_2 stringSerializer4 = mv.v1_2.a;
                    validSince = decoder.k(serialDescriptor, 4, stringSerializer4, validSince);
                    i |= 0x10;
                    break;
                case 5:
                    mv.v1_2 stringSerializer5 = mv.v1_2.a;
                    description = decoder.k(serialDescriptor, 5, stringSerializer5, description);
                    i |= 32;
                    break;
                case 6:
                    // The partner element goes through CouponPartnerJsonSerializer.INSTANCE and is
                    // cast to PartnerJson when the model is built.
                    partner = decoder.k(serialDescriptor, 6, CouponPartnerJsonSerializer.INSTANCE, partner);
                    i |= 64;
                    break;
                case 7:
                    i |= 128;
                    jv.b_2 kSerializer = kSerializers[7];
                    cinemas = decoder.k(serialDescriptor, 7, kSerializer, cinemas);
                    break;
                case 8:
                    i |= 256;
                    jv.b_2 kSerializer1 = kSerializers[8];
                    movies = decoder.k(serialDescriptor, 8, kSerializer1, movies);
                    break;
                case 9:
                    i |= 512;
                    jv.b_2 kSerializer2 = kSerializers[9];
                    days = decoder.k(serialDescriptor, 9, kSerializer2, days);
                    break;
                case 10:
                    i |= 1024;
                    jv.b_2 kSerializer3 = kSerializers[10];
                    redemptionChannels = decoder.k(serialDescriptor, 10, kSerializer3, redemptionChannels);
                    break;
                case 11:
                    i |= 2048;
                    jv.b_2 kSerializer4 = kSerializers[11];
                    activeKioskRedemptions = decoder.k(serialDescriptor, 11, kSerializer4, activeKioskRedemptions);
                    break;
                case 12:
                    i |= 4096;
                    jv.b_2 kSerializer5 = kSerializers[12];
                    seatTypes = decoder.k(serialDescriptor, 12, kSerializer5, seatTypes);
                    break;
                case 13:
                    mv.o0_2 intSerializer = mv.o0_2.a;
                    quotaPerCustomerRemaining = decoder.k(serialDescriptor, 13, intSerializer, quotaPerCustomerRemaining);
                    i |= 0x2000;
                    break;
                case 14:
                    mv.o0_2 intSerializer1 = mv.o0_2.a;
                    quotaPerDayRemaining = decoder.k(serialDescriptor, 14, intSerializer1, quotaPerDayRemaining);
                    i |= 0x4000;
                    break;
                case 15:
                    mv.o0_2 intSerializer2 = mv.o0_2.a;
                    totalQuotaRemaining = decoder.k(serialDescriptor, 15, intSerializer2, totalQuotaRemaining);
                    i |= 0x8000;
                    break;
                default:
                    throw new jv.n_2(index);
            }
        }
        decoder.c(serialDescriptor);
        // After the mask, the arguments follow element order 0..15. A new element must be inserted
        // at the same position here, in e and in the static block.
        return new CouponJson(i, (String) id, (String) name, (String) coverUrl,
                (String) validUntil, (String) validSince, (String) description,
                (PartnerJson) partner, (List) cinemas, (List) movies,
                (List) days, (List) redemptionChannels, (List) activeKioskRedemptions,
                (List) seatTypes, (Integer) quotaPerCustomerRemaining, (Integer) quotaPerDayRemaining,
                (Integer) totalQuotaRemaining);
    }

    @Override
    public final void c() {}

    @Override
    public final void d(lv.d_2 encoder2, Object object) {
        CouponJson value = (CouponJson) object;
        uq.k_2.k(encoder2, "encoder");
        uq.k_2.k(value, "value");
        mv.j1_2 serialDescriptor = CouponJsonSerializer.descriptor;
        lv.b_2 output = encoder2.b(serialDescriptor);
        CinemaInfoJsonSerializers companion = CouponJson.Companion;
        // id is always written. Every other element is written only when m returns true or the
        // value is not null.
        output.o(serialDescriptor, 0, mv.v1_2.a, value.id);
        if (output.m(serialDescriptor) || value.name != null) {
            mv.v1_2 stringSerializer = mv.v1_2.a;
            output.o(serialDescriptor, 1, stringSerializer, value.name);
        }
        if (output.m(serialDescriptor) || value.coverUrl != null) {
            mv.v1_2 stringSerializer1 = mv.v1_2.a;
            output.o(serialDescriptor, 2, stringSerializer1, value.coverUrl);
        }
        if (output.m(serialDescriptor) || value.validUntil != null) {
            mv.v1_2 stringSerializer2 = mv.v1_2.a;
            output.o(serialDescriptor, 3, stringSerializer2, value.validUntil);
        }
        if (output.m(serialDescriptor) || value.validSince != null) {
            mv.v1_2 stringSerializer3 = mv.v1_2.a;
            output.o(serialDescriptor, 4, stringSerializer3, value.validSince);
        }
        if (output.m(serialDescriptor) || value.description != null) {
            mv.v1_2 stringSerializer4 = mv.v1_2.a;
            output.o(serialDescriptor, 5, stringSerializer4, value.description);
        }
        if (output.m(serialDescriptor) || value.partner != null) {
            CouponPartnerJsonSerializer couponPartnerJsonSerializer = CouponPartnerJsonSerializer.INSTANCE;
            output.o(serialDescriptor, 6, couponPartnerJsonSerializer, value.partner);
        }
        // The lists here are checked against null only, so a non-null empty list is still written.
        if (output.m(serialDescriptor) || value.cinemas != null) {
            jv.b_2[] kSerializers = CouponJson.childSerializers;
            jv.b_2 kSerializer = kSerializers[7];
            output.o(serialDescriptor, 7, kSerializer, value.cinemas);
        }
        if (output.m(serialDescriptor) || value.movies != null) {
            jv.b_2[] kSerializers1 = CouponJson.childSerializers;
            jv.b_2 kSerializer1 = kSerializers1[8];
            output.o(serialDescriptor, 8, kSerializer1, value.movies);
        }
        if (output.m(serialDescriptor) || value.days != null) {
            jv.b_2[] kSerializers2 = CouponJson.childSerializers;
            jv.b_2 kSerializer2 = kSerializers2[9];
            output.o(serialDescriptor, 9, kSerializer2, value.days);
        }
        if (output.m(serialDescriptor) || value.redemptionChannels != null) {
            jv.b_2[] kSerializers3 = CouponJson.childSerializers;
            jv.b_2 kSerializer3 = kSerializers3[10];
            output.o(serialDescriptor, 10, kSerializer3, value.redemptionChannels);
        }
        if (output.m(serialDescriptor) || value.activeKioskRedemptions != null) {
            jv.b_2[] kSerializers4 = CouponJson.childSerializers;
            jv.b_2 kSerializer4 = kSerializers4[11];
            output.o(serialDescriptor, 11, kSerializer4, value.activeKioskRedemptions);
        }
        if (output.m(serialDescriptor) || value.seatTypes != null) {
            jv.b_2[] kSerializers5 = CouponJson.childSerializers;
            jv.b_2 kSerializer5 = kSerializers5[12];
            output.o(serialDescriptor, 12, kSerializer5, value.seatTypes);
        }
        if (output.m(serialDescriptor) || value.quotaPerCustomerRemaining != null) {
            mv.o0_2 intSerializer = mv.o0_2.a;
            output.o(serialDescriptor, 13, intSerializer, value.quotaPerCustomerRemaining);
        }
        if (output.m(serialDescriptor) || value.quotaPerDayRemaining != null) {
            mv.o0_2 intSerializer1 = mv.o0_2.a;
            output.o(serialDescriptor, 14, intSerializer1, value.quotaPerDayRemaining);
        }
        if (output.m(serialDescriptor) || value.totalQuotaRemaining != null) {
            mv.o0_2 intSerializer2 = mv.o0_2.a;
            output.o(serialDescriptor, 15, intSerializer2, value.totalQuotaRemaining);
        }
        output.c(serialDescriptor);
    }

    static {
        // The order of these names fixes element indices 0..15. Only id is registered with false.
        descriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.CouponJson", CouponJsonSerializer.INSTANCE, 16);
        descriptor.k("id", false);
        descriptor.k("name", true);
        descriptor.k("coverUrl", true);
        descriptor.k("validUntil", true);
        descriptor.k("validSince", true);
        descriptor.k("description", true);
        descriptor.k("partner", true);
        descriptor.k("cinemas", true);
        descriptor.k("movies", true);
        descriptor.k("days", true);
        descriptor.k("redemptionChannels", true);
        descriptor.k("activeKioskRedemptions", true);
        descriptor.k("seatTypes", true);
        descriptor.k("quotaPerCustomerRemaining", true);
        descriptor.k("quotaPerDayRemaining", true);
        descriptor.k("totalQuotaRemaining", true);
    }
}
