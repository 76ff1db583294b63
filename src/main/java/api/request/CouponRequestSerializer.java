/*
 * Converts CouponRequest to and from a kotlinx.serialization format through a singleton serializer
 * and one shared descriptor. serialize always writes the id, and writes each optional string only
 * when it is non-null or the format asks for defaults. deserialize reads elements in whatever
 * order the decoder reports them and marks each one in a bitmask. It hands the values and the mask
 * to CouponRequest's decoding constructor, which enforces the required id. The addElement order in
 * the static block fixes the indices 0, 1 and 2 that both methods use.
 */
package api.request;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CouponRequestSerializer implements GeneratedSerializer {
    public static final CouponRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CouponRequestSerializer serializer = new CouponRequestSerializer();
        INSTANCE = serializer;
        // Serial names are what appear in encoded form, so couponId is written as "id". The second
        // argument of addElement marks an element optional, which leaves only id required when
        // decoding.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.CouponRequest", serializer, 3);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("areaCode", true);
        serialDescriptor.addElement("code", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CouponRequestSerializer.descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CouponRequest couponRequest = (CouponRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(couponRequest, "value");
        PluginGeneratedSerialDescriptor descriptor = CouponRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        CompositeEncoder output = compositeEncoder;
        output.encodeStringElement(descriptor, 0, couponRequest.couponId);
        // If the format says not to encode defaults and areaCode is null, element 1 is left out
        // entirely; code below follows the same rule.
        boolean encodeAreaCode = output.shouldEncodeElementDefault(descriptor, 1);
        String areaCode = couponRequest.areaCode;
        if (encodeAreaCode || areaCode != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, areaCode);
        }
        boolean encodeCode = output.shouldEncodeElementDefault(descriptor, 2);
        String code = couponRequest.code;
        if (encodeCode || code != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, code);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers are listed in descriptor order. The two optional strings are wrapped
        // as nullable to match the null values they may carry.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CouponRequestSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The result is ignored, so every element goes through the index loop below.
        beginStructure.decodeSequentially();
        String id = null;
        boolean reading = true;
        String areaCode = null;
        String code = null;
        int seen = 0;
        while (reading) {
            // -1 marks the end of the structure. Any index above 2 is not declared by this
            // descriptor and raises UnknownFieldException. A repeated element overwrites the
            // earlier value and sets the same bit again.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                areaCode = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, areaCode);
                seen |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                code = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, code);
                seen |= 4;
            }
        }
        beginStructure.endStructure(descriptor);
        // Input holding only id gives seen = 1, with areaCode and code still null. Input without
        // id leaves bit 1 clear, and the constructor rejects it.
        return new CouponRequest(seen, id, areaCode, code);
    }
}
