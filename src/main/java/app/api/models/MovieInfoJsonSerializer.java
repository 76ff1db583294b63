/*
 * Converts MovieInfoJson values to and from a seven-element structure: id, title, posterUrl,
 * genres, runtime, systemTypes and rating. The static block builds the shared instance and the
 * descriptor, whose element order sets the indices and mask bits used by the other methods.
 * deserialize reads elements in any order into locals and passes them, with a presence mask, to
 * the model's constructor. The list serializers for genres and systemTypes come from the model's
 * own childSerializers array, which serialize and childSerializers also use. serialize always
 * writes id, and writes each optional element only when it differs from its default or the format
 * writes defaults.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MovieInfoJsonSerializer implements GeneratedSerializer {
    public static final MovieInfoJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MovieInfoJsonSerializer movieInfoJsonSerializer = new MovieInfoJsonSerializer();
        INSTANCE = movieInfoJsonSerializer;
        // Seven elements, matching the seven addElement calls; only id is registered as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.RendaBexShowtimeJson.MovieInfoJson", movieInfoJsonSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("posterUrl", true);
        pluginGeneratedSerialDescriptor.addElement("genres", true);
        pluginGeneratedSerialDescriptor.addElement("runtime", true);
        pluginGeneratedSerialDescriptor.addElement("systemTypes", true);
        pluginGeneratedSerialDescriptor.addElement("rating", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Array held by the model class; slots 3 and 5 supply the list serializers for genres and
        // systemTypes.
        KSerializer[] serializers = MovieInfoJson.childSerializers;
        // Result unused; elements are always read through the loop below.
        beginStructure.decodeSequentially();
        // bit n of seen marks element n as present
        int seen = 0;
        String id = null;
        String title = null;
        String posterUrl = null;
        List genreList = null;
        Integer runtime = null;
        List systemTypes = null;
        String rating = null;
        boolean decoding = true;
        while (decoding) {
            // Each pass reads one element index; -1 ends the loop, and any index above 6 throws
            // UnknownFieldException.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // id is read through a nullable decode even though it is required: presence is
                    // tracked by bit 0, while its value may still be null.
                    id = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    seen |= 1;
                    break;
                case 1:
                    title = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                    seen |= 2;
                    break;
                case 2:
                    posterUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, posterUrl);
                    seen |= 4;
                    break;
                case 3:
                    // genres goes through a nullable decode, so a null list is accepted here.
                    genreList = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, serializers[3], genreList);
                    seen |= 8;
                    break;
                case 4:
                    runtime = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, runtime);
                    // 0x10 is bit 4; the bits run 1, 2, 4, 8, 0x10, 0x20, 0x40 for elements 0 to
                    // 6.
                    seen |= 0x10;
                    break;
                case 5:
                    // systemTypes is decoded through the non-nullable path, matching the non-null
                    // serializer listed for it in childSerializers.
                    systemTypes = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, serializers[5], systemTypes);
                    seen |= 0x20;
                    break;
                case 6:
                    rating = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, rating);
                    seen |= 0x40;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with id, runtime and rating gives seen = 1 | 0x10 | 0x40 = 0x51, so the
        // constructor knows the other four were absent.
        return new MovieInfoJson(seen, id, title, posterUrl, genreList, runtime, systemTypes, rating);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MovieInfoJson value = (MovieInfoJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // id is required, so it is written without any check, even when null.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.id);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.title != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.title);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.posterUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.posterUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.genreList != null) {
            // The same list serializer from the model's array is used for writing, so encoding and
            // decoding of genres stay symmetric.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, MovieInfoJson.childSerializers[3], value.genreList);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.runtime != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, value.runtime);
        }
        // systemTypes defaults to an empty list, so it is only written when it differs
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.systemTypes, EmptyList.INSTANCE)) {
            // areEqual uses list equality, so any empty list counts as the default and is skipped,
            // while a list such as ["A"] is written.
            beginStructure.encodeSerializableElement(serialDescriptor, 5, MovieInfoJson.childSerializers[5], value.systemTypes);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.rating != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, value.rating);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = MovieInfoJson.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // In descriptor order; every slot is wrapped as nullable except slot 5, so systemTypes is
        // the only element whose serializer does not accept null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), serializers[5], BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
