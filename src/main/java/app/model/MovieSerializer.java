/*
 * Serializes a movie summary for kotlinx.serialization as a structure of two strings, id and name.
 * The singleton and its two-element descriptor are built once in the static block and shared by
 * every call. deserialize reads elements by index in any order, records which arrived in a bit
 * mask and hands the mask with the values to the MovieSummary constructor that takes it; serialize
 * writes id and then name.
 */
package app.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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
import kotlinx.serialization.internal.StringSerializer;

public final class MovieSerializer implements GeneratedSerializer {
    public static final MovieSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        MovieSerializer serializer = new MovieSerializer();
        INSTANCE = serializer;
        // Two required elements; their order fixes index 0 for id and 1 for name, used by both
        // directions.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.CouponModel.Movie", serializer, 2);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        descriptor = serialDescriptor;
    }

    @Override  // KSerializer
    public SerialDescriptor getDescriptor() {
        return MovieSerializer.descriptor;
    }

    @Override  // GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Both elements use the built-in string serializer, in index order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override  // KSerializer
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = MovieSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Its return value is unused, so the loop below always asks the decoder for element
        // indices.
        compositeDecoder.decodeSequentially();
        String id = null;
        String name = null;
        boolean reading = true;
        int seen = 0;
        while(reading) {
            // The loop runs until the decoder returns -1 for end of structure; a repeated element
            // keeps its latest value.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // seen reaches 3 only when both id (bit 1) and name (bit 2) arrived, e.g. input
                // with only a name leaves seen = 2.
                seen |= 1;
            }
            else {
                if(index != 1) {
                    // An index outside 0 and 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The structure is closed first, then the mask and both values, possibly null, go to the
        // constructor.
        return new MovieSummary(seen, id, name);
    }

    @Override  // KSerializer
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The cast comes first, so a value of another type fails with ClassCastException and a
        // null fails the not-null check.
        Intrinsics.checkNotNullParameter(((MovieSummary)value), "value");
        PluginGeneratedSerialDescriptor serialDescriptor = MovieSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, ((MovieSummary)value).id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, ((MovieSummary)value).name);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
