package app.api.models;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer singleton for ContactsJson. Element 0 is phone and element 1 is type.
 */
public final class ContactsJsonSerializer implements mv.h0 {
    public static final ContactsJsonSerializer instance;
    public static final mv.j1_2 descriptor;

    static {
        ContactsJsonSerializer contactsJsonSerializer = new ContactsJsonSerializer();
        instance = contactsJsonSerializer;

        // The element count 2 must match the k calls below. Their order fixes the indices and mask
        // bits used in b and d.
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.ContactsJson", contactsJsonSerializer, 2);
        pluginGeneratedSerialDescriptor.k("phone", true);
        pluginGeneratedSerialDescriptor.k("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Serializers of the elements, in descriptor order.
    @Override
    public jv.b_2[] e() {
        mv.v1_2 stringSerializer = mv.v1_2.a;
        // The array order must follow the descriptor: index 0 for phone, index 1 for type.
        return new jv.b_2[]{ts.a_2.o(stringSerializer), ts.a_2.o(stringSerializer)};
    }

    // Descriptor of the serialized form.
    @Override
    public kv.g_2 a() {
        return descriptor;
    }

    @Override
    public void c() {
    }

    // Decodes a ContactsJson.
    @Override
    public Object b(lv.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        mv.j1_2 descriptor2 = descriptor;
        lv.a_2 beginStructure = decoder.b(descriptor2);
        beginStructure.w();
        int decodeElementIndex = beginStructure.t(descriptor2);
        String phone = null;
        String type = null;
        // Bit i is set once element i has been read, so a body with only type yields a mask of 2.
        int seenMask = 0;
        // The index -1 ends the loop. Any index other than 0 or 1 throws rather than being
        // skipped.
        while (decodeElementIndex != -1) {
            if (decodeElementIndex == 0) {
                phone = (String) beginStructure.k(descriptor2, 0, mv.v1_2.a, phone);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                type = (String) beginStructure.k(descriptor2, 1, mv.v1_2.a, type);
                seenMask |= 2;
            } else {
                throw new jv.n_2(decodeElementIndex);
            }
            decodeElementIndex = beginStructure.t(descriptor2);
        }
        beginStructure.c(descriptor2);
        return new ContactsJson(seenMask, phone, type);
    }

    // Encodes a ContactsJson.
    @Override
    public void d(lv.d_2 encoder, Object obj) {
        ContactsJson contactsJson = (ContactsJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(contactsJson, "value");
        mv.j1_2 descriptor2 = descriptor;
        lv.b_2 beginStructure = encoder.b(descriptor2);
        // A null phone is written only when m returns true. Otherwise the element is left out, and
        // the same applies to type below.
        if (beginStructure.m(descriptor2) || contactsJson.phone != null) {
            beginStructure.o(descriptor2, 0, mv.v1_2.a, contactsJson.phone);
        }
        if (beginStructure.m(descriptor2) || contactsJson.type != null) {
            beginStructure.o(descriptor2, 1, mv.v1_2.a, contactsJson.type);
        }
        beginStructure.c(descriptor2);
    }
}
