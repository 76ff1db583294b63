/*
 * Converts a movie showtime entry to and from a structured format through kotlinx.serialization.
 * It covers eight elements: seven nullable strings (id, time, theater name, audio and subtitle
 * languages, system type and ticket sales opening date) and a nullable event object handled by
 * EventJsonSerializer.INSTANCE. The descriptor marks id as required and the rest as optional.
 * deserialize gathers values into locals plus a presence mask and passes both to the
 * MovieShowTimeJson constructor. serialize always writes the id and writes the other seven only
 * when they are non-null or the encoder asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RendaBexShowtimeMovieJsonSerializer implements GeneratedSerializer {
    /**
     * Declared ahead of the static block so the descriptor constructor receives the finished
     * instance rather than null.
     */
    public static final RendaBexShowtimeMovieJsonSerializer instance = new RendaBexShowtimeMovieJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 8 must equal the number of addElement calls. Element order fixes the
        // indexes shared by the decode switch, the seen bits, the encoder and the array from childSerializers().
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.RendaBexShowtimeJson.MovieShowTimeJson", instance,
                8);
        // The false flag makes id non-optional, unlike every element added after it.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("time", true);
        serialDescriptor.addElement("theaterName", true);
        serialDescriptor.addElement("audioLanguage", true);
        serialDescriptor.addElement("subtitleLanguage", true);
        serialDescriptor.addElement("systemType", true);
        serialDescriptor.addElement("ticketSalesOpeningDate", true);
        serialDescriptor.addElement("event", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single static descriptor shared by every call.
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Opens the object; endStructure below closes it after the loop.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        // Bit i is set once element i has been read.
        int seen = 0;
        String showtimeId = null;
        String time = null;
        String theaterName = null;
        String audioLanguage = null;
        String subtitleLanguage = null;
        String systemType = null;
        String ticketSalesOpeningDate = null;
        EventJsonModel event = null;
        boolean decoding = true;
        while (decoding) {
            // Keys can appear in any order, and each maps to the index fixed by the descriptor; -1
            // marks the end, and any other value outside 0 to 7 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The key is id, but the value lands in showtimeId; a repeated key overwrites
                    // the earlier value.
                    showtimeId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, showtimeId);
                    seen |= 1;
                    break;
                case 1:
                    time = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, time);
                    seen |= 2;
                    break;
                case 2:
                    theaterName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, theaterName);
                    seen |= 4;
                    break;
                case 3:
                    audioLanguage = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, audioLanguage);
                    seen |= 8;
                    break;
                case 4:
                    subtitleLanguage = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, subtitleLanguage);
                    seen |= 16;
                    break;
                case 5:
                    systemType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, systemType);
                    seen |= 32;
                    break;
                case 6:
                    // ticketSalesOpeningDate is decoded as a plain string; no date parsing happens
                    // here.
                    ticketSalesOpeningDate = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, ticketSalesOpeningDate);
                    seen |= 64;
                    break;
                case 7:
                    // The nested event object is decoded by EventJsonSerializer; a null in the
                    // input leaves event null.
                    event = (EventJsonModel) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, EventJsonSerializer.INSTANCE, event);
                    seen |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: {"id":"S1","time":"10:00","event":null} sets bits 1, 2 and 128, so seen is 131,
        // and the other five strings stay null.
        return new MovieShowTimeJson(seen, showtimeId, time, theaterName, audioLanguage, subtitleLanguage, systemType, ticketSalesOpeningDate, event);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no generic parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MovieShowTimeJson showtime = (MovieShowTimeJson) value;
        // The cast comes first, so a value of another type fails with ClassCastException before
        // the null checks run.
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(showtime, "value");
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // One StringSerializer reference is shared by all seven string elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Unlike the optional elements, no shouldEncodeElementDefault check guards index 0, so a
        // null showtimeId is still written, as null.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, showtime.showtimeId);
        boolean encodeTime = compositeEncoder.shouldEncodeElementDefault(descriptor, 1);
        String time = showtime.time;
        // With default settings a null time is omitted entirely; the same rule repeats for indexes
        // 2 through 7.
        if (encodeTime || time != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, time);
        }
        boolean encodeTheaterName = compositeEncoder.shouldEncodeElementDefault(descriptor, 2);
        String theaterName = showtime.theaterName;
        if (encodeTheaterName || theaterName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, theaterName);
        }
        boolean encodeAudioLanguage = compositeEncoder.shouldEncodeElementDefault(descriptor, 3);
        String audioLanguage = showtime.audioLanguage;
        if (encodeAudioLanguage || audioLanguage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, audioLanguage);
        }
        boolean encodeSubtitleLanguage = compositeEncoder.shouldEncodeElementDefault(descriptor, 4);
        String subtitleLanguage = showtime.subtitleLanguage;
        if (encodeSubtitleLanguage || subtitleLanguage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, stringSerializer, subtitleLanguage);
        }
        boolean encodeSystemType = compositeEncoder.shouldEncodeElementDefault(descriptor, 5);
        String systemType = showtime.systemType;
        if (encodeSystemType || systemType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, stringSerializer, systemType);
        }
        boolean encodeTicketSalesOpeningDate = compositeEncoder.shouldEncodeElementDefault(descriptor, 6);
        // The field salesOpenDate is written under the key ticketSalesOpeningDate at index 6.
        String ticketSalesOpeningDate = showtime.salesOpenDate;
        if (encodeTicketSalesOpeningDate || ticketSalesOpeningDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, stringSerializer, ticketSalesOpeningDate);
        }
        boolean encodeEvent = compositeEncoder.shouldEncodeElementDefault(descriptor, 7);
        // The field eventJsonModel goes out under the key event through EventJsonSerializer,
        // matching how it was decoded.
        EventJsonModel event = showtime.eventJsonModel;
        if (encodeEvent || event != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, EventJsonSerializer.INSTANCE, event);
        }
        // Closes the object opened by beginStructure; every element call must come before it.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Every slot wraps its serializer with getNullable, so each element accepts null in both
        // directions.
        KSerializer[] serializers = new KSerializer[8];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        // Only slot 7 uses the event serializer; slots 0 to 6 are nullable strings.
        serializers[7] = BuiltinSerializersKt.getNullable(EventJsonSerializer.INSTANCE);
        return serializers;
    }
}
