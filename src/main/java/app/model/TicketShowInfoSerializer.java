/*
 * Converts TicketShowInfo to and from kotlinx.serialization formats as a structure of nine
 * elements, all described by one shared descriptor. deserialize reads elements in whatever order
 * the decoder reports them and records each index it sees as a bit in a mask. It then passes the
 * values and the mask to TicketShowInfo's mask constructor. serialize opens a structure and leaves
 * the element writing to TicketShowInfo's static write method. The static block creates the
 * singleton and the descriptor together, and the companion returns that singleton.
 */
package app.model;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import com.dalnovex.majorcineplex.domain.models.EventShowInfo;
import com.dalnovex.majorcineplex.domain.models.TicketShowInfo;

import app.serializer.DateSerializer;







import java.util.Date;

public final class TicketShowInfoSerializer implements GeneratedSerializer {
    /**
     * Created in the static block before the descriptor, which is built with a reference to it, so
     * both are ready once the class is initialised.
     */
    public static final TicketShowInfoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches element indices 0 to 8. Only indices 6 and 7, dateShowTime and
        // timeShowTime, use non-nullable string serializers, and event uses
        // EventShowInfoSerializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(EventShowInfoSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // The returned flag is not used, so decoding always goes through the decodeElementIndex
        // loop below, which handles elements in any order.
        beginStructure.decodeSequentially();
        boolean reading = true;
        String id = null;
        Date time = null;
        String theaterName = null;
        String audioLanguage = null;
        String subtitleLanguage = null;
        String systemType = null;
        String dateShowTime = null;
        String timeShowTime = null;
        EventShowInfo event = null;
        // Bit i is set when element i is read. For example, input with only id, dateShowTime and
        // timeShowTime gives 1 | 64 | 128 = 193.
        int mask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, which means the structure has no more
                // elements and ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // If index 0 appears twice, it is decoded again with the earlier value passed
                    // as previousValue, and bit 1 is simply set again.
                    id = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                    mask |= 1;
                    break;
                case 1:
                    time = (Date) beginStructure.decodeNullableSerializableElement(desc, 1, DateSerializer.INSTANCE, time);
                    mask |= 2;
                    break;
                case 2:
                    theaterName = (String) beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, theaterName);
                    mask |= 4;
                    break;
                case 3:
                    audioLanguage = (String) beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, audioLanguage);
                    mask |= 8;
                    break;
                case 4:
                    subtitleLanguage = (String) beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, subtitleLanguage);
                    mask |= 16;
                    break;
                case 5:
                    systemType = (String) beginStructure.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, systemType);
                    mask |= 32;
                    break;
                case 6:
                    // Elements 6 and 7 are read as plain strings with decodeStringElement, without
                    // the nullable wrapper used by the other string elements.
                    dateShowTime = beginStructure.decodeStringElement(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    timeShowTime = beginStructure.decodeStringElement(desc, 7);
                    mask |= 128;
                    break;
                case 8:
                    event = (EventShowInfo) beginStructure.decodeNullableSerializableElement(desc, 8, EventShowInfoSerializer.INSTANCE, event);
                    mask |= 256;
                    break;
                default:
                    // An index outside 0 to 8 is an element this descriptor does not define, so
                    // decoding stops with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Reached only when the loop exits normally. After an UnknownFieldException the structure
        // is not closed here.
        beginStructure.endStructure(desc);
        // Elements that were not read are still null here. The mask lets the constructor tell them
        // apart from elements that were read as null, and the final argument is passed as null.
        return new TicketShowInfo(mask, id, time, theaterName, audioLanguage, subtitleLanguage, systemType, dateShowTime, timeShowTime, event, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public TicketShowInfoSerializer() {
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // TicketShowInfo has no type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        TicketShowInfoSerializer ticketShowInfoSerializer = new TicketShowInfoSerializer();
        instance = ticketShowInfoSerializer;
        // Registers nine elements under TicketShowInfo's serial name. Only event is marked
        // optional; the other eight are added as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.TicketShowInfo", ticketShowInfoSerializer, 9);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("time", false);
        pluginGeneratedSerialDescriptor.addElement("theaterName", false);
        pluginGeneratedSerialDescriptor.addElement("audioLanguage", false);
        pluginGeneratedSerialDescriptor.addElement("subtitleLanguage", false);
        pluginGeneratedSerialDescriptor.addElement("systemType", false);
        pluginGeneratedSerialDescriptor.addElement("dateShowTime", false);
        pluginGeneratedSerialDescriptor.addElement("timeShowTime", false);
        pluginGeneratedSerialDescriptor.addElement("event", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast comes before the null checks, so a value of another type fails with
        // ClassCastException, while a null value reaches checkNotNullParameter.
        TicketShowInfo ticketShowInfo = (TicketShowInfo) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(ticketShowInfo, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // TicketShowInfo's static write method receives the same composite encoder and descriptor
        // and writes the elements. endStructure then closes the structure.
        TicketShowInfo.write$Self$major_7_18_4_b4060_prodGoogleRelease(ticketShowInfo, beginStructure, desc);
        beginStructure.endStructure(desc);
    }
}
