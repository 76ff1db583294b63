package app.api.models;

import jv.KSerializer;
import jv.UnknownFieldException;
import kv.SerialDescriptor;
import lv.CompositeDecoder;
import lv.CompositeEncoder;
import lv.Decoder;
import lv.Encoder;
import mv.DoubleSerializer;
import mv.GeneratedSerializer;
import mv.PluginGeneratedSerialDescriptor;
import app.binding.util.f_2;
import app.ui.text.Intrinsics;

/**
 * Unlike the other serializers here, both elements pass false in the static block and hold
 * primitive doubles rather than nullable ones.
 */
public final class CinemaCoordinatesJsonSerializer implements GeneratedSerializer {
    public static final CinemaCoordinatesJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.a;
        // These are plain DoubleSerializer entries, not passed through BuiltinSerializersKt.o,
        // which matches the non-nullable fields.
        return new KSerializer[]{doubleSerializer, doubleSerializer};
    }

    static {
        CinemaCoordinatesJsonSerializer serializer = new CinemaCoordinatesJsonSerializer();
        INSTANCE = serializer;
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CinemaCoordinatesJson", serializer, 2);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        serialDesc.k("latitude", false);
        serialDesc.k("longitude", false);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.k(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.b(serialDesc);
        dec.w();
        // Each bit marks an element that was present in the input.
        int seen = 0;
        // If an element never arrives, its local stays 0.0. Only its clear bit in seen records
        // that it was absent.
        double latitude = 0.0d;
        double longitude = 0.0d;
        boolean running = true;
        while (running) {
            int index = dec.t(serialDesc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // Decoded with dec.z and no previous value, unlike the nullable serializers, which
                // pass their current value to dec.k.
                latitude = dec.z(serialDesc, 0);
                seen |= 1;
            } else if (index == 1) {
                longitude = dec.z(serialDesc, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        dec.c(serialDesc);
        return new CinemaCoordinatesJson(seen, latitude, longitude);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CinemaCoordinatesJson json = (CinemaCoordinatesJson) value;
        Intrinsics.k(encoder, "encoder");
        Intrinsics.k(json, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.b(serialDesc);
        // The cast throws ClassCastException for any CompositeEncoder that is not an f_2.
        f_2 encoderImpl = (f_2) output;
        // Both elements are always written, with no null or output.m check, because the fields are
        // primitive.
        encoderImpl.u(serialDesc, 0, json.latitude);
        encoderImpl.u(serialDesc, 1, json.longitude);
        output.c(serialDesc);
    }
}
