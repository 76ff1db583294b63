package app.api.models;

import java.util.List;

/**
 * Serializer for MovieJson with sixteen elements, indices 0 to 15 in the order added below. The
 * mask needs bits 1 through 32768, which fits easily in an int.
 */
public final class MovieJsonSerializer implements mv.h0 {
    public static final MovieJsonSerializer instance = new MovieJsonSerializer();
    public static final mv.j1_2 descriptor;

    static {
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2(
                "com.dalnovex.majorcineplex.data.api.models.MovieJson", instance, 16);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("title", true);
        pluginGeneratedSerialDescriptor.k("posterUrl", true);
        pluginGeneratedSerialDescriptor.k("coverUrl", true);
        pluginGeneratedSerialDescriptor.k("widescreenUrl", true);
        pluginGeneratedSerialDescriptor.k("genres", true);
        pluginGeneratedSerialDescriptor.k("releaseDate", true);
        pluginGeneratedSerialDescriptor.k("runtime", true);
        pluginGeneratedSerialDescriptor.k("rating", true);
        pluginGeneratedSerialDescriptor.k("systemTypes", true);
        pluginGeneratedSerialDescriptor.k("hasSneakPreview", true);
        pluginGeneratedSerialDescriptor.k("hasAdvanceTicket", true);
        pluginGeneratedSerialDescriptor.k("scheduledDays", true);
        pluginGeneratedSerialDescriptor.k("isCoverFeatured", true);
        pluginGeneratedSerialDescriptor.k("featured", true);
        pluginGeneratedSerialDescriptor.k("status", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(lv.c_2 decoder) {
        uq.k_2.k(decoder, "decoder");
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.a_2 compositeDecoder = decoder.b(pluginGeneratedSerialDescriptor);
        // The list elements 5, 9 and 12 are read with entries from MovieJson.childSerializers, so
        // that array must keep serializers at exactly those indices.
        jv.b_2[] childSerializers = MovieJson.childSerializers;
        compositeDecoder.w();
        // Bit n of the mask is set when the element with index n was read.
        int mask = 0;
        // runtime starts at 0 and the booleans start at false only as placeholders. The mask
        // passed to MovieJson records which of them were actually read.
        int runtime = 0;
        String id = null;
        String title = null;
        String posterUrl = null;
        String coverUrl = null;
        String wideScreenUrl = null;
        List genreList = null;
        String releaseDate = null;
        String rating = null;
        List systemTypeList = null;
        List scheduledDays = null;
        String status = null;
        boolean hasSneakPreview = false;
        boolean hasAdvanceTicket = false;
        boolean isCoverFeatured = false;
        boolean isFeatured = false;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.t(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // id, title, posterUrl, rating and status are read with f, which takes no
                    // previous value. The strings that may be null (coverUrl, widescreenUrl,
                    // releaseDate) go through k with mv.v1_2.a.
                    id = compositeDecoder.f(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    title = compositeDecoder.f(pluginGeneratedSerialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    posterUrl = compositeDecoder.f(pluginGeneratedSerialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    coverUrl = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 3, mv.v1_2.a, coverUrl);
                    mask |= 8;
                    break;
                case 4:
                    wideScreenUrl = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 4, mv.v1_2.a, wideScreenUrl);
                    mask |= 16;
                    break;
                case 5:
                    genreList = (List) compositeDecoder.v(pluginGeneratedSerialDescriptor, 5, childSerializers[5], genreList);
                    mask |= 32;
                    break;
                case 6:
                    releaseDate = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 6, mv.v1_2.a, releaseDate);
                    mask |= 64;
                    break;
                case 7:
                    runtime = compositeDecoder.o(pluginGeneratedSerialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    rating = compositeDecoder.f(pluginGeneratedSerialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    systemTypeList = (List) compositeDecoder.v(pluginGeneratedSerialDescriptor, 9, childSerializers[9], systemTypeList);
                    mask |= 512;
                    break;
                case 10:
                    hasSneakPreview = compositeDecoder.e(pluginGeneratedSerialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    hasAdvanceTicket = compositeDecoder.e(pluginGeneratedSerialDescriptor, 11);
                    mask |= 2048;
                    break;
                case 12:
                    scheduledDays = (List) compositeDecoder.v(pluginGeneratedSerialDescriptor, 12, childSerializers[12], scheduledDays);
                    mask |= 4096;
                    break;
                case 13:
                    isCoverFeatured = compositeDecoder.e(pluginGeneratedSerialDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    isFeatured = compositeDecoder.e(pluginGeneratedSerialDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    status = compositeDecoder.f(pluginGeneratedSerialDescriptor, 15);
                    mask |= 32768;
                    break;
                default:
                    // Any index outside -1 to 15 raises jv.n_2.
                    throw new jv.n_2(index);
            }
        }
        compositeDecoder.c(pluginGeneratedSerialDescriptor);
        return new MovieJson(mask, id, title, posterUrl, coverUrl, wideScreenUrl, genreList, releaseDate, runtime, rating, systemTypeList, hasSneakPreview, hasAdvanceTicket, scheduledDays, isCoverFeatured, isFeatured, status);
    }

    @Override
    public final void c() {}

    /**
     * id is always written. Every other element is written when m returns true or the value
     * differs from its default. The defaults are "N/A" for title, "" for posterUrl and rating,
     * null for the nullable strings, cu.s_2.a for the lists, 0 for runtime, false for the booleans
     * and "COMING_SOON" for status. For example, a movie with status "COMING_SOON" and runtime 0
     * omits both.
     */
    @Override
    public final void d(lv.d_2 encoder, Object obj) {
        MovieJson value = (MovieJson) obj;
        uq.k_2.k(encoder, "encoder");
        uq.k_2.k(value, "value");
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.b_2 compositeEncoder = encoder.b(pluginGeneratedSerialDescriptor);
        // The composite encoder is cast to os.f_2 to reach y, x, t, v and n. An encoder of any
        // other type fails here with ClassCastException.
        os.f_2 structureEncoder = (os.f_2) compositeEncoder;
        structureEncoder.y(pluginGeneratedSerialDescriptor, 0, value.id);
        if (structureEncoder.m(pluginGeneratedSerialDescriptor) || !uq.k_2.b(value.title, "N/A")) {
            structureEncoder.y(pluginGeneratedSerialDescriptor, 1, value.title);
        }
        if (structureEncoder.m(pluginGeneratedSerialDescriptor) || !uq.k_2.b(value.posterUrl, "")) {
            structureEncoder.y(pluginGeneratedSerialDescriptor, 2, value.posterUrl);
        }
        if (structureEncoder.m(pluginGeneratedSerialDescriptor) || value.coverUrl != null) {
            structureEncoder.o(pluginGeneratedSerialDescriptor, 3, mv.v1_2.a, value.coverUrl);
        }
        if (structureEncoder.m(pluginGeneratedSerialDescriptor) || value.wideScreenUrl != null) {
            structureEncoder.o(pluginGeneratedSerialDescriptor, 4, mv.v1_2.a, value.wideScreenUrl);
        }
        // Lists are compared by equality with cu.s_2.a, so any list equal to it is omitted, not
        // only that exact instance.
        boolean encodeGenres = structureEncoder.m(pluginGeneratedSerialDescriptor);
        cu.s_2 emptyList = cu.s_2.a;
        jv.b_2[] childSerializers = MovieJson.childSerializers;
        if (encodeGenres || !uq.k_2.b(value.genreList, emptyList)) {
            structureEncoder.x(pluginGeneratedSerialDescriptor, 5, childSerializers[5], value.genreList);
        }
        if (structureEncoder.m(pluginGeneratedSerialDescriptor) || value.releaseDate != null) {
            structureEncoder.o(pluginGeneratedSerialDescriptor, 6, mv.v1_2.a, value.releaseDate);
        }
        if (structureEncoder.m(pluginGeneratedSerialDescriptor) || value.runtime != 0) {
            // runtime is written as two calls: v marks index 7, then n writes the int. The pair
            // must stay together and in this order.
            structureEncoder.v(pluginGeneratedSerialDescriptor, 7);
            structureEncoder.n(value.runtime);
        }
        if (structureEncoder.m(pluginGeneratedSerialDescriptor) || !uq.k_2.b(value.rating, "")) {
            structureEncoder.y(pluginGeneratedSerialDescriptor, 8, value.rating);
        }
        if (structureEncoder.m(pluginGeneratedSerialDescriptor) || !uq.k_2.b(value.systemTypeList, emptyList)) {
            structureEncoder.x(pluginGeneratedSerialDescriptor, 9, childSerializers[9], value.systemTypeList);
        }
        if (structureEncoder.m(pluginGeneratedSerialDescriptor) || value.hasSneakPreview) {
            structureEncoder.t(pluginGeneratedSerialDescriptor, 10, value.hasSneakPreview);
        }
        if (structureEncoder.m(pluginGeneratedSerialDescriptor) || value.hasAdvanceTicket) {
            structureEncoder.t(pluginGeneratedSerialDescriptor, 11, value.hasAdvanceTicket);
        }
        if (structureEncoder.m(pluginGeneratedSerialDescriptor) || !uq.k_2.b(value.scheduledDays, emptyList)) {
            structureEncoder.x(pluginGeneratedSerialDescriptor, 12, childSerializers[12], value.scheduledDays);
        }
        if (structureEncoder.m(pluginGeneratedSerialDescriptor) || value.isCoverFeatured) {
            structureEncoder.t(pluginGeneratedSerialDescriptor, 13, value.isCoverFeatured);
        }
        if (structureEncoder.m(pluginGeneratedSerialDescriptor) || value.isFeatured) {
            structureEncoder.t(pluginGeneratedSerialDescriptor, 14, value.isFeatured);
        }
        if (structureEncoder.m(pluginGeneratedSerialDescriptor) || !uq.k_2.b(value.status, "COMING_SOON")) {
            structureEncoder.y(pluginGeneratedSerialDescriptor, 15, value.status);
        }
        compositeEncoder.c(pluginGeneratedSerialDescriptor);
    }

    /**
     * One serializer per element index. Only indices 3, 4 and 6 are wrapped with ts.a_2.o,
     * matching the three strings decoded through k. Lists reuse MovieJson.childSerializers.
     */
    @Override
    public final jv.b_2[] e() {
        jv.b_2[] childSerializers = MovieJson.childSerializers;
        mv.v1_2 stringSerializer = mv.v1_2.a;
        mv.g_2 booleanSerializer = mv.g_2.a;
        return new jv.b_2[]{stringSerializer, stringSerializer, stringSerializer, ts.a_2.o(stringSerializer), ts.a_2.o(stringSerializer), childSerializers[5], ts.a_2.o(stringSerializer), mv.o0_2.a, stringSerializer, childSerializers[9], booleanSerializer, booleanSerializer, childSerializers[12], booleanSerializer, booleanSerializer, stringSerializer};
    }
}
