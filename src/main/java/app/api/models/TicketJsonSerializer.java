/*
 * Converts TicketJson to and from kotlinx.serialization formats through an eleven-element
 * descriptor. deserialize loops over the element indices the decoder reports, decodes each into a
 * local, sets its bit in a presence mask, and passes the values and the mask to the TicketJson
 * constructor. serialize writes id and the cinema, movie and showtime objects unconditionally, and
 * gates every other element on shouldEncodeElementDefault. The seats list and ticketType
 * serializers come from slots 5 and 9 of TicketJson.serializers, which deserialize, serialize and
 * childSerializers all read.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

// Generated serializer for TicketJson
public final class TicketJsonSerializer implements GeneratedSerializer<TicketJson> {
    public static final TicketJsonSerializer INSTANCE = new TicketJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Elements 0, 2, 3 and 4 are flagged required and the rest optional. The indices fix both
        // the mask bits in deserialize and the slot order in childSerializers, so a new element
        // must be added in all three places.
        final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.TicketJson", INSTANCE, 11);
        serialDesc.addElement("id", false);
        serialDesc.addElement("bookingNumber", true);
        serialDesc.addElement("cinema", false);
        serialDesc.addElement("movie", false);
        serialDesc.addElement("showtime", false);
        serialDesc.addElement("seats", true);
        serialDesc.addElement("tax", true);
        serialDesc.addElement("status", true);
        serialDesc.addElement("price", true);
        serialDesc.addElement("ticketType", true);
        serialDesc.addElement("createdOn", true);
        descriptor = serialDesc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final TicketJson deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Only slots 5 and 9 of this array are read, for seats and ticketType.
        KSerializer[] serializers = TicketJson.serializers;
        input.decodeSequentially();
        Double price = null;
        String createdOn = null;
        TicketTypesJson ticketType = null;
        String id = null;
        String bookingNumber = null;
        TicketCinemaJson cinema = null;
        TicketMovieJson movie = null;
        TicketShowTimeJson showtime = null;
        List seats = null;
        TicketTaxJson tax = null;
        String status = null;
        // Bit n is set for element n, so a payload with only id, cinema, movie and showtime gives
        // 1 + 4 + 8 + 16 = 29.
        int seen = 0;
        boolean decoding = true;

        while (decoding) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 ends the loop, indices 0 to 10 each decode one element, and any other index
            // throws UnknownFieldException.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // id is decoded as nullable even though the descriptor marks it required, so
                    // an explicit null is accepted here.
                    id = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, id);
                    seen |= 1;
                    break;
                case 1:
                    bookingNumber = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, bookingNumber);
                    seen |= 2;
                    break;
                case 2:
                    // The three nested objects use non-nullable decodes, each with its own
                    // serializer.
                    cinema = (TicketCinemaJson) input.decodeSerializableElement(serialDesc, 2, TicketCinemaJsonSerializer.INSTANCE, cinema);
                    seen |= 4;
                    break;
                case 3:
                    movie = (TicketMovieJson) input.decodeSerializableElement(serialDesc, 3, TicketMovieJsonSerializer.INSTANCE, movie);
                    seen |= 8;
                    break;
                case 4:
                    // The showtime serializer is reached through a field named instance, not
                    // INSTANCE as for cinema and movie.
                    showtime = (TicketShowTimeJson) input.decodeSerializableElement(serialDesc, 4, TicketShowTimeJsonSerializer.instance, showtime);
                    seen |= 16;
                    break;
                case 5:
                    seats = (List) input.decodeNullableSerializableElement(serialDesc, 5, serializers[5], seats);
                    seen |= 32;
                    break;
                case 6:
                    tax = (TicketTaxJson) input.decodeNullableSerializableElement(serialDesc, 6, TicketTaxJsonSerializer.instance, tax);
                    seen |= 64;
                    break;
                case 7:
                    status = (String) input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, status);
                    seen |= 128;
                    break;
                case 8:
                    // price is held as a boxed Double, so an absent price stays null instead of
                    // becoming 0.0.
                    price = (Double) input.decodeNullableSerializableElement(serialDesc, 8, DoubleSerializer.INSTANCE, price);
                    seen |= 256;
                    break;
                case 9:
                    ticketType = (TicketTypesJson) input.decodeNullableSerializableElement(serialDesc, 9, serializers[9], ticketType);
                    seen |= 512;
                    break;
                case 10:
                    createdOn = (String) input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, createdOn);
                    // createdOn is kept as a string; no date handling happens in this serializer.
                    seen |= 1024;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // No presence check happens in this method. The mask goes to the constructor ahead of the
        // values, which follow descriptor order.
        return new TicketJson(seen, id, bookingNumber, cinema, movie, showtime, seats, tax, status, price, ticketType, createdOn);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final TicketJson value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        TicketJsonCompanion companion = TicketJson.Companion;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // id is read from the model field orderId and is written even when null.
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, value.orderId);
        // Optional elements are written when they differ from their default or defaults are encoded
        boolean encodeBookingNumber = output.shouldEncodeElementDefault(serialDesc, 1);
        String bookingNumber = value.bookingNumber;
        if (encodeBookingNumber || bookingNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, bookingNumber);
        }
        // The required object elements are written unconditionally.
        CompositeEncoder elementEncoder = output;
        elementEncoder.encodeSerializableElement(serialDesc, 2, TicketCinemaJsonSerializer.INSTANCE, value.cinema);
        elementEncoder.encodeSerializableElement(serialDesc, 3, TicketMovieJsonSerializer.INSTANCE, value.movie);
        elementEncoder.encodeSerializableElement(serialDesc, 4, TicketShowTimeJsonSerializer.instance, value.showtime);
        // With defaults off, a null seat list produces no seats entry at all.
        boolean encodeSeats = output.shouldEncodeElementDefault(serialDesc, 5);
        KSerializer[] serializers = TicketJson.serializers;
        // seatList feeds element 5 through slot 5 of the shared array, the same serializer that
        // deserialize uses.
        List seats = value.seatList;
        if (encodeSeats || seats != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, serializers[5], seats);
        }
        boolean encodeTax = output.shouldEncodeElementDefault(serialDesc, 6);
        TicketTaxJson tax = value.tax;
        // Unlike the other optional elements, tax is compared with a new default TicketTaxJson
        // rather than with null. It is skipped only when it equals that default, so a null tax
        // fails the comparison and is written as an explicit null.
        if (encodeTax || !Intrinsics.areEqual(tax, new TicketTaxJson())) {
            output.encodeNullableSerializableElement(serialDesc, 6, TicketTaxJsonSerializer.instance, tax);
        }
        boolean encodeStatus = output.shouldEncodeElementDefault(serialDesc, 7);
        String status = value.status;
        if (encodeStatus || status != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, stringSerializer, status);
        }
        boolean encodePrice = output.shouldEncodeElementDefault(serialDesc, 8);
        Double price = value.price;
        if (encodePrice || price != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, DoubleSerializer.INSTANCE, price);
        }
        boolean encodeTicketType = output.shouldEncodeElementDefault(serialDesc, 9);
        TicketTypesJson ticketType = value.ticketType;
        // ticketType uses slot 9 of the shared array, which childSerializers wraps nullable to
        // match.
        if (encodeTicketType || ticketType != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, serializers[9], ticketType);
        }
        boolean encodeCreatedOn = output.shouldEncodeElementDefault(serialDesc, 10);
        String createdOn = value.createdOn;
        if (encodeCreatedOn || createdOn != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, stringSerializer, createdOn);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = TicketJson.serializers;
        // Slot i holds the serializer for element i. Every optional element, plus id, is wrapped
        // nullable, while the three required objects are not.
        KSerializer[] result = new KSerializer[11];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        result[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[2] = TicketCinemaJsonSerializer.INSTANCE;
        result[3] = TicketMovieJsonSerializer.INSTANCE;
        result[4] = TicketShowTimeJsonSerializer.instance;
        // Slots 5 and 9 reuse the model's static serializers, keeping them identical to the ones
        // serialize and deserialize use.
        result[5] = BuiltinSerializersKt.getNullable(serializers[5]);
        result[6] = BuiltinSerializersKt.getNullable(TicketTaxJsonSerializer.instance);
        result[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        result[8] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        result[9] = BuiltinSerializersKt.getNullable(serializers[9]);
        result[10] = BuiltinSerializersKt.getNullable(stringSerializer);
        return result;
    }
}
