package app.api.models;

import java.util.List;

/**
 * Serializer for BrandJson. Element indexes 0–3 (id, name, logoUrl, cinemas) must match the
 * descriptor, the presence bits set in b and the BrandJson constructor order.
 */
public final class BrandJsonSerializer implements mv.h0 {
    public static final BrandJsonSerializer INSTANCE = new BrandJsonSerializer();
    public static final mv.j1_2 descriptor;

    static {
        // Only id is declared required; name, logoUrl and cinemas are optional.
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.BrandJson", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("name", true);
        pluginGeneratedSerialDescriptor.k("logoUrl", true);
        pluginGeneratedSerialDescriptor.k("cinemas", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final jv.b_2[] e() {
        jv.b_2[] kSerializerArr = BrandJson.$childSerializers;
        mv.v1_2 stringSerializer = mv.v1_2.a;
        return new jv.b_2[]{stringSerializer, stringSerializer, stringSerializer, kSerializerArr[3]};
    }

    @Override
    public final void c() {
    }

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(lv.c_2 decoder) {
        uq.k_2.k(decoder, "decoder");
        mv.j1_2 descriptor2 = descriptor;
        lv.a_2 beginStructure = decoder.b(descriptor2);
        jv.b_2[] childSerializers = BrandJson.$childSerializers;
        beginStructure.w();
        boolean z = true;
        String str = null;
        String str2 = null;
        String str3 = null;
        List list = null;
        int i2 = 0;
        while (z) {
            // -1 ends the structure and any index outside 0–3 throws. A repeated element is read
            // again, and the list read receives the previous value.
            int readIndex = beginStructure.t(descriptor2);
            if (readIndex == -1) {
                z = false;
            } else if (readIndex == 0) {
                str2 = beginStructure.f(descriptor2, 0);
                i2 |= 1;
            } else if (readIndex == 1) {
                str3 = beginStructure.f(descriptor2, 1);
                i2 |= 2;
            } else if (readIndex == 2) {
                str = beginStructure.f(descriptor2, 2);
                i2 |= 4;
            } else if (readIndex != 3) {
                throw new jv.n_2(readIndex);
            } else {
                list = (List) beginStructure.v(descriptor2, 3, childSerializers[3], list);
                i2 |= 8;
            }
        }
        beginStructure.c(descriptor2);
        // Local names do not follow the indexes: str2 holds id, str3 holds name and str holds
        // logoUrl. This matches the constructor order of bits, id, name, logoUrl, cinemas.
        return new BrandJson(i2, str2, str3, str, list);
    }

    @Override
    public final void d(lv.d_2 encoder, Object value) {
        BrandJson brandJson = (BrandJson) value;
        uq.k_2.k(encoder, "encoder");
        uq.k_2.k(brandJson, "value");
        mv.j1_2 descriptor2 = descriptor;
        lv.b_2 beginStructure = encoder.b(descriptor2);
        os.f_2 output = (os.f_2) beginStructure;
        // id is always written, whatever its value.
        output.y(descriptor2, 0, brandJson.id);
        // Optional elements are written only when they differ from their defaults, unless forced.
        boolean encodeName = output.m(descriptor2);
        String name = brandJson.name;
        if (encodeName || !uq.k_2.b(name, "")) {
            output.y(descriptor2, 1, name);
        }
        boolean encodeLogoUrl = output.m(descriptor2);
        String logoUrl = brandJson.logoUrl;
        if (encodeLogoUrl || !uq.k_2.b(logoUrl, "")) {
            output.y(descriptor2, 2, logoUrl);
        }
        boolean encodeCinemas = output.m(descriptor2);
        List cinemas = brandJson.cinemas;
        if (encodeCinemas || !uq.k_2.b(cinemas, cu.s_2.a)) {
            output.x(descriptor2, 3, BrandJson.$childSerializers[3], cinemas);
        }
        beginStructure.c(descriptor2);
    }
}
