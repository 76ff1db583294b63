/*
 * Converts an order-confirmation record to and from five keys: id, createdOn, price, status and
 * payment. deserialize walks the input's keys by index, stores each value, and ORs a bit per index
 * into a mask. It then hands the mask and the values to the MGenOrderConfirmJson constructor.
 * serialize writes id unconditionally and every other key only when it is non-null or the encoder
 * requests defaults. childSerializers lists the nullable serializer for each index, and
 * PaymentMgenJsonSerializer handles the nested payment object in all three paths.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


public final class MGenOrderConfirmJsonSerializer implements GeneratedSerializer {
    public static final MGenOrderConfirmJsonSerializer INSTANCE = new MGenOrderConfirmJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Five elements; only id is registered as non-optional. Their order sets the indices 0 to
        // 4 relied on below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.MGenOrderConfirmJson", INSTANCE, 5);
        desc.addElement("id", false);
        desc.addElement("createdOn", true);
        desc.addElement("price", true);
        desc.addElement("status", true);
        desc.addElement("payment", true);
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
        // Opened here and closed by endStructure after the loop; an exception in between leaves it
        // unclosed.
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        String id = null;
        String createdOn = null;
        // price is held as a boxed Double so that an absent or null price stays null instead of
        // becoming 0.0.
        Double price = null;
        String status = null;
        PaymentMgenJson payment = null;
        int mask = 0;
        boolean running = true;
        while (running) {
            // Keys are handled in input order; -1 ends the loop.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    // The previous value is passed in, so a duplicated key is decoded against the
                    // first result.
                    id = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                    mask |= 1;
                    continue;
                case 1:
                    createdOn = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, createdOn);
                    mask |= 2;
                    continue;
                case 2:
                    price = (Double) input.decodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, price);
                    mask |= 4;
                    continue;
                case 3:
                    status = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, status);
                    mask |= 8;
                    continue;
                case 4:
                    // payment is decoded by the nested serializer and may come back null while
                    // still setting bit 16.
                    payment = (PaymentMgenJson) input.decodeNullableSerializableElement(desc, 4, PaymentMgenJsonSerializer.INSTANCE, payment);
                    mask |= 16;
                    continue;
                default:
                    // Indices outside 0 to 4 abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // For input carrying id, price and payment, the mask is 1 | 4 | 16 = 21, so the
        // constructor treats createdOn and status as absent.
        return new MGenOrderConfirmJson(mask, id, createdOn, price, status, payment);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast precedes the null checks, so a wrong type fails with ClassCastException.
        MGenOrderConfirmJson order = (MGenOrderConfirmJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(order, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // id is written even when null, so the key is always present in the output.
        output.encodeNullableSerializableElement(desc, 0, stringSerializer, order.id);
        // Optional properties are written only when set or when defaults must be encoded.
        boolean writeCreatedOn = output.shouldEncodeElementDefault(desc, 1);
        String createdOn = order.createdOn;
        // With createdOn null and defaults off, the key is skipped; a non-null value is always
        // written.
        if (writeCreatedOn || createdOn != null) {
            output.encodeNullableSerializableElement(desc, 1, stringSerializer, createdOn);
        }
        boolean writePrice = output.shouldEncodeElementDefault(desc, 2);
        Double price = order.price;
        if (writePrice || price != null) {
            // A null price is written as null only when the encoder asks for defaults.
            output.encodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, price);
        }
        boolean writeStatus = output.shouldEncodeElementDefault(desc, 3);
        String status = order.status;
        if (writeStatus || status != null) {
            output.encodeNullableSerializableElement(desc, 3, stringSerializer, status);
        }
        boolean writePayment = output.shouldEncodeElementDefault(desc, 4);
        PaymentMgenJson payment = order.payment;
        if (writePayment || payment != null) {
            output.encodeNullableSerializableElement(desc, 4, PaymentMgenJsonSerializer.INSTANCE, payment);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One entry per descriptor index: three strings, a Double at index 2 and the payment
        // serializer at index 4, all nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(PaymentMgenJsonSerializer.INSTANCE)};
    }
}
