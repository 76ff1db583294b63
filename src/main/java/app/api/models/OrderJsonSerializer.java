/*
 * Converts OrderJson values to and from any kotlinx.serialization format through one static
 * descriptor that lists sixteen named elements in a fixed index order. The descriptor,
 * childSerializers(), deserialize(), serialize() and OrderJson.childSerializers all depend on that
 * index order, so changing an element's position means changing it in all of them together.
 * Decoding collects each element into a local, records which indexes appeared in a bit mask, and
 * passes the mask with the values to the OrderJson constructor. Encoding always writes id,
 * ticketTypes and seats; it writes every other element only when it is non-null or the format asks
 * for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OrderJsonSerializer implements GeneratedSerializer {
    /**
     * Static initialisers run in textual order, so INSTANCE already exists when the static block
     * below passes it to the descriptor constructor.
     */
    public static final OrderJsonSerializer INSTANCE = new OrderJsonSerializer();
    /**
     * Shared by getDescriptor(), deserialize() and serialize(), and built once in the static
     * block.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of sixteen must equal the number of addElement calls that follow. The
        // first argument is the serial name that formats see for this structure.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.OrderJson", INSTANCE, 16);
        // The boolean marks an element as optional: id, ticketTypes and seats pass false and every
        // other element passes true. The order of these calls fixes each element's index.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("createdOn", true);
        pluginGeneratedSerialDescriptor.addElement("cinema", true);
        pluginGeneratedSerialDescriptor.addElement("movie", true);
        pluginGeneratedSerialDescriptor.addElement("showtime", true);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        pluginGeneratedSerialDescriptor.addElement("fullPrice", true);
        pluginGeneratedSerialDescriptor.addElement("expiresOn", true);
        // ticketTypes and seats are the only list elements declared non-optional here.
        pluginGeneratedSerialDescriptor.addElement("ticketTypes", false);
        pluginGeneratedSerialDescriptor.addElement("seats", false);
        pluginGeneratedSerialDescriptor.addElement("promotions", true);
        pluginGeneratedSerialDescriptor.addElement("vouchers", true);
        pluginGeneratedSerialDescriptor.addElement("discount", true);
        pluginGeneratedSerialDescriptor.addElement("isReservable", true);
        pluginGeneratedSerialDescriptor.addElement("coupons", true);
        pluginGeneratedSerialDescriptor.addElement("mPass", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Serializers for the list-valued elements come from OrderJson.childSerializers, read by
        // descriptor index. Only positions 8, 9, 10, 11 and 14 of that array are used.
        KSerializer<?>[] childSerializers = OrderJson.childSerializers;
        // Positions in this array must match descriptor indexes 0 to 15. ticketTypes and seats (8
        // and 9) keep their child serializers unchanged, while every other position is wrapped
        // with getNullable so that it accepts a null value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(OrderCinemaJsonSerializer.instance),
                BuiltinSerializersKt.getNullable(MovieOrderJsonSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(OrderShowJsonSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                childSerializers[8],
                childSerializers[9],
                BuiltinSerializersKt.getNullable(childSerializers[10]),
                BuiltinSerializersKt.getNullable(childSerializers[11]),
                BuiltinSerializersKt.getNullable(DiscountJsonSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(childSerializers[14]),
                BuiltinSerializersKt.getNullable(MpassRedemptionJsonSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // A null decoder fails here, before beginStructure is called.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = OrderJsonSerializer.descriptor;
        // Every element read goes through this composite decoder, which must be closed with
        // endStructure once the loop ends.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // This is the same array that childSerializers() reads, so list elements decode with the
        // serializers the descriptor advertises.
        KSerializer[] childSerializers = OrderJson.childSerializers;
        beginStructure.decodeSequentially();
        String id = null;
        // Bit mask of the elements read from the input
        int i = 0;
        // Cleared only when the decoder reports that no elements remain.
        boolean reading = true;
        // Every local starts as null, so an element missing from the input reaches the constructor
        // as null with its mask bit still clear.
        String createdOn = null;
        OrderCinemaJson orderCinemaJson = null;
        MovieOrderJson movieOrderJson = null;
        OrderShowJson orderShowJson = null;
        Double price = null;
        Double fullPrice = null;
        String expiresOn = null;
        List ticketTypes = null;
        List seats = null;
        List promotions = null;
        List vouchers = null;
        DiscountJson discountJson = null;
        Boolean isReservable = null;
        List coupons = null;
        MpassRedemptionJson mpassRedemptionJson = null;
        while (reading) {
            // The decoder returns descriptor indexes in the order the input holds them, so each
            // case handles its element on its own. The current local is passed in as the previous
            // value, and the returned value replaces it.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's signal that the structure has no further elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Index n sets bit 2^n, so an input carrying id, price and seats ends with
                    // mask 1 | 32 | 512 = 545. id is read with the nullable call even though the
                    // descriptor marks it as required.
                    id = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    i |= 1;
                    break;
                case 1:
                    createdOn = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, createdOn);
                    i |= 2;
                    break;
                case 2:
                    orderCinemaJson = (OrderCinemaJson) beginStructure.decodeNullableSerializableElement(descriptor, 2, OrderCinemaJsonSerializer.instance, orderCinemaJson);
                    i |= 4;
                    break;
                case 3:
                    movieOrderJson = (MovieOrderJson) beginStructure.decodeNullableSerializableElement(descriptor, 3, MovieOrderJsonSerializer.INSTANCE, movieOrderJson);
                    i |= 8;
                    break;
                case 4:
                    orderShowJson = (OrderShowJson) beginStructure.decodeNullableSerializableElement(descriptor, 4, OrderShowJsonSerializer.INSTANCE, orderShowJson);
                    i |= 16;
                    break;
                case 5:
                    price = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, price);
                    i |= 32;
                    break;
                case 6:
                    fullPrice = (Double) beginStructure.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, fullPrice);
                    i |= 64;
                    break;
                case 7:
                    expiresOn = (String) beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, expiresOn);
                    i |= 128;
                    break;
                case 8:
                    // ticketTypes and seats use the non-nullable decodeSerializableElement, which
                    // matches their unwrapped entries in childSerializers().
                    ticketTypes = (List) beginStructure.decodeSerializableElement(descriptor, 8, childSerializers[8], ticketTypes);
                    i |= 256;
                    break;
                case 9:
                    seats = (List) beginStructure.decodeSerializableElement(descriptor, 9, childSerializers[9], seats);
                    i |= 512;
                    break;
                case 10:
                    // promotions, vouchers and coupons decode through the same child array but
                    // accept null.
                    promotions = (List) beginStructure.decodeNullableSerializableElement(descriptor, 10, childSerializers[10], promotions);
                    i |= 1024;
                    break;
                case 11:
                    vouchers = (List) beginStructure.decodeNullableSerializableElement(descriptor, 11, childSerializers[11], vouchers);
                    i |= 2048;
                    break;
                case 12:
                    discountJson = (DiscountJson) beginStructure.decodeNullableSerializableElement(descriptor, 12, DiscountJsonSerializer.INSTANCE, discountJson);
                    i |= 4096;
                    break;
                case 13:
                    isReservable = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, isReservable);
                    i |= 8192;
                    break;
                case 14:
                    coupons = (List) beginStructure.decodeNullableSerializableElement(descriptor, 14, childSerializers[14], coupons);
                    i |= 16384;
                    break;
                case 15:
                    mpassRedemptionJson = (MpassRedemptionJson) beginStructure.decodeNullableSerializableElement(descriptor, 15, MpassRedemptionJsonSerializer.INSTANCE, mpassRedemptionJson);
                    // Bit 32768 is 2^15, the highest bit this structure uses, well inside an int.
                    i |= 32768;
                    break;
                default:
                    // An index outside -1 to 15 means the decoder reported an element this
                    // descriptor does not list, and decoding stops with this exception.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Closes the structure opened above; it runs only after the loop has seen -1.
        beginStructure.endStructure(descriptor);
        // The mask comes first, so the constructor receives both the values and which of them
        // appeared. The remaining arguments follow descriptor indexes 0 to 15.
        return new OrderJson(i, id, createdOn, orderCinemaJson, movieOrderJson, orderShowJson, price, fullPrice, expiresOn, ticketTypes, seats, promotions, vouchers, discountJson, isReservable, coupons, mpassRedemptionJson);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the same static descriptor on every call, the one that deserialize() and
        // serialize() read.
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are needed here, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null checks. An argument of another type therefore fails with
        // ClassCastException, while a null argument passes the cast and is rejected by the check
        // two lines below.
        OrderJson orderJson = (OrderJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(orderJson, "value");
        PluginGeneratedSerialDescriptor descriptor = OrderJsonSerializer.descriptor;
        // Every element write goes through this composite encoder, which endStructure closes at
        // the end.
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // id is written on every call, even when null, because the descriptor does not mark it
        // optional.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, orderJson.id);
        // Optional elements follow one rule: write the element when the format asks for defaults
        // through shouldEncodeElementDefault or when the field is non-null. With createdOn null
        // and defaults off, the createdOn key is left out entirely.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || orderJson.createdOn != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, orderJson.createdOn);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || orderJson.cinema != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, OrderCinemaJsonSerializer.instance, orderJson.cinema);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || orderJson.movie != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, MovieOrderJsonSerializer.INSTANCE, orderJson.movie);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || orderJson.showtime != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, OrderShowJsonSerializer.INSTANCE, orderJson.showtime);
        }
        // price and fullPrice are boxed Doubles, so null here means absent rather than zero.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || orderJson.price != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, orderJson.price);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || orderJson.fullPrice != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, orderJson.fullPrice);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || orderJson.expiresOn != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, orderJson.expiresOn);
        }
        // This is the same child array that deserialize() and childSerializers() read, fetched
        // here for the list elements from index 8 on.
        KSerializer[] childSerializers = OrderJson.childSerializers;
        // The fields ticketTypeList and seatList are always written, under the names ticketTypes
        // and seats and with non-nullable serializers.
        beginStructure.encodeSerializableElement(descriptor, 8, childSerializers[8], orderJson.ticketTypeList);
        beginStructure.encodeSerializableElement(descriptor, 9, childSerializers[9], orderJson.seatList);
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || orderJson.promotions != null) {
            // encodeNullableSerializableElement handles a null value itself, so the raw child
            // serializer is passed without the getNullable wrapper that childSerializers() adds.
            beginStructure.encodeNullableSerializableElement(descriptor, 10, childSerializers[10], orderJson.promotions);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || orderJson.vouchers != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 11, childSerializers[11], orderJson.vouchers);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || orderJson.discount != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 12, DiscountJsonSerializer.INSTANCE, orderJson.discount);
        }
        // The field reservable is written under the name isReservable, the name declared at index
        // 13.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || orderJson.reservable != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, orderJson.reservable);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 14) || orderJson.coupons != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 14, childSerializers[14], orderJson.coupons);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 15) || orderJson.mPass != null) {
            // mPass is the last element; index 15 ends the same order that deserialize() follows.
            beginStructure.encodeNullableSerializableElement(descriptor, 15, MpassRedemptionJsonSerializer.INSTANCE, orderJson.mPass);
        }
        // Closes the structure opened above, after each of the sixteen elements has had its chance
        // to be written.
        beginStructure.endStructure(descriptor);
    }
}
