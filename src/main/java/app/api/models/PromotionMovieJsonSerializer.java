/*
 * Converts a movie reference with two required string elements, id and name, to and from any
 * kotlinx.serialization format. It uses the plain string element calls rather than the nullable
 * ones, so neither element is treated as nullable on either path. Both elements are always
 * written.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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

public final class PromotionMovieJsonSerializer implements GeneratedSerializer {
    public static final PromotionMovieJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new PromotionMovieJsonSerializer();
        final PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PromotionJson.MovieJson", PromotionMovieJsonSerializer.INSTANCE, 2);
        // false marks both elements as required in the descriptor.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PromotionMovieJsonSerializer.descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = PromotionMovieJsonSerializer.descriptor;
        final CompositeDecoder output = decoder.beginStructure(descriptor);
        output.decodeSequentially();
        String id = null;
        int more = 1;
        String name = null;
        int seen = 0;
        while (more != 0) {
            final int index = output.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    id = output.decodeStringElement(descriptor, 0);
                    seen |= 0x1;
                } else {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 ends decoding with that index reported.
                        throw new UnknownFieldException(index);
                    }
                    name = output.decodeStringElement(descriptor, 1);
                    seen |= 0x2;
                }
            } else {
                more = 0;
            }
        }
        output.endStructure(descriptor);
        return new MovieJson2(seen, id, name);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final MovieJson2 movieJson2 = (MovieJson2) o;
        final PluginGeneratedSerialDescriptor descriptor = PromotionMovieJsonSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final CompositeEncoder compositeEncoder = output;
        compositeEncoder.encodeStringElement(descriptor, 0, movieJson2.id);
        compositeEncoder.encodeStringElement(descriptor, 1, movieJson2.name);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same string serializer instance fills both slots, one per element in index order.
        final KSerializer kSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{kSerializer, kSerializer};
    }
}
