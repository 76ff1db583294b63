/*
 * Converts PaymentRequest to and from a three-element structure: optional nullable type and cardId
 * strings and a required, non-nullable communication element handled by
 * CommunicationSerializer.instance. Decoding tracks read elements in a bitmask so the
 * PaymentRequest constructor can reject input without communication. Encoding writes type and
 * cardId only when non-null or when the encoder asks for defaults, and always writes
 * communication.
 */
package api.request;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PaymentRequestSerializer implements GeneratedSerializer {

    public static final PaymentRequestSerializer INSTANCE = new PaymentRequestSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.internal.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String type = null;
        // The result is not used, so decoding always runs through the index loop.
        beginStructure.decodeSequentially();
        boolean reading = true;
        String cardId = null;
        // Each bit marks a field that was read
        int seen = 0;
        // Stays null unless index 2 is read, in which case bit 4 stays clear and the constructor
        // throws.
        Communication2 communication = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, ending the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    // cardId, index 1, may be an explicit null and sets bit 2 either way.
                    cardId = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, cardId);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    // Communication goes through decodeSerializableElement rather than the
                    // nullable variant, matching its non-nullable entry in childSerializers.
                    communication = (Communication2) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, CommunicationSerializer.instance, communication);
                    seen |= 4;
                } else {
                    // Any index beyond 2 lies outside the descriptor and aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                // type, index 0, sets bit 1.
                type = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, type);
                seen |= 1;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new PaymentRequest(seen, type, cardId, communication);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        PaymentRequest paymentRequest = (PaymentRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(paymentRequest, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // True when the encoder writes elements still at their default of null.
        boolean encodeType = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        String type = paymentRequest.type;
        // So a null type is left out unless defaults are requested.
        if (encodeType || type != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, type);
        }
        boolean encodeCardId = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String cardId = paymentRequest.cardId;
        // cardId follows the same rule at index 1.
        if (encodeCardId || cardId != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, cardId);
        }
        // Required element, written unconditionally after the optional ones.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, CommunicationSerializer.instance, paymentRequest.communication);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Index order is type, cardId, communication; only the first two are wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), CommunicationSerializer.instance};
    }

    static {
        // Three elements, added below in index order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.PaymentRequest", INSTANCE, 3);
        // type and cardId are flagged optional; communication is not.
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("cardId", true);
        pluginGeneratedSerialDescriptor.addElement("communication", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
