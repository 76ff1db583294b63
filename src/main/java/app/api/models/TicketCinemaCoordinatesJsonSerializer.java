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
import ts.BuiltinSerializersKt;
import app.ui.text.Intrinsics;

/**
 * Serializer for optional Double latitude and longitude. CinemaCoordinatesJsonSerializer uses the
 * same names but with primitive doubles that are always written.
 */
public final class TicketCinemaCoordinatesJsonSerializer implements GeneratedSerializer {
    public static final TicketCinemaCoordinatesJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.a;
        // Both entries go through BuiltinSerializersKt.o, matching the nullable Double fields.
        // Index 0 is latitude and index 1 is longitude.
        return new KSerializer[]{BuiltinSerializersKt.o(doubleSerializer), BuiltinSerializersKt.o(doubleSerializer)};
    }

    static {
        TicketCinemaCoordinatesJsonSerializer serializer = new TicketCinemaCoordinatesJsonSerializer();
        INSTANCE = serializer;
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.TicketCinemaCoordinatesJson", serializer, 2);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // These calls pass true, whereas CinemaCoordinatesJsonSerializer passes false for the same
        // element names.
        serialDesc.k("latitude", true);
        serialDesc.k("longitude", true);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.k(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.b(serialDesc);
        dec.w();
        Double latitude = null;
        boolean running = true;
        Double longitude = null;
        // Each bit marks an element that was present in the input.
        int seen = 0;
        while (running) {
            int index = dec.t(serialDesc);
            if (index == -1) {
                // -1 ends the loop. Index 2 or higher throws UnknownFieldException.
                running = false;
            } else if (index == 0) {
                latitude = (Double) dec.k(serialDesc, 0, DoubleSerializer.a, latitude);
                seen |= 1;
            } else if (index == 1) {
                longitude = (Double) dec.k(serialDesc, 1, DoubleSerializer.a, longitude);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        dec.c(serialDesc);
        // An empty object reaches here with seen = 0 and both values null.
        return new TicketCinemaCoordinatesJson(seen, latitude, longitude);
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
        TicketCinemaCoordinatesJson json = (TicketCinemaCoordinatesJson) value;
        Intrinsics.k(encoder, "encoder");
        Intrinsics.k(json, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.b(serialDesc);
        // A null coordinate is skipped unless output.m returns true.
        if (output.m(serialDesc) || json.latitude != null) {
            output.o(serialDesc, 0, DoubleSerializer.a, json.latitude);
        }
        if (output.m(serialDesc) || json.longitude != null) {
            output.o(serialDesc, 1, DoubleSerializer.a, json.longitude);
        }
        output.c(serialDesc);
    }
}
