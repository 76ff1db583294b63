/*
 * Converts RendaBexShowtimeJson to and from kotlinx.serialization formats as a two-element
 * structure made of a movie object and a showtimes list. deserialize reads the elements in
 * whatever order the decoder gives, records each in a bitmask, and passes the values and the mask
 * to the RendaBexShowtimeJson constructor. serialize writes both elements unconditionally. The
 * movie uses MovieInfoJsonSerializer, while the list serializer is shared through the model's
 * static childSerializers array.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

// Generated serializer for RendaBexShowtimeJson
public final class RendaBexShowtimeJsonSerializer implements GeneratedSerializer<RendaBexShowtimeJson> {
    public static final RendaBexShowtimeJsonSerializer INSTANCE = new RendaBexShowtimeJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Both elements are flagged required. Index 0 is movie and index 1 is showtimes, matching
        // mask bits 1 and 2.
        final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.RendaBexShowtimeJson", INSTANCE, 2);
        serialDesc.addElement("movie", false);
        serialDesc.addElement("showtimes", false);
        descriptor = serialDesc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final RendaBexShowtimeJson deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // showtimes uses slot 1 of RendaBexShowtimeJson's static array. serialize and
        // childSerializers read the same slot.
        KSerializer[] serializers = RendaBexShowtimeJson.childSerializers;
        input.decodeSequentially();
        MovieInfoJson movie = null;
        boolean decoding = true;
        List showtimes = null;
        // A payload carrying only showtimes leaves seen = 2 and movie null.
        int seen = 0;

        while (decoding) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    showtimes = (List) input.decodeSerializableElement(serialDesc, 1, serializers[1], showtimes);
                    seen |= 2;
                } else {
                    movie = (MovieInfoJson) input.decodeSerializableElement(serialDesc, 0, MovieInfoJsonSerializer.INSTANCE, movie);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }

        input.endStructure(serialDesc);
        // No presence check happens in this loop; the values and the mask go to the constructor
        // exactly as collected.
        return new RendaBexShowtimeJson(seen, movie, showtimes);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final RendaBexShowtimeJson value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        RendaBexShowtimeJsonSerializerHolder companion = RendaBexShowtimeJson.Companion;
        MovieInfoJsonSerializer movieSerializer = MovieInfoJsonSerializer.INSTANCE;
        CompositeEncoder elementEncoder = output;
        // The required elements are written in index order with no null or default check.
        elementEncoder.encodeSerializableElement(serialDesc, 0, movieSerializer, value.movie);
        // The model field showtimeList is written under the element name showtimes.
        elementEncoder.encodeSerializableElement(serialDesc, 1, RendaBexShowtimeJson.childSerializers[1], value.showtimeList);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = RendaBexShowtimeJson.childSerializers;
        // Slot order mirrors the descriptor: the movie serializer at 0 and the shared list
        // serializer at 1, neither wrapped nullable.
        return new KSerializer[]{MovieInfoJsonSerializer.INSTANCE, serializers[1]};
    }
}
