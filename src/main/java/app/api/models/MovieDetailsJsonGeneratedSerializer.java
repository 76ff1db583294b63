/*
 * Converts MovieDetailsJson values to and from kotlinx.serialization encoders and decoders using
 * the shared INSTANCE and a nineteen-element descriptor built in the static block. Scalar elements
 * use the built-in string, int and boolean serializers. List elements use the entries at indices
 * 3, 5, 12, 13, 14, 15 and 18 of the MovieDetailsJson.serializers array. deserialize reads
 * elements in any order and sets one bit per index in a mask that goes to the MovieDetailsJson
 * constructor. serialize writes id unconditionally and each other element only when it is non-null
 * or the encoder forces defaults.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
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

public final class MovieDetailsJsonGeneratedSerializer implements GeneratedSerializer {
    /**
     * Must be initialised before the static block, which passes it to the descriptor; textual
     * order ensures this.
     */
    public static final MovieDetailsJsonGeneratedSerializer INSTANCE = new MovieDetailsJsonGeneratedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Holds the bit for indices 15 to 18, where the code uses decimal values instead of hex
        // literals.
        int bit;
        PluginGeneratedSerialDescriptor descriptor = MovieDetailsJsonGeneratedSerializer.descriptor;
        // Paired with the endStructure call made after the loop finishes.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The list elements take their serializers from this array by element index, so its slots
        // 3, 5, 12, 13, 14, 15 and 18 must match the descriptor order.
        KSerializer[] serializers = MovieDetailsJson.serializers;
        composite.decodeSequentially();
        // Nineteen elements use bits 0 to 18, so the highest mask value is 0x7FFFF, well inside an
        // int.
        int seen = 0;
        String id = null;
        String title = null;
        String posterUrl = null;
        List genreList = null;
        Integer runtime = null;
        List systemTypeList = null;
        String rating = null;
        String releaseDate = null;
        Boolean featured = null;
        String trailerUrl = null;
        String synopsis = null;
        String country = null;
        List castList = null;
        List crewList = null;
        List videoUrlList = null;
        List imageUrlList = null;
        Boolean hasSneakPreview = null;
        Boolean hasAdvanceTicket = null;
        List scheduledDays = null;

        boolean decoding = true;

        while (decoding) {
            // Returns the next element index present in the input, or -1 when the object ends; the
            // case order in the switch has no effect.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // Passing the current value as the previous one means a repeated key replaces
                    // the earlier string.
                    id = (String) composite.decodeNullableSerializableElement(descriptor, 0,
                            StringSerializer.INSTANCE, id);
                    seen |= 0x1;
                    break;

                case 1:
                    title = (String) composite.decodeNullableSerializableElement(descriptor, 1,
                            StringSerializer.INSTANCE, title);
                    seen |= 0x2;
                    break;

                case 2:
                    posterUrl = (String) composite.decodeNullableSerializableElement(descriptor, 2,
                            StringSerializer.INSTANCE, posterUrl);
                    seen |= 0x4;
                    break;

                case 3:
                    // Decoded with serializers[3], the entry for the genres list; null in the
                    // input is accepted and stored.
                    genreList = (List) composite.decodeNullableSerializableElement(descriptor, 3,
                            serializers[3], genreList);
                    seen |= 0x8;
                    break;

                case 4:
                    runtime = (Integer) composite.decodeNullableSerializableElement(descriptor, 4,
                            IntSerializer.INSTANCE, runtime);
                    seen |= 0x10;
                    break;

                case 5:
                    systemTypeList = (List) composite.decodeNullableSerializableElement(descriptor, 5,
                            serializers[5], systemTypeList);
                    seen |= 0x20;
                    break;

                case 6:
                    rating = (String) composite.decodeNullableSerializableElement(descriptor, 6,
                            StringSerializer.INSTANCE, rating);
                    seen |= 0x40;
                    break;

                case 7:
                    releaseDate = (String) composite.decodeNullableSerializableElement(descriptor, 7,
                            StringSerializer.INSTANCE, releaseDate);
                    seen |= 0x80;
                    break;

                case 8:
                    featured = (Boolean) composite.decodeNullableSerializableElement(descriptor, 8,
                            BooleanSerializer.INSTANCE, featured);
                    seen |= 0x100;
                    break;

                case 9:
                    trailerUrl = (String) composite.decodeNullableSerializableElement(descriptor, 9,
                            StringSerializer.INSTANCE, trailerUrl);
                    seen |= 0x200;
                    break;

                case 10:
                    synopsis = (String) composite.decodeNullableSerializableElement(descriptor, 10,
                            StringSerializer.INSTANCE, synopsis);
                    seen |= 0x400;
                    break;

                case 11:
                    country = (String) composite.decodeNullableSerializableElement(descriptor, 11,
                            StringSerializer.INSTANCE, country);
                    seen |= 0x800;
                    break;

                case 12:
                    castList = (List) composite.decodeNullableSerializableElement(descriptor,
                            12, serializers[12], castList);
                    seen |= 0x1000;
                    break;

                case 13:
                    crewList = (List) composite.decodeNullableSerializableElement(descriptor,
                            13, serializers[13], crewList);
                    seen |= 0x2000;
                    break;

                case 14:
                    videoUrlList = (List) composite.decodeNullableSerializableElement(descriptor,
                            14, serializers[14], videoUrlList);
                    seen |= 0x4000;
                    break;

                case 15:
                    imageUrlList = (List) composite.decodeNullableSerializableElement(descriptor,
                            15, serializers[15], imageUrlList);
                    // 32768 is 1 << 15, the bit for index 15.
                    bit = 32768;
                    seen |= bit;
                    break;

                case 16:
                    hasSneakPreview = (Boolean) composite.decodeNullableSerializableElement(descriptor,
                            16, BooleanSerializer.INSTANCE, hasSneakPreview);
                    // 65536 is 1 << 16, the bit for index 16.
                    bit = 65536;
                    seen |= bit;
                    break;

                case 17:
                    hasAdvanceTicket = (Boolean) composite.decodeNullableSerializableElement(descriptor,
                            17, BooleanSerializer.INSTANCE, hasAdvanceTicket);
                    // 131072 is 1 << 17, the bit for index 17.
                    bit = 131072;
                    seen |= bit;
                    break;

                case 18:
                    scheduledDays = (List) composite.decodeNullableSerializableElement(descriptor, 18,
                            serializers[18], scheduledDays);
                    // 262144 is 1 << 18, the bit for index 18, the last element.
                    bit = 262144;
                    seen |= bit;
                    break;

                case -1:
                    decoding = false;
                    break;

                default:
                    // An index outside 0 to 18 that is not -1 stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        // The argument order here must follow the descriptor index order, because the mask bits
        // are positional.
        return new MovieDetailsJson(seen, id, title, posterUrl, genreList, runtime, systemTypeList, rating, releaseDate, featured, trailerUrl, synopsis, country, castList, crewList, videoUrlList, imageUrlList, hasSneakPreview, hasAdvanceTicket, scheduledDays);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = MovieDetailsJson.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element is wrapped nullable, and position i must hold the serializer that the
        // coding methods use for element i.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(serializers[5]), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(serializers[12]),
                BuiltinSerializersKt.getNullable(serializers[13]), BuiltinSerializersKt.getNullable(serializers[14]),
                BuiltinSerializersKt.getNullable(serializers[15]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[18])};
    }

    static {
        // Registers 19 elements; only id is marked required, and the JSON keys genres,
        // systemTypes, casts, crew, videoUrls and imageUrls map to the list fields.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.dalnovex.majorcineplex.data.api.models.MovieDetailsJson", (GeneratedSerializer) INSTANCE, 19);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("posterUrl", true);
        serialDescriptor.addElement("genres", true);
        serialDescriptor.addElement("runtime", true);
        serialDescriptor.addElement("systemTypes", true);
        serialDescriptor.addElement("rating", true);
        serialDescriptor.addElement("releaseDate", true);
        serialDescriptor.addElement("featured", true);
        serialDescriptor.addElement("trailerUrl", true);
        serialDescriptor.addElement("synopsis", true);
        serialDescriptor.addElement("country", true);
        serialDescriptor.addElement("casts", true);
        serialDescriptor.addElement("crew", true);
        serialDescriptor.addElement("videoUrls", true);
        serialDescriptor.addElement("imageUrls", true);
        serialDescriptor.addElement("hasSneakPreview", true);
        serialDescriptor.addElement("hasAdvanceTicket", true);
        serialDescriptor.addElement("scheduledDays", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MovieDetailsJson movieDetailsJson = (MovieDetailsJson) value;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // id is written even when null, because this element has no default test.
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 0,
                stringSerializer, movieDetailsJson.id);

        // Unless the encoder forces defaults, a null title is left out of the output rather than
        // written as null.
        boolean shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 1);
        String title = movieDetailsJson.title;
        if (shouldEncode || title != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 1,
                    stringSerializer, title);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 2);
        String posterUrl = movieDetailsJson.posterUrl;
        if (shouldEncode || posterUrl != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 2,
                    stringSerializer, posterUrl);
        // The list elements are written with entries from the same array that deserialize reads
        // with, keeping both directions in step.
        KSerializer[] serializers = MovieDetailsJson.serializers;

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 3);
        List genreList = movieDetailsJson.genreList;
        if (shouldEncode || genreList != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 3,
                    serializers[3], genreList);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 4);
        Integer runtime = movieDetailsJson.runtime;
        if (shouldEncode || runtime != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 4,
                    IntSerializer.INSTANCE, runtime);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 5);
        List systemTypeList = movieDetailsJson.systemTypeList;
        if (shouldEncode || systemTypeList != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 5,
                    serializers[5], systemTypeList);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 6);
        String rating = movieDetailsJson.rating;
        if (shouldEncode || rating != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 6,
                    stringSerializer, rating);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 7);
        String releaseDate = movieDetailsJson.releaseDate;
        if (shouldEncode || releaseDate != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 7,
                    stringSerializer, releaseDate);

        // featured is a boxed Boolean, so a false value is still written; only null is skipped
        // when defaults are not forced.
        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 8);
        Boolean featured = movieDetailsJson.featured;
        if (shouldEncode || featured != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 8,
                    BooleanSerializer.INSTANCE, featured);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 9);
        String trailerUrl = movieDetailsJson.trailerUrl;
        if (shouldEncode || trailerUrl != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 9,
                    stringSerializer, trailerUrl);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 10);
        String synopsis = movieDetailsJson.synopsis;
        if (shouldEncode || synopsis != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 10,
                    stringSerializer, synopsis);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 11);
        String country = movieDetailsJson.country;
        if (shouldEncode || country != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 11,
                    stringSerializer, country);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 12);
        List castList = movieDetailsJson.castList;
        if (shouldEncode || castList != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 12,
                    serializers[12], castList);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 13);
        List crewList = movieDetailsJson.crewList;
        if (shouldEncode || crewList != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 13,
                    serializers[13], crewList);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 14);
        List videoUrlList = movieDetailsJson.videoUrlList;
        if (shouldEncode || videoUrlList != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 14,
                    serializers[14], videoUrlList);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 15);
        List imageUrlList = movieDetailsJson.imageUrlList;
        if (shouldEncode || imageUrlList != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 15,
                    serializers[15], imageUrlList);

        // As with featured, a false hasSneakPreview is written and only null is omitted.
        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 16);
        Boolean hasSneakPreview = movieDetailsJson.hasSneakPreview;
        if (shouldEncode || hasSneakPreview != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 16,
                    BooleanSerializer.INSTANCE, hasSneakPreview);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 17);
        Boolean hasAdvanceTicket = movieDetailsJson.hasAdvanceTicket;
        if (shouldEncode || hasAdvanceTicket != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 17,
                    BooleanSerializer.INSTANCE, hasAdvanceTicket);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 18);
        List scheduledDays = movieDetailsJson.scheduledDays;
        // Written only when non-null or when defaults are forced, like the other optional
        // elements.
        if (shouldEncode || scheduledDays != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 18,
                    serializers[18], scheduledDays);

        // Closes the structure opened by beginStructure at the top of serialize.
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
