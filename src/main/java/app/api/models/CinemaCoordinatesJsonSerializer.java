/*
 * Reads and writes a latitude and longitude pair as two double elements, and builds a
 * CinemaCoordinatesJson when decoding. Unlike the nullable-field serializers in this package, both
 * elements are declared required and held as primitive doubles. Decoding therefore starts them at
 * 0.0, and encoding writes both every time. The static block creates the single instance and the
 * descriptor. Its element order, latitude at 0 and longitude at 1, is followed by both the decode
 * loop and the encode calls.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


public final class CinemaCoordinatesJsonSerializer implements GeneratedSerializer {
    public static final CinemaCoordinatesJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // These are plain DoubleSerializer entries, not passed through BuiltinSerializersKt.getNullable,
        // which matches the non-nullable fields.
        return new KSerializer[]{doubleSerializer, doubleSerializer};
    }

    static {
        CinemaCoordinatesJsonSerializer serializer = new CinemaCoordinatesJsonSerializer();
        INSTANCE = serializer;
        // Two elements are declared, and the count must match the addElement calls that follow.
        // INSTANCE is set first because the descriptor receives it.
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CinemaCoordinatesJson", serializer, 2);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // False marks the element as not optional in the descriptor, unlike the optional elements
        // of the other serializers here.
        serialDesc.addElement("latitude", false);
        serialDesc.addElement("longitude", false);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(serialDesc);
        dec.decodeSequentially();
        // Each bit marks an element that was present in the input.
        int seen = 0;
        // A starting value of 0.0 stays in place for any element the input omits, and seen then
        // lacks that element's bit. For example, only latitude present gives seen 1.
        double latitude = 0.0d;
        double longitude = 0.0d;
        boolean running = true;
        while (running) {
            // A -1 index ends the loop. Indexes other than 0 and 1 throw UnknownFieldException.
            int index = dec.decodeElementIndex(serialDesc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // Decoded with decodeDoubleElement and no previous value, unlike the nullable serializers, which
                // pass their current value to decodeNullableSerializableElement.
                latitude = dec.decodeDoubleElement(serialDesc, 0);
                seen |= 1;
            } else if (index == 1) {
                longitude = dec.decodeDoubleElement(serialDesc, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(serialDesc);
        // The mask is passed alongside both doubles, since a decoded 0.0 and an absent coordinate
        // hold the same value here.
        return new CinemaCoordinatesJson(seen, latitude, longitude);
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
        CinemaCoordinatesJson json = (CinemaCoordinatesJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(json, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        CompositeEncoder encoderImpl = output;
        // Both elements are always written, with no null or output.shouldEncodeElementDefault check, because the fields are
        // primitive.
        encoderImpl.encodeDoubleElement(serialDesc, 0, json.latitude);
        encoderImpl.encodeDoubleElement(serialDesc, 1, json.longitude);
        output.endStructure(serialDesc);
    }
}
