/*
 * Reads and writes a latitude and longitude pair as two optional, nullable Double elements, and
 * builds a TicketCinemaCoordinatesJson when decoding. It parallels CinemaCoordinatesJsonSerializer
 * but boxes the coordinates, so either one may be absent, null, or skipped on output. The static
 * block creates the shared instance and the descriptor. Index 0 is latitude and index 1 is
 * longitude throughout decoding and encoding. Decoding records each coordinate seen in a bit mask
 * that is handed to the constructor.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


public final class TicketCinemaCoordinatesJsonSerializer implements GeneratedSerializer {
    public static final TicketCinemaCoordinatesJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Both entries go through BuiltinSerializersKt.getNullable, matching the nullable Double fields.
        // Index 0 is latitude and index 1 is longitude.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    static {
        TicketCinemaCoordinatesJsonSerializer serializer = new TicketCinemaCoordinatesJsonSerializer();
        INSTANCE = serializer;
        // INSTANCE is set first because the descriptor takes it, and the count 2 matches the two
        // addElement calls.
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.TicketCinemaCoordinatesJson", serializer, 2);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // True marks each coordinate as optional, unlike the required doubles in
        // CinemaCoordinatesJsonSerializer.
        serialDesc.addElement("latitude", true);
        serialDesc.addElement("longitude", true);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(serialDesc);
        dec.decodeSequentially();
        // Both start as null, so an omitted coordinate reaches the constructor as null rather than
        // 0.0.
        Double latitude = null;
        boolean running = true;
        Double longitude = null;
        // Each bit marks an element that was present in the input.
        int seen = 0;
        while (running) {
            int index = dec.decodeElementIndex(serialDesc);
            // -1 ends the loop. Indexes other than 0 and 1 throw UnknownFieldException.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                latitude = (Double) dec.decodeNullableSerializableElement(serialDesc, 0, DoubleSerializer.INSTANCE, latitude);
                // The previous latitude is passed back to the decoder. Each present element sets
                // its bit, so for example only longitude gives seen 2.
                seen |= 1;
            } else if (index == 1) {
                longitude = (Double) dec.decodeNullableSerializableElement(serialDesc, 1, DoubleSerializer.INSTANCE, longitude);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(serialDesc);
        // The values and the mask go to the constructor together. seen 3 means both coordinates
        // appeared, even if either one decoded as null.
        return new TicketCinemaCoordinatesJson(seen, latitude, longitude);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of another type fails the cast before the null checks run.
        TicketCinemaCoordinatesJson json = (TicketCinemaCoordinatesJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(json, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A null coordinate is skipped unless output.shouldEncodeElementDefault returns true.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || json.latitude != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, DoubleSerializer.INSTANCE, json.latitude);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || json.longitude != null) {
            // Each coordinate is checked on its own, so a null longitude can be left out while
            // latitude is still written.
            output.encodeNullableSerializableElement(serialDesc, 1, DoubleSerializer.INSTANCE, json.longitude);
        }
        output.endStructure(serialDesc);
    }
}
