package app.api.models;

/**
 * Serializer for RequirementJson with three optional elements: description at index 0, age at 1,
 * school at 2. The indices tie b, d and e together.
 */
public final class RequirementJsonSerializer implements mv.h0 {
    public static final RequirementJsonSerializer instance = new RequirementJsonSerializer();
    public static final mv.j1_2 descriptor;

    static {
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2(
                "com.dalnovex.majorcineplex.data.api.models.RequirementJson", instance, 3);
        pluginGeneratedSerialDescriptor.k("description", true);
        pluginGeneratedSerialDescriptor.k("age", true);
        pluginGeneratedSerialDescriptor.k("school", true);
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
        compositeDecoder.w();
        boolean reading = true;
        // Bit n of the mask is set when the element with index n was read.
        int mask = 0;
        // The element named description is held in name and ends up in RequirementJson.name.
        String name = null;
        IntPairJson age = null;
        BooleanFlagJson school = null;
        while (reading) {
            int index = compositeDecoder.t(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 0, mv.v1_2.a, name);
                mask |= 1;
            } else if (index == 1) {
                // age and school are read through AgeJsonSerializer and SchoolReqJsonSerializer,
                // giving IntPairJson and BooleanFlagJson.
                age = (IntPairJson) compositeDecoder.k(pluginGeneratedSerialDescriptor, 1, AgeJsonSerializer.instance, age);
                mask |= 2;
            } else {
                if (index != 2) {
                    // Any index other than -1, 0, 1 or 2 raises jv.n_2.
                    throw new jv.n_2(index);
                }
                school = (BooleanFlagJson) compositeDecoder.k(pluginGeneratedSerialDescriptor, 2, SchoolReqJsonSerializer.instance, school);
                mask |= 4;
            }
        }
        compositeDecoder.c(pluginGeneratedSerialDescriptor);
        return new RequirementJson(mask, name, age, school);
    }

    @Override
    public final void c() {}

    /**
     * Each element is written only when m returns true or the value is not null. A value with all
     * three null writes an empty structure unless m returns true.
     */
    @Override
    public final void d(lv.d_2 encoder, Object obj) {
        RequirementJson value = (RequirementJson) obj;
        uq.k_2.k(encoder, "encoder");
        uq.k_2.k(value, "value");
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.b_2 compositeEncoder = encoder.b(pluginGeneratedSerialDescriptor);
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || value.name != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 0, mv.v1_2.a, value.name);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || value.age != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 1, AgeJsonSerializer.instance, value.age);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || value.school != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 2, SchoolReqJsonSerializer.instance, value.school);
        }
        compositeEncoder.c(pluginGeneratedSerialDescriptor);
    }

    /**
     * Each entry is wrapped with ts.a_2.o in index order and must stay aligned with the
     * serializers used in b and d.
     */
    @Override
    public final jv.b_2[] e() {
        return new jv.b_2[]{ts.a_2.o(mv.v1_2.a), ts.a_2.o(AgeJsonSerializer.instance), ts.a_2.o(SchoolReqJsonSerializer.instance)};
    }
}
