/*
 * Converts RequirementJson to and from kotlinx.serialization formats as three optional elements:
 * description, age and school. deserialize gathers the elements with a presence mask and passes
 * both to the RequirementJson constructor. serialize omits null elements unless the encoder asks
 * for defaults. In both directions, the age and school elements are delegated to AgeJsonSerializer
 * and SchoolReqJsonSerializer.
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

public final class RequirementJsonSerializer implements GeneratedSerializer {
    /**
     * Created before the static block so the descriptor can name this serializer.
     */
    public static final RequirementJsonSerializer instance = new RequirementJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.dalnovex.majorcineplex.data.api.models.RequirementJson", instance, 3);
        // The element names differ from the RequirementJson fields that serialize reads:
        // description is written from name, age from range, and school from flag.
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("age", true);
        pluginGeneratedSerialDescriptor.addElement("school", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Fails fast on a null decoder before any structure is opened.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        // Bit n of the mask is set when the element with index n was read.
        int mask = 0;
        String name = null;
        IntPairJson age = null;
        BooleanFlagJson school = null;
        // Example: input holding only age yields index 1, then -1. The mask is then 2, and name
        // and school stay null.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, name);
                mask |= 1;
            } else if (index == 1) {
                // age is decoded as IntPairJson and school as BooleanFlagJson through their own
                // serializers. Each call receives the previous value in case a key is repeated.
                age = (IntPairJson) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, AgeJsonSerializer.INSTANCE, age);
                mask |= 2;
            } else {
                if (index != 2) {
                    // Any index other than -1, 0, 1 or 2 raises UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                school = (BooleanFlagJson) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, SchoolReqJsonSerializer.INSTANCE, school);
                mask |= 4;
            }
        }
        // Closes the structure opened by beginStructure before RequirementJson is constructed.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new RequirementJson(mask, name, age, school);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // An argument that is not a RequirementJson fails at this cast before the null checks.
        RequirementJson value = (RequirementJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Each element is written only when defaults are requested or the field is non-null. With
        // defaults off, an all-null value produces an empty structure.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, value.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.range != null) {
            // value.range is encoded with AgeJsonSerializer, the same serializer that deserialize
            // uses for index 1.
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, AgeJsonSerializer.INSTANCE, value.range);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.flag != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, SchoolReqJsonSerializer.INSTANCE, value.flag);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    /**
     * Each entry is wrapped with getNullable in index order and must stay aligned with the
     * serializers used in b and d.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // For example, index 1 here is the nullable AgeJsonSerializer, matching both the decode
        // call and the encode call for age.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AgeJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SchoolReqJsonSerializer.INSTANCE)};
    }
}
