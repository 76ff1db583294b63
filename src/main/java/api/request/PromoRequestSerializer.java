/*
 * Converts PromoRequest to and from a three-element structure: required id and code strings and an
 * optional nullable areaCode. Decoding reads elements by index into locals, records each in a
 * bitmask and passes the mask and values to the PromoRequest constructor. Encoding always writes
 * id and code and writes areaCode only when it is non-null or the encoder asks for defaults.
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

public final class PromoRequestSerializer implements GeneratedSerializer {

    public static final PromoRequestSerializer INSTANCE = new PromoRequestSerializer();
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
        // The result is not used, so decoding always runs through the index loop.
        beginStructure.decodeSequentially();
        // Each bit marks a field that was read
        int seen = 0;
        boolean reading = true;
        // All three start null; seen records which ones the input actually supplied.
        String code = null;
        String areaCode = null;
        String id = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, ending the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    // code, index 1, is read with decodeStringElement, which has no null form,
                    // unlike areaCode below.
                    code = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    // areaCode, index 2, may be null and sets bit 4.
                    areaCode = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, areaCode);
                    seen |= 4;
                } else {
                    // Indices above 2 lie outside the descriptor and abort decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                // id, index 0, sets bit 1.
                id = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // With all three read, seen = 7; with only id and code, seen = 3.
        return new PromoRequest(seen, id, code, areaCode);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        PromoRequest promoRequest = (PromoRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(promoRequest, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // id and code are written without checks, as required elements.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, promoRequest.id);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, promoRequest.code);
        // True when the encoder writes elements still at their default of null.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        String areaCode = promoRequest.areaCode;
        // So a null areaCode is omitted unless defaults are requested.
        if (shouldEncodeElementDefault || areaCode != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, areaCode);
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index order is id, code, areaCode; only areaCode is wrapped as nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    static {
        // Three elements, added below in index order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.PromoRequest", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        // Only areaCode is flagged optional.
        pluginGeneratedSerialDescriptor.addElement("areaCode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
