/*
 * Reads and writes MpassRedemptionJson as a structure with one optional, nullable element,
 * errorCode, at index 0. The descriptor is built once in the static block. deserialize fills
 * errorCode if it appears, and serialize may leave it out entirely when it is null.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MpassRedemptionJsonSerializer implements GeneratedSerializer<MpassRedemptionJson> {

    public static final MpassRedemptionJsonSerializer INSTANCE = new MpassRedemptionJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.MpassRedemptionJson", INSTANCE, 1);
        // true marks errorCode as optional in the descriptor, which is what lets serialize skip it
        // below.
        pluginGeneratedSerialDescriptor.addElement("errorCode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public MpassRedemptionJson deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        compositeDecoder.decodeSequentially();
        int finishedAt = 0;
        // Kept as Object because decodeNullableSerializableElement returns Object; it is cast to
        // String only when the result is built.
        Object obj = null;
        boolean done = false;
        while (!done) {
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 signals that no elements remain; any index other than 0 throws
            // UnknownFieldException.
            if (elementIndex == -1) {
                done = true;
            } else if (elementIndex != 0) {
                throw new UnknownFieldException(elementIndex);
            } else {
                obj = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, obj);
                // Plain assignment is enough since there is only one element; the mask is 1 when
                // errorCode was present, even with a null value, and 0 otherwise.
                finishedAt = 1;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new MpassRedemptionJson(finishedAt, (String) obj);
    }

    @Override
    public void serialize(Encoder encoder, MpassRedemptionJson value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // errorCode is written when the encoder asks for defaults or when it is non-null; with a
        // null errorCode and no such request, the output has no errorCode key at all.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || value.errorCode != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.errorCode);
        }
        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Nullable wrapper, so that a null errorCode is a legal value for element 0.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
