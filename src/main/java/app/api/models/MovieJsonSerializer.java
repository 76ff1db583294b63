/*
 * Converts MovieJson to and from kotlinx.serialization formats as a structure of sixteen elements,
 * of which only id is marked required. deserialize collects each element into a local, records its
 * index in a bit mask, and then hands the mask and all locals to the MovieJson constructor.
 * serialize writes id unconditionally and every other element only when the encoder wants defaults
 * or the value differs from the default it is compared with. List elements use the serializers
 * held in MovieJson.childSerializers in both directions.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class MovieJsonSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block so the descriptor can point back at this serializer.
     */
    public static final MovieJsonSerializer instance = new MovieJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 16 must match the addElement calls below. Each call's position fixes
        // that element's index, which the switch, the encode calls and childSerializers all use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.dalnovex.majorcineplex.data.api.models.MovieJson", instance, 16);
        // Passing false makes id the only required element. Every other element is optional and
        // may be absent from input.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("posterUrl", true);
        pluginGeneratedSerialDescriptor.addElement("coverUrl", true);
        pluginGeneratedSerialDescriptor.addElement("widescreenUrl", true);
        pluginGeneratedSerialDescriptor.addElement("genres", true);
        pluginGeneratedSerialDescriptor.addElement("releaseDate", true);
        pluginGeneratedSerialDescriptor.addElement("runtime", true);
        pluginGeneratedSerialDescriptor.addElement("rating", true);
        pluginGeneratedSerialDescriptor.addElement("systemTypes", true);
        pluginGeneratedSerialDescriptor.addElement("hasSneakPreview", true);
        pluginGeneratedSerialDescriptor.addElement("hasAdvanceTicket", true);
        pluginGeneratedSerialDescriptor.addElement("scheduledDays", true);
        pluginGeneratedSerialDescriptor.addElement("isCoverFeatured", true);
        pluginGeneratedSerialDescriptor.addElement("featured", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Fails fast on a null decoder before beginStructure opens anything.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Indices 5, 9 and 12 take their list serializers from this array, so its entries must sit
        // at those positions.
        KSerializer[] childSerializers = MovieJson.childSerializers;
        compositeDecoder.decodeSequentially();
        // Bit n of the mask is set when the element with index n was read.
        int mask = 0;
        // The locals start at null, false or 0. An absent element keeps that value and leaves its
        // mask bit clear, and both the value and the mask reach the MovieJson constructor.
        int runtime = 0;
        String id = null;
        String title = null;
        String posterUrl = null;
        String coverUrl = null;
        String wideScreenUrl = null;
        List genreList = null;
        String releaseDate = null;
        String rating = null;
        List systemTypeList = null;
        List scheduledDays = null;
        String status = null;
        boolean hasSneakPreview = false;
        boolean hasAdvanceTicket = false;
        boolean isCoverFeatured = false;
        boolean isFeatured = false;
        boolean reading = true;
        // Example: input holding only id, title and runtime yields indices 0, 1 and 7, then -1.
        // The mask is then 1 | 2 | 128 = 131, and genreList stays null.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // Each case writes one local and ORs in 1 << index, so case 8 (rating) sets 256 and
            // case 15 (status) sets 32768.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // id, title, posterUrl, rating and status are read with f, which takes no
                    // previous value. The strings that may be null (coverUrl, widescreenUrl,
                    // releaseDate) go through k with StringSerializer.INSTANCE.
                    id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // title, posterUrl, rating and status are decoded as plain strings, so these
                    // locals hold either a decoded string or their initial null.
                    title = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    posterUrl = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // coverUrl, widescreenUrl and releaseDate accept an explicit null value in
                    // input. That null is stored and still sets the mask bit.
                    coverUrl = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, coverUrl);
                    mask |= 8;
                    break;
                case 4:
                    wideScreenUrl = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, wideScreenUrl);
                    mask |= 16;
                    break;
                case 5:
                    // The genres list is decoded through MovieJson.childSerializers[5], the same
                    // entry that childSerializers() reports and serialize uses for this index.
                    genreList = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, childSerializers[5], genreList);
                    mask |= 32;
                    break;
                case 6:
                    releaseDate = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, releaseDate);
                    mask |= 64;
                    break;
                case 7:
                    // runtime and the four booleans are primitives. An absent element stays 0 or
                    // false with its bit clear, so only the mask tells it apart from an explicit 0
                    // or false.
                    runtime = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    rating = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    // systemTypes and scheduledDays follow the same pattern at indices 9 and 12,
                    // with bits 512 and 4096.
                    systemTypeList = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 9, childSerializers[9], systemTypeList);
                    mask |= 512;
                    break;
                case 10:
                    hasSneakPreview = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    hasAdvanceTicket = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 11);
                    mask |= 2048;
                    break;
                case 12:
                    scheduledDays = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 12, childSerializers[12], scheduledDays);
                    mask |= 4096;
                    break;
                case 13:
                    isCoverFeatured = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    // The element named featured is stored in isFeatured, so the local name and
                    // the serial name differ.
                    isFeatured = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    status = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 15);
                    mask |= 32768;
                    break;
                default:
                    // Any index outside -1 to 15 raises UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure before MovieJson is constructed.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The arguments follow the mask in element index order 0 to 15, which ties the
        // constructor's parameter order to the descriptor.
        return new MovieJson(mask, id, title, posterUrl, coverUrl, wideScreenUrl, genreList, releaseDate, runtime, rating, systemTypeList, hasSneakPreview, hasAdvanceTicket, scheduledDays, isCoverFeatured, isFeatured, status);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * id is always written. Every other element is written when m returns true or the value
     * differs from its default. The defaults are "N/A" for title, "" for posterUrl and rating,
     * null for the nullable strings, EmptyList.INSTANCE for the lists, 0 for runtime, false for the booleans
     * and "COMING_SOON" for status. For example, a movie with status "COMING_SOON" and runtime 0
     * omits both.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // An argument that is not a MovieJson fails at this cast before the null checks run.
        MovieJson value = (MovieJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        CompositeEncoder structureEncoder = compositeEncoder;
        // id is written with no default check, which matches its required status in the
        // descriptor.
        structureEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.id);
        // Example: with defaults off, a title of "N/A" is left out and any other title is written.
        if (structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(value.title, "N/A")) {
            structureEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.title);
        }
        // posterUrl and rating use an empty string as their default, so with defaults off an empty
        // value is left out.
        if (structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(value.posterUrl, "")) {
            structureEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.posterUrl);
        }
        // Nullable strings are written only when they are non-null, unless defaults are requested,
        // in which case a null is written through the nullable encode call.
        if (structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || value.coverUrl != null) {
            structureEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, value.coverUrl);
        }
        if (structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || value.wideScreenUrl != null) {
            structureEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, value.wideScreenUrl);
        }
        // Lists are compared by equality with EmptyList.INSTANCE, so any list equal to it is omitted, not
        // only that exact instance.
        boolean encodeGenres = structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
        // One EmptyList reference and the MovieJson.childSerializers array are read once and
        // reused for all three list elements below.
        EmptyList emptyList = EmptyList.INSTANCE;
        KSerializer[] childSerializers = MovieJson.childSerializers;
        // Example: an empty genre list equal to EmptyList.INSTANCE is skipped, while a one-item
        // list is written with childSerializers[5].
        if (encodeGenres || !Intrinsics.areEqual(value.genreList, emptyList)) {
            structureEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, childSerializers[5], value.genreList);
        }
        if (structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || value.releaseDate != null) {
            structureEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, value.releaseDate);
        }
        // Example: a runtime of 120 is written, while a runtime of 0 is left out unless defaults
        // are requested.
        if (structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || value.runtime != 0) {
            structureEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 7, value.runtime);
        }
        if (structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || !Intrinsics.areEqual(value.rating, "")) {
            structureEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 8, value.rating);
        }
        if (structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || !Intrinsics.areEqual(value.systemTypeList, emptyList)) {
            structureEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 9, childSerializers[9], value.systemTypeList);
        }
        // Booleans use false as their default, so with defaults off only true values are written.
        if (structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10) || value.hasSneakPreview) {
            structureEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 10, value.hasSneakPreview);
        }
        if (structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11) || value.hasAdvanceTicket) {
            structureEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 11, value.hasAdvanceTicket);
        }
        if (structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 12) || !Intrinsics.areEqual(value.scheduledDays, emptyList)) {
            structureEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 12, childSerializers[12], value.scheduledDays);
        }
        if (structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 13) || value.isCoverFeatured) {
            structureEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 13, value.isCoverFeatured);
        }
        if (structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 14) || value.isFeatured) {
            structureEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 14, value.isFeatured);
        }
        // status is the last element. A value of COMING_SOON is dropped when defaults are off, and
        // any other status is written.
        if (structureEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 15) || !Intrinsics.areEqual(value.status, "COMING_SOON")) {
            structureEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 15, value.status);
        }
        // Closes the structure through compositeEncoder, which is the same object as
        // structureEncoder.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    /**
     * One serializer per element index. Only indices 3, 4 and 6 are wrapped with BuiltinSerializersKt.getNullable,
     * matching the three strings decoded through k. Lists reuse MovieJson.childSerializers.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Entry positions must equal element indices. Index 7 uses IntSerializer, and indices 10,
        // 11, 13 and 14 use BooleanSerializer, matching the primitive decode and encode calls.
        KSerializer[] childSerializers = MovieJson.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), childSerializers[5], BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, stringSerializer, childSerializers[9], booleanSerializer, booleanSerializer, childSerializers[12], booleanSerializer, booleanSerializer, stringSerializer};
    }
}
