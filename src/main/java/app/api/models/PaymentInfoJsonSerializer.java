/*
 * Converts PaymentInfoJson to and from its serialized form, which has four optional elements:
 * invoiceNumber, transactionId and type as strings, and card as a CardJson2 handled by
 * CardJsonSerializer2. deserialize accepts elements in whatever order the input gives, keeps the
 * value and a bit mask of the elements seen, then builds PaymentInfoJson from both. serialize
 * writes the elements in index order, skipping nulls unless the encoder asks for defaults. The
 * static descriptor fixes each name's index, and deserialize, serialize and childSerializers all
 * depend on it.
 */
package app.api.models;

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

public final class PaymentInfoJsonSerializer implements GeneratedSerializer {
    public static final PaymentInfoJsonSerializer INSTANCE = new PaymentInfoJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 4 must equal the number of addElement calls below, and each element's
        // index is its position in that sequence.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PaymentInfoJson", INSTANCE, 4);
        // Every element is marked optional, so any subset may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("invoiceNumber", true);
        pluginGeneratedSerialDescriptor.addElement("transactionId", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("card", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = PaymentInfoJsonSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        beginStructure.decodeSequentially();
        String invoiceNumber = null;
        String transactionId = null;
        String type = null;
        CardJson2 card = null;
        // Bits are 1 for invoiceNumber, 2 for transactionId, 4 for type and 8 for card. For
        // example, input with only type and card yields seen 12.
        int seen = 0;
        int reading = 1;
        while (reading != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 means the structure has no more elements and ends the loop.
            if (decodeElementIndex == -1) {
                reading = 0;
            } else {
                if (decodeElementIndex == 0) {
                    // The value decoded so far is passed as the previous value for this element.
                    invoiceNumber = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, invoiceNumber);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    transactionId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, transactionId);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    type = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, type);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    card = (CardJson2) beginStructure.decodeNullableSerializableElement(descriptor, 3, CardJsonSerializer2.INSTANCE, card);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 3 is rejected with UnknownFieldException carrying
                    // that index.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        beginStructure.endStructure(descriptor);
        return new PaymentInfoJson(seen, invoiceNumber, transactionId, type, card);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PaymentInfoJson value = (PaymentInfoJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = PaymentInfoJsonSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Each element is written only when it is non-null or shouldEncodeElementDefault is true
        // for its index. For example, with defaults off and only transactionId set, the output
        // holds just transactionId.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.invoiceNumber != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.invoiceNumber);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.transactionId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.transactionId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.type != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.type);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.card != null) {
            // card is written through CardJsonSerializer2, the same serializer deserialize uses
            // for index 3.
            beginStructure.encodeNullableSerializableElement(descriptor, 3, CardJsonSerializer2.INSTANCE, value.card);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries are nullable and listed in descriptor index order; changing the order would
        // mismatch the elements.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CardJsonSerializer2.INSTANCE)};
    }
}
