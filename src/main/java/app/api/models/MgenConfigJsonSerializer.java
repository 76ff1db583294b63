/*
 * Converts a configuration object with two nullable flags, isEnableRegistration and
 * isShowInAccount, to and from kotlinx.serialization formats. One shared instance owns a
 * descriptor built once when the class loads. Element indexes 0 and 1 from that descriptor are
 * shared by childSerializers, by the decode loop's presence bits and by the encode calls. Decoding
 * gathers the two values and a bitmask and passes them to the MgenConfigJson constructor, and
 * encoding leaves out null flags unless defaults are requested.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MgenConfigJsonSerializer implements GeneratedSerializer {
    public static final MgenConfigJsonSerializer INSTANCE = new MgenConfigJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.MgenConfigJson", INSTANCE, 2);
        // Both elements are marked optional, so input may contain neither flag, one flag or both.
        pluginGeneratedSerialDescriptor.addElement("isEnableRegistration", true);
        pluginGeneratedSerialDescriptor.addElement("isShowInAccount", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Each child is the nullable form of the Boolean serializer, so an explicit null is
        // accepted for either flag.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        Boolean bool = null;
        Boolean bool2 = null;
        boolean z = true;
        // Bit 1 is set when isEnableRegistration was read and bit 2 when isShowInAccount was read;
        // an empty object leaves the mask at 0 and both values null.
        int i = 0;
        while (z) {
            int readIndex = beginStructure.decodeElementIndex(descriptor2);
            if (readIndex == -1) {
                z = false;
            } else if (readIndex == 0) {
                // A value decoded as null still sets its bit, so an explicit null and an absent
                // element give different masks (1 versus 0) with the same null value.
                bool = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, bool);
                i |= 1;
            } else if (readIndex != 1) {
                // Only indexes 0 and 1 exist, so any other index except -1 raises
                // UnknownFieldException.
                throw new UnknownFieldException(readIndex);
            } else {
                bool2 = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, bool2);
                i |= 2;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Arguments go in the order mask, element 0, element 1.
        return new MgenConfigJson(i, bool, bool2);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MgenConfigJson mgenConfigJson = (MgenConfigJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(mgenConfigJson, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Null elements are skipped unless the encoder asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || mgenConfigJson.isEnableRegistration != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, mgenConfigJson.isEnableRegistration);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || mgenConfigJson.isShowInAccount != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, mgenConfigJson.isShowInAccount);
        }
        // The structure is closed even when neither flag was written, which produces an empty
        // object.
        beginStructure.endStructure(descriptor2);
    }
}
