/*
 * Converts a show-time record to and from the kotlinx.serialization element stream: eight keys,
 * each tied to a fixed index. deserialize reads elements in any order into local variables and
 * records which indices arrived in a bit mask. It then passes the mask and the values to the
 * CinemaShowTimeJson constructor. serialize always writes the id, and writes every other field
 * only when it is non-null or when the encoder asks for defaults. childSerializers gives the
 * runtime one nullable serializer per index, in the same order.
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


public final class CinemaShowTimeJsonSerializer implements GeneratedSerializer {
    public static final CinemaShowTimeJsonSerializer INSTANCE = new CinemaShowTimeJsonSerializer();
    /**
     * Built once in the static block and shared by every call. The position of each addElement
     * call is the index used by deserialize, serialize and childSerializers, so reordering or
     * inserting an element means changing all four places together.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CinemaShowTimeJson", INSTANCE, 8);
        // id is the only element registered as non-optional (false); the other seven are optional
        // (true).
        desc.addElement("id", false);
        desc.addElement("time", true);
        desc.addElement("theaterName", true);
        desc.addElement("audioLanguage", true);
        desc.addElement("subtitleLanguage", true);
        desc.addElement("systemType", true);
        desc.addElement("ticketSalesOpeningDate", true);
        desc.addElement("event", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Every beginStructure here is paired with the endStructure after the loop; a thrown
        // exception skips endStructure and abandons the structure.
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        String id = null;
        String time = null;
        String theaterName = null;
        String audioLanguage = null;
        String subtitleLanguage = null;
        String systemType = null;
        String ticketSalesOpeningDate = null;
        CinemaEventJsonModel event = null;
        // Bit n is set when element n was read, so input holding only id and event gives 1 | 128 =
        // 129.
        int mask = 0;
        boolean running = true;
        while (running) {
            // decodeElementIndex returns the next key's index in input order, and returns -1
            // (DECODE_DONE) when the object ends.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    // The current value is passed as the previous value, so a key that appears
                    // twice is decoded against what the first read produced.
                    id = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                    mask |= 1;
                    continue;
                case 1:
                    time = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, time);
                    mask |= 2;
                    continue;
                case 2:
                    theaterName = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, theaterName);
                    mask |= 4;
                    continue;
                case 3:
                    audioLanguage = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, audioLanguage);
                    mask |= 8;
                    continue;
                case 4:
                    subtitleLanguage = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, subtitleLanguage);
                    mask |= 16;
                    continue;
                case 5:
                    systemType = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, systemType);
                    mask |= 32;
                    continue;
                case 6:
                    ticketSalesOpeningDate = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, ticketSalesOpeningDate);
                    mask |= 64;
                    continue;
                case 7:
                    // The nested event object is decoded by its own serializer; a JSON null yields
                    // a null event but still sets bit 128.
                    event = (CinemaEventJsonModel) input.decodeNullableSerializableElement(desc, 7, CinemaEventJsonModelSerializer.INSTANCE, event);
                    mask |= 128;
                    continue;
                default:
                    // Any index outside 0 to 7 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The constructor receives the mask so it can tell a key that was absent from a key that
        // was present with a null value.
        return new CinemaShowTimeJson(mask, id, time, theaterName, audioLanguage, subtitleLanguage, systemType, ticketSalesOpeningDate, event);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks, so a value of another type fails here with
        // ClassCastException.
        CinemaShowTimeJson showTime = (CinemaShowTimeJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(showTime, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // id is written even when it is null, so the output always contains the id key.
        output.encodeNullableSerializableElement(desc, 0, stringSerializer, showTime.id);
        // Optional properties are written only when set or when defaults must be encoded.
        boolean writeTime = output.shouldEncodeElementDefault(desc, 1);
        String time = showTime.time;
        // With time null and defaults not requested, the key is left out entirely; with time set
        // to any string it is always written.
        if (writeTime || time != null) {
            output.encodeNullableSerializableElement(desc, 1, stringSerializer, time);
        }
        boolean writeTheaterName = output.shouldEncodeElementDefault(desc, 2);
        String theaterName = showTime.theaterName;
        if (writeTheaterName || theaterName != null) {
            output.encodeNullableSerializableElement(desc, 2, stringSerializer, theaterName);
        }
        boolean writeAudioLanguage = output.shouldEncodeElementDefault(desc, 3);
        String audioLanguage = showTime.audioLanguage;
        if (writeAudioLanguage || audioLanguage != null) {
            output.encodeNullableSerializableElement(desc, 3, stringSerializer, audioLanguage);
        }
        boolean writeSubtitleLanguage = output.shouldEncodeElementDefault(desc, 4);
        String subtitleLanguage = showTime.subtitleLanguage;
        if (writeSubtitleLanguage || subtitleLanguage != null) {
            output.encodeNullableSerializableElement(desc, 4, stringSerializer, subtitleLanguage);
        }
        boolean writeSystemType = output.shouldEncodeElementDefault(desc, 5);
        String systemType = showTime.systemType;
        if (writeSystemType || systemType != null) {
            output.encodeNullableSerializableElement(desc, 5, stringSerializer, systemType);
        }
        boolean writeOpeningDate = output.shouldEncodeElementDefault(desc, 6);
        // The field salesOpenDate is written under the key ticketSalesOpeningDate at index 6.
        String ticketSalesOpeningDate = showTime.salesOpenDate;
        if (writeOpeningDate || ticketSalesOpeningDate != null) {
            output.encodeNullableSerializableElement(desc, 6, stringSerializer, ticketSalesOpeningDate);
        }
        boolean writeEvent = output.shouldEncodeElementDefault(desc, 7);
        CinemaEventJsonModel event = showTime.eventModel;
        if (writeEvent || event != null) {
            output.encodeNullableSerializableElement(desc, 7, CinemaEventJsonModelSerializer.INSTANCE, event);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Eight entries, one per descriptor index, each wrapped as nullable; entry 7 is the event
        // serializer, and entries 0 to 6 are strings.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(CinemaEventJsonModelSerializer.INSTANCE)};
    }
}
