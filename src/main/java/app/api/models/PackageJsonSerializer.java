package app.api.models;

import java.util.List;

/**
 * Reads and writes PackageJson with seven properties at indices 0 to 6: id, name, periodicity,
 * requirement, price, details and membershipType.
 */
public final class PackageJsonSerializer implements mv.h0 {
    public static final PackageJsonSerializer INSTANCE;
    public static final mv.j1_2 descriptor;

    static {
        PackageJsonSerializer packageJsonSerializer = new PackageJsonSerializer();
        INSTANCE = packageJsonSerializer;
        // Only "id" is registered with false; the rest are registered with true. The order fixes
        // the element indices used by b and d.
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.PackageJson", packageJsonSerializer, 7);
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("name", true);
        pluginGeneratedSerialDescriptor.k("periodicity", true);
        pluginGeneratedSerialDescriptor.k("requirement", true);
        pluginGeneratedSerialDescriptor.k("price", true);
        pluginGeneratedSerialDescriptor.k("details", true);
        pluginGeneratedSerialDescriptor.k("membershipType", true);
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
        // Slots 5 and 6 use the serializers declared on PackageJson; the other slots use fixed
        // serializers.
        jv.b_2[] serializers = PackageJson.serializers;
        compositeDecoder.w();
        boolean z = true;
        int i = 0;
        String id = null;
        String name = null;
        String periodicity = null;
        RequirementJson requirementJson = null;
        Double price = null;
        List list = null;
        PackageDetailsJson packageDetailsJson = null;
        while (z) {
            int index = compositeDecoder.t(pluginGeneratedSerialDescriptor);
            // list2 holds the list read so far, so case 5 can pass it as the previous value. Every
            // other case puts it back unchanged.
            List list2 = list;
            // Each case sets one bit in i, from 1 for index 0 up to 64 for index 6, for the
            // PackageJson constructor. -1 ends the loop, and an unknown index throws.
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    id = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 0, mv.v1_2.a, id);
                    i |= 1;
                    list = list2;
                    break;
                case 1:
                    name = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 1, mv.v1_2.a, name);
                    i |= 2;
                    list = list2;
                    break;
                case 2:
                    periodicity = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 2, mv.v1_2.a, periodicity);
                    i |= 4;
                    list = list2;
                    break;
                case 3:
                    requirementJson = (RequirementJson) compositeDecoder.k(pluginGeneratedSerialDescriptor, 3, RequirementJsonSerializer.INSTANCE, requirementJson);
                    i |= 8;
                    list = list2;
                    break;
                case 4:
                    price = (Double) compositeDecoder.k(pluginGeneratedSerialDescriptor, 4, mv.y_2.a, price);
                    i |= 16;
                    list = list2;
                    break;
                case 5:
                    list = (List) compositeDecoder.k(pluginGeneratedSerialDescriptor, 5, serializers[5], list2);
                    i |= 32;
                    break;
                case 6:
                    packageDetailsJson = (PackageDetailsJson) compositeDecoder.k(pluginGeneratedSerialDescriptor, 6, serializers[6], packageDetailsJson);
                    i |= 64;
                    list = list2;
                    break;
                default:
                    throw new jv.n_2(index);
            }
        }
        compositeDecoder.c(pluginGeneratedSerialDescriptor);
        return new PackageJson(i, id, name, periodicity, requirementJson, price, list, packageDetailsJson);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(lv.d_2 encoder, Object obj) {
        PackageJson packageJson = (PackageJson) obj;
        uq.k_2.k(encoder, "encoder");
        uq.k_2.k(packageJson, "value");
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.b_2 compositeEncoder = encoder.b(pluginGeneratedSerialDescriptor);
        PackageJsonCompanion companion = PackageJson.Companion;
        mv.v1_2 stringSerializer = mv.v1_2.a;
        // id is written unconditionally. The other six are written only when non-null or when the
        // m call returns true.
        compositeEncoder.o(pluginGeneratedSerialDescriptor, 0, stringSerializer, packageJson.id);
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || packageJson.name != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 1, stringSerializer, packageJson.name);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || packageJson.periodicity != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 2, stringSerializer, packageJson.periodicity);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || packageJson.requirement != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 3, RequirementJsonSerializer.INSTANCE, packageJson.requirement);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || packageJson.price != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 4, mv.y_2.a, packageJson.price);
        }
        boolean shouldEncodeDetails = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        jv.b_2[] serializers = PackageJson.serializers;
        if (shouldEncodeDetails || packageJson.details != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 5, serializers[5], packageJson.details);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || packageJson.membershipType != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 6, serializers[6], packageJson.membershipType);
        }
        compositeEncoder.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final jv.b_2[] e() {
        jv.b_2[] serializers = PackageJson.serializers;
        mv.v1_2 stringSerializer = mv.v1_2.a;
        return new jv.b_2[]{ts.a_2.o(stringSerializer), ts.a_2.o(stringSerializer), ts.a_2.o(stringSerializer), ts.a_2.o(RequirementJsonSerializer.INSTANCE), ts.a_2.o(mv.y_2.a), ts.a_2.o(serializers[5]), ts.a_2.o(serializers[6])};
    }
}
