/*
 * Reads and writes OrderConfirmJson through kotlinx.serialization, using a sixteen-element
 * descriptor built once in the static block. Four elements (id, cinema, showtime and movie) are
 * registered as non-optional, and the other twelve are optional. The serializers for the list and
 * ticket-type elements come from the shared OrderConfirmJson.childSerializers array at slots 4, 5,
 * 11, 14 and 15; the rest use the string or double serializers or the sibling model serializers.
 * deserialize gathers the elements into locals and a sixteen-bit presence mask, then calls
 * OrderConfirmJson's mask-taking constructor. serialize always writes the four non-optional
 * elements and writes each optional one only when it is set or the format encodes defaults.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Has no instance fields; the single INSTANCE is registered with the descriptor and reused for
 * every call.
 */
public final class OrderConfirmJsonSerializer implements GeneratedSerializer<OrderConfirmJson> {

    public static final OrderConfirmJsonSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OrderConfirmJsonSerializer orderConfirmJsonSerializer = new OrderConfirmJsonSerializer();
        INSTANCE = orderConfirmJsonSerializer;
        // The 16 is the element count and must equal the number of addElement calls. Each call's
        // position becomes that element's index and its bit in seenMask, so inserting an element
        // shifts every later index and bit.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.OrderConfirmJson", orderConfirmJsonSerializer, 16);
        // false marks id as required in the descriptor, yet its serializer in childSerializers and
        // deserialize is nullable, so a null value is still accepted for it.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("createdOn", true);
        // cinema and showtime (index 3) are required and use non-nullable serializers, unlike the
        // optional elements around them.
        pluginGeneratedSerialDescriptor.addElement("cinema", false);
        pluginGeneratedSerialDescriptor.addElement("showtime", false);
        pluginGeneratedSerialDescriptor.addElement("seats", true);
        pluginGeneratedSerialDescriptor.addElement("ticketTypes", true);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        pluginGeneratedSerialDescriptor.addElement("fullPrice", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("tax", true);
        // movie, at index 10, is the last of the four required elements, and its serializer is
        // also non-nullable.
        pluginGeneratedSerialDescriptor.addElement("movie", false);
        pluginGeneratedSerialDescriptor.addElement("promotions", true);
        pluginGeneratedSerialDescriptor.addElement("bookingNumber", true);
        pluginGeneratedSerialDescriptor.addElement("payment", true);
        pluginGeneratedSerialDescriptor.addElement("coupons", true);
        pluginGeneratedSerialDescriptor.addElement("ticketType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // This shared array is indexed by element position. Only slots 4, 5, 11, 14 and 15 are
        // read here, and each is wrapped as nullable.
        KSerializer[] serializers = OrderConfirmJson.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor. Positions 2, 3 and 10 hold non-null serializers and
        // the rest accept null, so changing an element's type means editing this array,
        // deserialize and serialize together.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), TicketCinemaJsonSerializer.INSTANCE, TicketShowTimeJsonSerializer.instance, BuiltinSerializersKt.getNullable(serializers[4]), BuiltinSerializersKt.getNullable(serializers[5]), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(TaxJsonSerializer.INSTANCE), MovieOrderJsonSerializer.INSTANCE, BuiltinSerializersKt.getNullable(serializers[11]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(PaymentInfoJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[14]), BuiltinSerializersKt.getNullable(serializers[15])};
    }

    @Override
    public final OrderConfirmJson deserialize(Decoder decoder) {
        KSerializer[] serializers;
        int i;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Read once so that every list and ticket-type case below uses the same array slots as
        // childSerializers.
        serializers = OrderConfirmJson.childSerializers;
        // The return value is not used, so the elements are always read one at a time through the
        // loop.
        compositeDecoder.decodeSequentially();
        String id = null;
        TicketCinemaJson cinema = null;
        TicketShowTimeJson showtime = null;
        List seats = null;
        List ticketTypes = null;
        String createdOn = null;
        Double price = null;
        String status = null;
        TaxJson tax = null;
        MovieOrderJson movie = null;
        List promotions = null;
        String bookingNumber = null;
        PaymentInfoJson payment = null;
        List coupons = null;
        TicketTypesJson ticketType = null;
        // Each decoded element sets its bit in seenMask
        int seenMask = 0;
        Double fullPrice = null;
        boolean decoding = true;
        while (decoding) {
            // Elements may arrive in any order; -1 signals the end of the object and clears the
            // loop flag.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, id);
                    seenMask |= 1;
                    break;
                case 1:
                    createdOn = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, createdOn);
                    seenMask |= 2;
                    break;
                case 2:
                    // cinema, showtime and movie are read with decodeSerializableElement and a
                    // plain serializer, not the nullable variant that the optional elements use.
                    cinema = (TicketCinemaJson) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, TicketCinemaJsonSerializer.INSTANCE, cinema);
                    seenMask |= 4;
                    break;
                case 3:
                    showtime = (TicketShowTimeJson) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, TicketShowTimeJsonSerializer.instance, showtime);
                    seenMask |= 8;
                    break;
                case 4:
                    seats = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, serializers[4], seats);
                    seenMask |= 16;
                    break;
                case 5:
                    ticketTypes = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, serializers[5], ticketTypes);
                    seenMask |= 32;
                    break;
                case 6:
                    price = (Double) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, DoubleSerializer.INSTANCE, price);
                    seenMask |= 64;
                    break;
                case 7:
                    fullPrice = (Double) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, DoubleSerializer.INSTANCE, fullPrice);
                    // The OR passes through the scratch variable i; the result is the same as
                    // seenMask |= 128.
                    i = seenMask | 128;
                    seenMask = i;
                    break;
                case 8:
                    status = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, status);
                    seenMask |= 256;
                    break;
                case 9:
                    tax = (TaxJson) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, TaxJsonSerializer.INSTANCE, tax);
                    i = seenMask | 512;
                    seenMask = i;
                    break;
                case 10:
                    movie = (MovieOrderJson) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 10, MovieOrderJsonSerializer.INSTANCE, movie);
                    seenMask |= 1024;
                    break;
                case 11:
                    promotions = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, serializers[11], promotions);
                    i = seenMask | 2048;
                    seenMask = i;
                    break;
                case 12:
                    bookingNumber = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, StringSerializer.INSTANCE, bookingNumber);
                    i = seenMask | 4096;
                    seenMask = i;
                    break;
                case 13:
                    // The bit is computed before decoding, but seenMask is assigned only after the
                    // decode returns. If the decoder throws, the mask is left unchanged.
                    i = seenMask | 8192;
                    payment = (PaymentInfoJson) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, PaymentInfoJsonSerializer.INSTANCE, payment);
                    seenMask = i;
                    break;
                case 14:
                    i = seenMask | 16384;
                    coupons = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, serializers[14], coupons);
                    seenMask = i;
                    break;
                case 15:
                    i = 32768 | seenMask;
                    ticketType = (TicketTypesJson) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, serializers[15], ticketType);
                    seenMask = i;
                    break;
                default:
                    // Any index other than -1 and 0 to 15 aborts with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with id, cinema, showtime, price and movie gives seenMask 1+4+8+64+1024 =
        // 1101, and the bits for every absent optional element stay clear. The arguments follow
        // descriptor order, so fullPrice comes right after price.
        return new OrderConfirmJson(seenMask, id, createdOn, cinema, showtime, seats, ticketTypes, price, fullPrice, status, tax, movie, promotions, bookingNumber, payment, coupons, ticketType);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, OrderConfirmJson value) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // id is written without the default check that the optional elements get, so it reaches
        // the encoder even when it is null.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, value.id);
        // Optional elements are written when defaults are encoded or the value is set
        boolean encodeCreatedOn = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String createdOn = value.createdOn;
        if (encodeCreatedOn || createdOn != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, createdOn);
        }
        TicketCinemaJsonSerializer ticketCinemaJsonSerializer = TicketCinemaJsonSerializer.INSTANCE;
        // cinema, showtime and movie are written through structureEncoder, which is
        // compositeEncoder, and none of the three gets a null check.
        CompositeEncoder structureEncoder = compositeEncoder;
        structureEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, ticketCinemaJsonSerializer, value.cinema);
        structureEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, TicketShowTimeJsonSerializer.instance, value.showtime);
        boolean encodeSeats = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
        // Fetched once and reused for the elements at indices 4, 5, 11, 14 and 15, the same slots
        // deserialize reads.
        KSerializer[] serializers = OrderConfirmJson.childSerializers;
        // The model field is seatList while the element name is seats; only the descriptor name
        // reaches the output.
        List seats = value.seatList;
        if (encodeSeats || seats != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, serializers[4], seats);
        }
        boolean encodeTicketTypes = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
        // The model field ticketTypeList is written under the descriptor name ticketTypes at index
        // 5.
        List ticketTypes = value.ticketTypeList;
        if (encodeTicketTypes || ticketTypes != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, serializers[5], ticketTypes);
        }
        boolean encodePrice = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6);
        Double price = value.price;
        // Under default JSON settings a null price is left out entirely, while a price of 0.0 is
        // non-null and is written.
        if (encodePrice || price != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, DoubleSerializer.INSTANCE, price);
        }
        boolean encodeFullPrice = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7);
        Double fullPrice = value.fullPrice;
        if (encodeFullPrice || fullPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, DoubleSerializer.INSTANCE, fullPrice);
        }
        boolean encodeStatus = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8);
        String status = value.status;
        if (encodeStatus || status != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, status);
        }
        boolean encodeTax = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9);
        TaxJson tax = value.tax;
        if (encodeTax || tax != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, TaxJsonSerializer.INSTANCE, tax);
        }
        // movie is written in its index slot, between tax and promotions. The elements are emitted
        // in index order, so moving this call would change the order of keys in the output.
        structureEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 10, MovieOrderJsonSerializer.INSTANCE, value.movie);
        boolean encodePromotions = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11);
        List promotions = value.promotions;
        if (encodePromotions || promotions != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, serializers[11], promotions);
        }
        boolean encodeBookingNumber = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 12);
        String bookingNumber = value.bookingNumber;
        if (encodeBookingNumber || bookingNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, stringSerializer, bookingNumber);
        }
        boolean encodePayment = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 13);
        PaymentInfoJson payment = value.payment;
        if (encodePayment || payment != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, PaymentInfoJsonSerializer.INSTANCE, payment);
        }
        boolean encodeCoupons = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 14);
        List coupons = value.coupons;
        if (encodeCoupons || coupons != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, serializers[14], coupons);
        }
        boolean encodeTicketType = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 15);
        TicketTypesJson ticketType = value.ticketType;
        if (encodeTicketType || ticketType != null) {
            // Uses slot 15 of the shared array, the same serializer deserialize uses for
            // ticketType, so both directions agree on its shape.
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, serializers[15], ticketType);
        }
        // Closes the object; it must follow the last element write.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
