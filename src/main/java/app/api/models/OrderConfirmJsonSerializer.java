package app.api.models;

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
 * Reads and writes OrderConfirmJson as sixteen elements. id, cinema, showtime and movie are always
 * written; the other twelve are written only when they pass the check in serialize.
 */
public final class OrderConfirmJsonSerializer implements GeneratedSerializer<OrderConfirmJson> {

    public static final OrderConfirmJsonSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        OrderConfirmJsonSerializer orderConfirmJsonSerializer = new OrderConfirmJsonSerializer();
        INSTANCE = orderConfirmJsonSerializer;
        // The count 16 equals the number of names added below. The names are listed in index
        // order, so id is 0 and ticketType is 15, matching the case numbers in deserialize and the
        // writes in serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.OrderConfirmJson", orderConfirmJsonSerializer, 16);
        // The second argument is false only for id, cinema, showtime and movie, which are the four
        // elements serialize writes unconditionally.
        pluginGeneratedSerialDescriptor.k("id", false);
        pluginGeneratedSerialDescriptor.k("createdOn", true);
        pluginGeneratedSerialDescriptor.k("cinema", false);
        pluginGeneratedSerialDescriptor.k("showtime", false);
        pluginGeneratedSerialDescriptor.k("seats", true);
        pluginGeneratedSerialDescriptor.k("ticketTypes", true);
        pluginGeneratedSerialDescriptor.k("price", true);
        pluginGeneratedSerialDescriptor.k("fullPrice", true);
        pluginGeneratedSerialDescriptor.k("status", true);
        pluginGeneratedSerialDescriptor.k("tax", true);
        pluginGeneratedSerialDescriptor.k("movie", false);
        pluginGeneratedSerialDescriptor.k("promotions", true);
        pluginGeneratedSerialDescriptor.k("bookingNumber", true);
        pluginGeneratedSerialDescriptor.k("payment", true);
        pluginGeneratedSerialDescriptor.k("coupons", true);
        pluginGeneratedSerialDescriptor.k("ticketType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // This class reads only slots 4, 5, 11, 14 and 15 of OrderConfirmJson.childSerializers,
        // here and in deserialize and serialize. The entries of the returned array follow element
        // index order.
        KSerializer[] serializers = OrderConfirmJson.childSerializers;
        StringSerializer stringSerializer = StringSerializer.a;
        // cinema, showtime and movie are passed unwrapped, unlike every other entry.
        return new KSerializer[]{BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(stringSerializer), TicketCinemaJsonSerializer.INSTANCE, TicketShowTimeJsonSerializer.INSTANCE, BuiltinSerializersKt.o(serializers[4]), BuiltinSerializersKt.o(serializers[5]), BuiltinSerializersKt.o(DoubleSerializer.a), BuiltinSerializersKt.o(DoubleSerializer.a), BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(TaxJsonSerializer.INSTANCE), MovieOrderJsonSerializer.INSTANCE, BuiltinSerializersKt.o(serializers[11]), BuiltinSerializersKt.o(stringSerializer), BuiltinSerializersKt.o(PaymentInfoJsonSerializer.INSTANCE), BuiltinSerializersKt.o(serializers[14]), BuiltinSerializersKt.o(serializers[15])};
    }

    @Override
    public final OrderConfirmJson deserialize(Decoder decoder) {
        KSerializer[] serializers;
        int i;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.b(pluginGeneratedSerialDescriptor);
        serializers = OrderConfirmJson.childSerializers;
        compositeDecoder.w();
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
        // Loops until the index is -1. Elements may arrive in any order, and an index outside 0 to
        // 15 throws UnknownFieldException.
        while (decoding) {
            int index = compositeDecoder.t(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 0, StringSerializer.a, id);
                    seenMask |= 1;
                    break;
                case 1:
                    createdOn = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 1, StringSerializer.a, createdOn);
                    seenMask |= 2;
                    break;
                case 2:
                    cinema = (TicketCinemaJson) compositeDecoder.v(pluginGeneratedSerialDescriptor, 2, TicketCinemaJsonSerializer.INSTANCE, cinema);
                    seenMask |= 4;
                    break;
                case 3:
                    showtime = (TicketShowTimeJson) compositeDecoder.v(pluginGeneratedSerialDescriptor, 3, TicketShowTimeJsonSerializer.INSTANCE, showtime);
                    seenMask |= 8;
                    break;
                case 4:
                    seats = (List) compositeDecoder.k(pluginGeneratedSerialDescriptor, 4, serializers[4], seats);
                    seenMask |= 16;
                    break;
                case 5:
                    ticketTypes = (List) compositeDecoder.k(pluginGeneratedSerialDescriptor, 5, serializers[5], ticketTypes);
                    seenMask |= 32;
                    break;
                case 6:
                    price = (Double) compositeDecoder.k(pluginGeneratedSerialDescriptor, 6, DoubleSerializer.a, price);
                    seenMask |= 64;
                    break;
                case 7:
                    fullPrice = (Double) compositeDecoder.k(pluginGeneratedSerialDescriptor, 7, DoubleSerializer.a, fullPrice);
                    // Cases 7 and 9 to 15 go through i, but each still sets exactly bit 1 <<
                    // index, for example 128 for fullPrice.
                    i = seenMask | 128;
                    seenMask = i;
                    break;
                case 8:
                    status = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 8, StringSerializer.a, status);
                    seenMask |= 256;
                    break;
                case 9:
                    tax = (TaxJson) compositeDecoder.k(pluginGeneratedSerialDescriptor, 9, TaxJsonSerializer.INSTANCE, tax);
                    i = seenMask | 512;
                    seenMask = i;
                    break;
                case 10:
                    movie = (MovieOrderJson) compositeDecoder.v(pluginGeneratedSerialDescriptor, 10, MovieOrderJsonSerializer.INSTANCE, movie);
                    seenMask |= 1024;
                    break;
                case 11:
                    promotions = (List) compositeDecoder.k(pluginGeneratedSerialDescriptor, 11, serializers[11], promotions);
                    i = seenMask | 2048;
                    seenMask = i;
                    break;
                case 12:
                    bookingNumber = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 12, StringSerializer.a, bookingNumber);
                    i = seenMask | 4096;
                    seenMask = i;
                    break;
                case 13:
                    // The bit is computed before decoding but stored only after the call returns,
                    // so a failing decode never updates seenMask.
                    i = seenMask | 8192;
                    payment = (PaymentInfoJson) compositeDecoder.k(pluginGeneratedSerialDescriptor, 13, PaymentInfoJsonSerializer.INSTANCE, payment);
                    seenMask = i;
                    break;
                case 14:
                    i = seenMask | 16384;
                    coupons = (List) compositeDecoder.k(pluginGeneratedSerialDescriptor, 14, serializers[14], coupons);
                    seenMask = i;
                    break;
                case 15:
                    i = 32768 | seenMask;
                    ticketType = (TicketTypesJson) compositeDecoder.k(pluginGeneratedSerialDescriptor, 15, serializers[15], ticketType);
                    seenMask = i;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after index -1 ends the loop; an UnknownFieldException skips it.
        compositeDecoder.c(pluginGeneratedSerialDescriptor);
        // Example: if only id, cinema, showtime and movie arrive, seenMask is 1 + 4 + 8 + 1024 =
        // 1037. With all sixteen elements it is 65535.
        return new OrderConfirmJson(seenMask, id, createdOn, cinema, showtime, seats, ticketTypes, price, fullPrice, status, tax, movie, promotions, bookingNumber, payment, coupons, ticketType);
    }

    @Override
    public final void c() {}

    @Override
    public final void serialize(Encoder encoder, OrderConfirmJson value) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.b(pluginGeneratedSerialDescriptor);
        StringSerializer stringSerializer = StringSerializer.a;
        // id is written with no null check, unlike createdOn and the later optional elements.
        compositeEncoder.o(pluginGeneratedSerialDescriptor, 0, stringSerializer, value.id);
        // Optional elements are written when defaults are encoded or the value is set
        boolean encodeCreatedOn = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        String createdOn = value.createdOn;
        if (encodeCreatedOn || createdOn != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 1, stringSerializer, createdOn);
        }
        TicketCinemaJsonSerializer ticketCinemaJsonSerializer = TicketCinemaJsonSerializer.INSTANCE;
        // cinema, showtime and movie are written through structureEncoder, which is
        // compositeEncoder cast to os.f_2, and none of the three gets a null check.
        os.f_2 structureEncoder = (os.f_2) compositeEncoder;
        structureEncoder.x(pluginGeneratedSerialDescriptor, 2, ticketCinemaJsonSerializer, value.cinema);
        structureEncoder.x(pluginGeneratedSerialDescriptor, 3, TicketShowTimeJsonSerializer.INSTANCE, value.showtime);
        boolean encodeSeats = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        // These slots must stay aligned with the ones read in deserialize and childSerializers.
        KSerializer[] serializers = OrderConfirmJson.childSerializers;
        List seats = value.seats;
        if (encodeSeats || seats != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 4, serializers[4], seats);
        }
        boolean encodeTicketTypes = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        List ticketTypes = value.ticketTypes;
        if (encodeTicketTypes || ticketTypes != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 5, serializers[5], ticketTypes);
        }
        boolean encodePrice = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        Double price = value.price;
        if (encodePrice || price != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 6, DoubleSerializer.a, price);
        }
        boolean encodeFullPrice = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        Double fullPrice = value.fullPrice;
        if (encodeFullPrice || fullPrice != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 7, DoubleSerializer.a, fullPrice);
        }
        boolean encodeStatus = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        String status = value.status;
        if (encodeStatus || status != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 8, stringSerializer, status);
        }
        boolean encodeTax = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        TaxJson tax = value.tax;
        if (encodeTax || tax != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 9, TaxJsonSerializer.INSTANCE, tax);
        }
        structureEncoder.x(pluginGeneratedSerialDescriptor, 10, MovieOrderJsonSerializer.INSTANCE, value.movie);
        boolean encodePromotions = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        List promotions = value.promotions;
        if (encodePromotions || promotions != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 11, serializers[11], promotions);
        }
        boolean encodeBookingNumber = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        String bookingNumber = value.bookingNumber;
        if (encodeBookingNumber || bookingNumber != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 12, stringSerializer, bookingNumber);
        }
        boolean encodePayment = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        PaymentInfoJson payment = value.payment;
        if (encodePayment || payment != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 13, PaymentInfoJsonSerializer.INSTANCE, payment);
        }
        boolean encodeCoupons = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        List coupons = value.coupons;
        if (encodeCoupons || coupons != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 14, serializers[14], coupons);
        }
        boolean encodeTicketType = compositeEncoder.m(pluginGeneratedSerialDescriptor);
        TicketTypesJson ticketType = value.ticketType;
        if (encodeTicketType || ticketType != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 15, serializers[15], ticketType);
        }
        // Elements are written in ascending index order, 0 through 15.
        compositeEncoder.c(pluginGeneratedSerialDescriptor);
    }
}
