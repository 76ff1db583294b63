package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.binding.util.JsonStreamEncoder;

/**
 * Reads and writes GuestUserCredModel as three string elements: id at 0, username at 1 and
 * password at 2.
 */
public final class GuestUserCredSerializer implements mv.h0 {

    public static final GuestUserCredSerializer instance = new GuestUserCredSerializer();
    public static final mv.j1_2 descriptor;

    public GuestUserCredSerializer() {
    }

    static {
        mv.j1_2 credDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.domain.models.GuestUserCredModel", instance, 3);
        credDescriptor.k("id", true);
        credDescriptor.k("username", true);
        credDescriptor.k("password", true);
        descriptor = credDescriptor;
    }

    @Override
    public kv.g_2 a() {
        return descriptor;
    }

    @Override
    public Object b(lv.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        mv.j1_2 descriptor = GuestUserCredSerializer.descriptor;
        lv.a_2 composite = decoder.b(descriptor);
        composite.w();
        boolean reading = true;
        // Bits follow the element index: 1 is id, 2 is username and 4 is password. The mask goes
        // to GuestUserCredModel unchanged.
        int seenMask = 0;
        String id = null;
        String username = null;
        String password = null;
        while (reading) {
            int index = composite.t(descriptor);
            // -1 ends the loop, and any index above 2 throws.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new jv.n_2(index);
                        }

                        password = composite.f(descriptor, 2);
                        seenMask |= 4;
                    } else {
                        username = composite.f(descriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    id = composite.f(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.c(descriptor);
        return new GuestUserCredModel(seenMask, id, username, password);
    }

    @Override
    public void c() {
    }

    @Override
    public void d(lv.d_2 encoder, Object value) {
        // The composite is cast to JsonStreamEncoder for every write, so any other encoder fails
        // with ClassCastException.
        GuestUserCredModel model = (GuestUserCredModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(model, "value");
        mv.j1_2 descriptor = GuestUserCredSerializer.descriptor;
        lv.b_2 composite = encoder.b(descriptor);
        // empty values are the defaults and are only written when the format asks for defaults
        if (composite.m(descriptor) || !Intrinsics.areEqual(model.id, "")) {
            ((JsonStreamEncoder) composite).writeStringElement(descriptor, 0, model.id);
        }

        // The same rule as for id: an empty username is skipped unless composite.m returns true.
        if (composite.m(descriptor) || !Intrinsics.areEqual(model.username, "")) {
            ((JsonStreamEncoder) composite).writeStringElement(descriptor, 1, model.username);
        }

        // composite.m is asked again for each element. An empty password is written only when it
        // returns true.
        boolean encodeDefaults = composite.m(descriptor);
        String password = model.password;
        if (encodeDefaults || !Intrinsics.areEqual(password, "")) {
            ((JsonStreamEncoder) composite).writeStringElement(descriptor, 2, password);
        }

        composite.c(descriptor);
    }

    @Override
    public jv.b_2[] e() {
        // Plain string serializers are used, not nullable ones, so these elements are not declared
        // as accepting null.
        jv.b_2[] serializers = new jv.b_2[3];
        mv.v1_2 stringSerializer = mv.v1_2.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }
}
