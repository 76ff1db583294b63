package app.api.models;

import java.util.List;

/**
 * Reads and writes CinemaBrandJson as nine indexed elements. The index of each name registered
 * below is also the index used in b, d and e, so all four places must change together.
 */
public final class CinemaBrandJsonSerializer implements mv.h0 {
    public static final CinemaBrandJsonSerializer INSTANCE;
    public static final mv.j1_2 descriptor;

    static {
        CinemaBrandJsonSerializer cinemasBrand = new CinemaBrandJsonSerializer();
        INSTANCE = cinemasBrand;
        // The 9 is the element count and must equal the number of k calls that follow.
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.CinemaBrandJson", cinemasBrand, 9);
        // Only id is registered with false; every later element is registered with true.
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("name", true);
        pluginGeneratedSerialDescriptor.k("logoUrl", true);
        pluginGeneratedSerialDescriptor.k("coordinates", true);
        pluginGeneratedSerialDescriptor.k("address", true);
        pluginGeneratedSerialDescriptor.k("systemTypes", true);
        pluginGeneratedSerialDescriptor.k("region", true);
        pluginGeneratedSerialDescriptor.k("isMaintenance", true);
        pluginGeneratedSerialDescriptor.k("websiteUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public kv.g_2 a() {
        return descriptor;
    }

    @Override
    public CinemaBrandJson b(lv.c_2 decoder) {
        uq.k_2.k(decoder, "decoder");
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.a_2 compositeDecoder = decoder.b(pluginGeneratedSerialDescriptor);
        // Only slot 5 of this array is used here, for systemTypes.
        jv.b_2[] serializers = CinemaBrandJson.childSerializers;
        compositeDecoder.w();
        String id = null;
        LocaleName localeName = null;
        String logoUrl = null;
        CinemaCoordinatesJson cinemaCoordinatesJson = null;
        String address = null;
        List list = null;
        String region = null;
        // An absent isMaintenance stays false and every other absent element stays null. The
        // presence bits in i let the constructor tell an absent element from one that was sent.
        boolean isMaintenance = false;
        String websiteUrl = null;
        // Bit n of i marks element n as present.
        int i = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.t(pluginGeneratedSerialDescriptor);
            switch (index) {
                // -1 ends the object; any index outside 0 to 8 throws jv.n_2 carrying that index.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = compositeDecoder.f(pluginGeneratedSerialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    // The current value is passed back in, so a repeated key is read with the
                    // previous result at hand.
                    localeName = (LocaleName) compositeDecoder.v(pluginGeneratedSerialDescriptor, 1, LocaleNameSerializer.INSTANCE, localeName);
                    i |= 2;
                    break;
                case 2:
                    logoUrl = compositeDecoder.f(pluginGeneratedSerialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    cinemaCoordinatesJson = (CinemaCoordinatesJson) compositeDecoder.k(pluginGeneratedSerialDescriptor, 3, CinemaCoordinatesJsonSerializer.INSTANCE, cinemaCoordinatesJson);
                    i |= 8;
                    break;
                case 4:
                    address = compositeDecoder.f(pluginGeneratedSerialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    list = (List) compositeDecoder.v(pluginGeneratedSerialDescriptor, 5, serializers[5], list);
                    i |= 32;
                    break;
                case 6:
                    region = compositeDecoder.f(pluginGeneratedSerialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    isMaintenance = compositeDecoder.e(pluginGeneratedSerialDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    websiteUrl = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 8, mv.v1_2.a, websiteUrl);
                    i |= 256;
                    break;
                default:
                    throw new jv.n_2(index);
            }
        }
        compositeDecoder.c(pluginGeneratedSerialDescriptor);
        // Example: a payload with only id and region gives i = 1 | 64 = 65.
        return new CinemaBrandJson(i, id, localeName, logoUrl, cinemaCoordinatesJson, address, list, region, isMaintenance, websiteUrl);
    }

    @Override
    public final void c() {
        // Intentionally empty.
    }

    @Override
    public void d(lv.d_2 encoder, Object obj) {
        CinemaBrandJson value = (CinemaBrandJson) obj;
        uq.k_2.k(encoder, "encoder");
        uq.k_2.k(value, "value");
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.b_2 compositeEncoder = encoder.b(pluginGeneratedSerialDescriptor);
        os.f_2 jsonStreamEncoder = (os.f_2) compositeEncoder;
        // id has no default check and is always written.
        jsonStreamEncoder.y(pluginGeneratedSerialDescriptor, 0, value.id);
        boolean encodeWebsiteUrl = true;
        // Optional elements are written only when they differ from their defaults or defaults are encoded.
        if (jsonStreamEncoder.m(pluginGeneratedSerialDescriptor) || !uq.k_2.b(value.name, new LocaleName())) {
            jsonStreamEncoder.x(pluginGeneratedSerialDescriptor, 1, LocaleNameSerializer.INSTANCE, value.name);
        }
        if (jsonStreamEncoder.m(pluginGeneratedSerialDescriptor) || !uq.k_2.b(value.logoUrl, "")) {
            jsonStreamEncoder.y(pluginGeneratedSerialDescriptor, 2, value.logoUrl);
        }
        if (jsonStreamEncoder.m(pluginGeneratedSerialDescriptor) || value.coordinates != null) {
            jsonStreamEncoder.o(pluginGeneratedSerialDescriptor, 3, CinemaCoordinatesJsonSerializer.INSTANCE, value.coordinates);
        }
        if (jsonStreamEncoder.m(pluginGeneratedSerialDescriptor) || !uq.k_2.b(value.address, "")) {
            jsonStreamEncoder.y(pluginGeneratedSerialDescriptor, 4, value.address);
        }
        if (jsonStreamEncoder.m(pluginGeneratedSerialDescriptor) || !uq.k_2.b(value.systemTypes, cu.s_2.a)) {
            jsonStreamEncoder.x(pluginGeneratedSerialDescriptor, 5, CinemaBrandJson.childSerializers[5], value.systemTypes);
        }
        if (jsonStreamEncoder.m(pluginGeneratedSerialDescriptor) || !uq.k_2.b(value.region, "")) {
            jsonStreamEncoder.y(pluginGeneratedSerialDescriptor, 6, value.region);
        }
        if (jsonStreamEncoder.m(pluginGeneratedSerialDescriptor) || value.isMaintenance) {
            jsonStreamEncoder.t(pluginGeneratedSerialDescriptor, 7, value.isMaintenance);
        }
        // websiteUrl follows the same rule, split into a flag: it is skipped only when defaults
        // are not encoded and the value is null.
        if (!jsonStreamEncoder.m(pluginGeneratedSerialDescriptor) && value.websiteUrl == null) {
            encodeWebsiteUrl = false;
        }
        if (encodeWebsiteUrl) {
            jsonStreamEncoder.o(pluginGeneratedSerialDescriptor, 8, mv.v1_2.a, value.websiteUrl);
        }
        compositeEncoder.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public jv.b_2[] e() {
        jv.b_2[] serializers = CinemaBrandJson.childSerializers;
        mv.v1_2 stringSerializer = mv.v1_2.a;
        // Entries follow element order 0 to 8. Coordinates and websiteUrl, the two elements read
        // with k and written with o, get the ts.a_2.o-wrapped serializer; keep these in step.
        return new jv.b_2[]{stringSerializer, LocaleNameSerializer.INSTANCE, stringSerializer, ts.a_2.o(CinemaCoordinatesJsonSerializer.INSTANCE), stringSerializer, serializers[5], stringSerializer, mv.g_2.a, ts.a_2.o(stringSerializer)};
    }
}
