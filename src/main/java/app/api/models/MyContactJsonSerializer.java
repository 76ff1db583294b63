package app.api.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer singleton for MyContactJson, with elements address (0), communication (1) and profile
 * (2).
 */
public final class MyContactJsonSerializer implements mv.h0 {
    public static final MyContactJsonSerializer instance;
    public static final mv.j1_2 descriptor;

    static {
        MyContactJsonSerializer contactJsonSerializer = new MyContactJsonSerializer();
        instance = contactJsonSerializer;

        // The count 3 must equal the number of k calls. Their order fixes the indices and mask
        // bits used in b and d.
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.MyContactJson", contactJsonSerializer, 3);
        pluginGeneratedSerialDescriptor.k("address", true);
        pluginGeneratedSerialDescriptor.k("communication", true);
        pluginGeneratedSerialDescriptor.k("profile", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Serializers of the elements, in descriptor order.
    @Override
    public jv.b_2[] e() {
        // The array order must follow the descriptor, or an element would be decoded with another
        // element's serializer.
        return new jv.b_2[]{ts.a_2.o(MyContactAddressJsonSerializer.INSTANCE), ts.a_2.o(MyContactCommunicationSerializer.INSTANCE), ts.a_2.o(MyContactProfileJsonSerializer.instance)};
    }

    // Descriptor of the serialized form.
    @Override
    public kv.g_2 a() {
        return descriptor;
    }

    @Override
    public void c() {
    }

    // Decodes a MyContactJson.
    @Override
    public Object b(lv.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        mv.j1_2 descriptor2 = descriptor;
        lv.a_2 beginStructure = decoder.b(descriptor2);
        beginStructure.w();
        int decodeElementIndex = beginStructure.t(descriptor2);
        AddressJson2 addressJson2 = null;
        Communication2 communication2 = null;
        Profile profile = null;
        // Bits 1, 2 and 4 record address, communication and profile, so a body with only profile
        // gives a mask of 4.
        int seenMask = 0;
        while (decodeElementIndex != -1) {
            if (decodeElementIndex == 0) {
                addressJson2 = (AddressJson2) beginStructure.k(descriptor2, 0, MyContactAddressJsonSerializer.INSTANCE, addressJson2);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                communication2 = (Communication2) beginStructure.k(descriptor2, 1, MyContactCommunicationSerializer.INSTANCE, communication2);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                profile = (Profile) beginStructure.k(descriptor2, 2, MyContactProfileJsonSerializer.instance, profile);
                seenMask |= 4;
            } else {
                // An index outside 0 to 2 throws instead of being ignored.
                throw new jv.n_2(decodeElementIndex);
            }
            decodeElementIndex = beginStructure.t(descriptor2);
        }
        beginStructure.c(descriptor2);
        return new MyContactJson(seenMask, addressJson2, communication2, profile);
    }

    // Encodes a MyContactJson.
    @Override
    public void d(lv.d_2 encoder, Object obj) {
        MyContactJson myContactJson = (MyContactJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(myContactJson, "value");
        mv.j1_2 descriptor2 = descriptor;
        lv.b_2 beginStructure = encoder.b(descriptor2);
        // Each part is written when m returns true or the value is non-null. Otherwise a null part
        // is left out of the output.
        if (beginStructure.m(descriptor2) || myContactJson.address != null) {
            beginStructure.o(descriptor2, 0, MyContactAddressJsonSerializer.INSTANCE, myContactJson.address);
        }
        if (beginStructure.m(descriptor2) || myContactJson.communication != null) {
            beginStructure.o(descriptor2, 1, MyContactCommunicationSerializer.INSTANCE, myContactJson.communication);
        }
        if (beginStructure.m(descriptor2) || myContactJson.profile != null) {
            beginStructure.o(descriptor2, 2, MyContactProfileJsonSerializer.instance, myContactJson.profile);
        }
        beginStructure.c(descriptor2);
    }
}
