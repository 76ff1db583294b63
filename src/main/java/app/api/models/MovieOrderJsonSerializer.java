/*
 * Converts a movie record with nine keys to and from the serialization element stream. deserialize
 * reads keys in input order, decodes each with the serializer for its index, and builds a mask
 * where bit n means key n was present. It then passes the mask and values to the MovieOrderJson
 * constructor in that constructor's own argument order. The genres and systemTypes lists use the
 * serializers at positions 3 and 6 of MovieOrderJson.childSerializers, both when reading and when
 * writing. serialize always writes id, and writes every other key only when it is non-null or the
 * encoder requests defaults.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class MovieOrderJsonSerializer implements GeneratedSerializer {
    public static final MovieOrderJsonSerializer INSTANCE = new MovieOrderJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Nine elements; only id is non-optional. Their order fixes indices 0 to 8, which the
        // switch, serialize and childSerializers all use.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.MovieOrderJson", INSTANCE, 9);
        desc.addElement("id", false);
        desc.addElement("title", true);
        desc.addElement("posterUrl", true);
        desc.addElement("genres", true);
        desc.addElement("runtime", true);
        desc.addElement("rating", true);
        desc.addElement("systemTypes", true);
        desc.addElement("hasSneakPreview", true);
        desc.addElement("hasAdvanceTicket", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Each case computes the new mask here, and the single assignment after the switch applies
        // it. The -1 case uses continue and skips that assignment, and the default case throws
        // before reaching it.
        int updatedMask;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The list serializers are taken from this array at indices 3 and 6, so its positions must
        // line up with the descriptor indices.
        KSerializer[] serializers = MovieOrderJson.childSerializers;
        input.decodeSequentially();
        boolean running = true;
        int mask = 0;
        List systemTypes = null;
        List genres = null;
        Boolean hasAdvanceTicket = null;
        Boolean hasSneakPreview = null;
        Integer runtime = null;
        String id = null;
        String title = null;
        String posterUrl = null;
        String rating = null;
        while (running) {
            // Returns -1 at the end of the object; keys may arrive in any order.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    updatedMask = mask | 1;
                    // The previous value is passed in, so a repeated key is decoded against the
                    // first result.
                    id = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                    break;
                case 1:
                    updatedMask = mask | 2;
                    title = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
                    break;
                case 2:
                    updatedMask = mask | 4;
                    posterUrl = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, posterUrl);
                    break;
                case 3:
                    updatedMask = mask | 8;
                    // The genres list is decoded with the element serializer at index 3; a JSON
                    // null gives a null list but still sets bit 8.
                    genres = (List) input.decodeNullableSerializableElement(desc, 3, serializers[3], genres);
                    break;
                case 4:
                    updatedMask = mask | 16;
                    runtime = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, runtime);
                    break;
                case 5:
                    updatedMask = mask | 32;
                    rating = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, rating);
                    break;
                case 6:
                    updatedMask = mask | 64;
                    systemTypes = (List) input.decodeNullableSerializableElement(desc, 6, serializers[6], systemTypes);
                    break;
                case 7:
                    updatedMask = mask | 128;
                    hasSneakPreview = (Boolean) input.decodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, hasSneakPreview);
                    break;
                case 8:
                    // Index 8 uses bit 256, the ninth bit; an int mask has room for 32 elements.
                    updatedMask = mask | 256;
                    hasAdvanceTicket = (Boolean) input.decodeNullableSerializableElement(desc, 8, BooleanSerializer.INSTANCE, hasAdvanceTicket);
                    break;
                default:
                    // An index outside 0 to 8 aborts with UnknownFieldException, and no
                    // MovieOrderJson is built.
                    throw new UnknownFieldException(index);
            }
            mask = updatedMask;
        }
        input.endStructure(desc);
        // The arguments follow the constructor's order, not the element order: the two booleans,
        // then runtime, the four strings and the two lists. Swapping same-typed arguments would
        // compile but store values in the wrong fields.
        return new MovieOrderJson(mask, hasSneakPreview, hasAdvanceTicket, runtime, id, title, posterUrl, rating, genres, systemTypes);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast precedes the null checks, so a wrong type fails with ClassCastException.
        MovieOrderJson movie = (MovieOrderJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(movie, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // id is written unconditionally, even when null.
        output.encodeNullableSerializableElement(desc, 0, stringSerializer, movie.id);
        // Optional properties are written only when set or when defaults must be encoded.
        boolean writeTitle = output.shouldEncodeElementDefault(desc, 1);
        String title = movie.title;
        if (writeTitle || title != null) {
            output.encodeNullableSerializableElement(desc, 1, stringSerializer, title);
        }
        boolean writePosterUrl = output.shouldEncodeElementDefault(desc, 2);
        String posterUrl = movie.posterUrl;
        if (writePosterUrl || posterUrl != null) {
            output.encodeNullableSerializableElement(desc, 2, stringSerializer, posterUrl);
        }
        boolean writeGenres = output.shouldEncodeElementDefault(desc, 3);
        // The same array used when decoding supplies the list serializers at indices 3 and 6.
        KSerializer[] serializers = MovieOrderJson.childSerializers;
        // The field genreList is written under the key genres.
        List genres = movie.genreList;
        if (writeGenres || genres != null) {
            output.encodeNullableSerializableElement(desc, 3, serializers[3], genres);
        }
        boolean writeRuntime = output.shouldEncodeElementDefault(desc, 4);
        Integer runtime = movie.runtime;
        if (writeRuntime || runtime != null) {
            // A null runtime is omitted unless defaults are requested; 0 is non-null and is always
            // written.
            output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, runtime);
        }
        boolean writeRating = output.shouldEncodeElementDefault(desc, 5);
        String rating = movie.rating;
        if (writeRating || rating != null) {
            output.encodeNullableSerializableElement(desc, 5, stringSerializer, rating);
        }
        boolean writeSystemTypes = output.shouldEncodeElementDefault(desc, 6);
        // The field systemTypeList is written under the key systemTypes.
        List systemTypes = movie.systemTypeList;
        if (writeSystemTypes || systemTypes != null) {
            output.encodeNullableSerializableElement(desc, 6, serializers[6], systemTypes);
        }
        boolean writeSneakPreview = output.shouldEncodeElementDefault(desc, 7);
        Boolean hasSneakPreview = movie.hasSneakPreview;
        if (writeSneakPreview || hasSneakPreview != null) {
            output.encodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, hasSneakPreview);
        }
        boolean writeAdvanceTicket = output.shouldEncodeElementDefault(desc, 8);
        Boolean hasAdvanceTicket = movie.hasAdvanceTicket;
        if (writeAdvanceTicket || hasAdvanceTicket != null) {
            output.encodeNullableSerializableElement(desc, 8, BooleanSerializer.INSTANCE, hasAdvanceTicket);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = MovieOrderJson.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nine entries, one per index: the list positions 3 and 6 reuse the model's serializers,
        // and every entry is wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[6]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }
}
