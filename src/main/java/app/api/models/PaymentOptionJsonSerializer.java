/*
 * Converts payment option objects to and from any kotlinx.serialization format. Each has four
 * optional, nullable elements: two lists, an integer and a string. The list elements at indexes 0
 * and 1 take their serializers from the model's shared typeSerializers array, so those positions
 * must match the descriptor. Decoding gathers the elements and a presence mask into the model
 * constructor. Encoding writes an element only when it is non-null or the format asks for
 * defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PaymentOptionJsonSerializer implements GeneratedSerializer {
    public static final PaymentOptionJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new PaymentOptionJsonSerializer();
        // Element count 4 matches the addElement calls, and true marks all four as optional.
        final PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PaymentOptionJson", PaymentOptionJsonSerializer.INSTANCE, 4);
        serialDescriptor.addElement("paymentTypes", true);
        serialDescriptor.addElement("cards", true);
        serialDescriptor.addElement("cashBalance", true);
        serialDescriptor.addElement("cardNumberPattern", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PaymentOptionJsonSerializer.descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = PaymentOptionJsonSerializer.descriptor;
        final CompositeDecoder output = decoder.beginStructure(descriptor);
        // Only positions 0 and 1 of this shared array are read; they supply the list serializers
        // for paymentTypes and cards.
        final KSerializer[] serializers = PaymentOptionJson.typeSerializers;
        output.decodeSequentially();
        String cardNumberPattern = null;
        Integer cashBalance = null;
        List paymentTypes = null;
        List cards = null;
        int more = 1;
        int seen = 0;
        while (more != 0) {
            final int index = output.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            cardNumberPattern = (String) output.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, cardNumberPattern);
                            seen |= 0x8;
                        } else {
                            cashBalance = (Integer) output.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, cashBalance);
                            seen |= 0x4;
                        }
                    } else {
                        cards = (List) output.decodeNullableSerializableElement(descriptor, 1, serializers[1], cards);
                        seen |= 0x2;
                    }
                } else {
                    paymentTypes = (List) output.decodeNullableSerializableElement(descriptor, 0, serializers[0], paymentTypes);
                    seen |= 0x1;
                }
            } else {
                more = 0;
            }
        }
        output.endStructure(descriptor);
        // Constructor arguments follow descriptor order, not the order in which the locals were
        // declared.
        return new PaymentOptionJson(seen, paymentTypes, cards, cashBalance, cardNumberPattern);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final PaymentOptionJson paymentOptionJson = (PaymentOptionJson) o;
        final PluginGeneratedSerialDescriptor descriptor = PaymentOptionJsonSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final Object companion = PaymentOptionJson.Companion;
        if (output.shouldEncodeElementDefault(descriptor, 0) || paymentOptionJson.paymentTypes != null) {
            output.encodeNullableSerializableElement(descriptor, 0, PaymentOptionJson.typeSerializers[0], paymentOptionJson.paymentTypes);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || paymentOptionJson.cards != null) {
            output.encodeNullableSerializableElement(descriptor, 1, PaymentOptionJson.typeSerializers[1], paymentOptionJson.cards);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || paymentOptionJson.cashBalance != null) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, paymentOptionJson.cashBalance);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || paymentOptionJson.cardNumberPattern != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, paymentOptionJson.cardNumberPattern);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] serializers = PaymentOptionJson.typeSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(serializers[0]), BuiltinSerializersKt.getNullable(serializers[1]), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
}
