/*
 * Converts PackageResponseJson to and from a structured encoding through a shared instance and
 * descriptor built once in the static block. deserialize gathers up to seven values plus a bit
 * mask recording which ones arrived, and passes both to the PackageResponseJson constructor.
 * serialize reads the object's fields and writes them to the same seven indices. The list and the
 * package type at indices 5 and 6 use the serializers held in PackageResponseJson.serializers, so
 * that array must have entries at both positions.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

/**
 * Reads and writes PackageResponseJson with seven properties at indices 0 to 6: id, name, periodicity,
 * requirement, price, details and membershipType.
 */
public final class PackageJsonSerializer implements GeneratedSerializer {
    public static final PackageJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor takes it as its
        // generated serializer.
        PackageJsonSerializer packageJsonSerializer = new PackageJsonSerializer();
        INSTANCE = packageJsonSerializer;
        // The element count of 7 must equal the number of addElement calls. Only id is marked
        // required (false); the other six are optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PackageResponseJson", packageJsonSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("periodicity", true);
        pluginGeneratedSerialDescriptor.addElement("requirement", true);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        pluginGeneratedSerialDescriptor.addElement("details", true);
        pluginGeneratedSerialDescriptor.addElement("membershipType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Null-checks the decoder and then opens the structure. The loop must end normally and
        // reach endStructure before the object is built.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Slots 5 and 6 use the serializers declared on PackageResponseJson; the other slots use fixed
        // serializers.
        KSerializer[] serializers = PackageResponseJson.serializers;
        compositeDecoder.decodeSequentially();
        boolean z = true;
        // i collects presence bits. The locals start as null, so an element that never arrives
        // reaches the constructor as null with its bit clear.
        int i = 0;
        String id = null;
        String name = null;
        String periodicity = null;
        RequirementJson requirementJson = null;
        Double price = null;
        List list = null;
        PackageTypeJson packageDetailsJson = null;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // list2 holds the list decoded so far. Every case except 5 puts it back unchanged, and
            // case 5 passes it in as the previous value.
            List list2 = list;
            // Each case sets one bit in i, from 1 for index 0 up to 64 for index 6, for the
            // PackageResponseJson constructor. -1 ends the loop, and an unknown index throws.
            switch (index) {
                // -1 means the decoder has no more elements for this structure.
                case -1:
                    z = false;
                    break;
                case 0:
                    id = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, id);
                    // A present but null value still sets its bit, so the constructor can tell an
                    // explicit null from an absent element.
                    i |= 1;
                    list = list2;
                    break;
                case 1:
                    name = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, name);
                    i |= 2;
                    list = list2;
                    break;
                case 2:
                    periodicity = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, periodicity);
                    i |= 4;
                    list = list2;
                    break;
                case 3:
                    requirementJson = (RequirementJson) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, RequirementJsonSerializer.instance, requirementJson);
                    i |= 8;
                    list = list2;
                    break;
                case 4:
                    price = (Double) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, DoubleSerializer.INSTANCE, price);
                    i |= 16;
                    list = list2;
                    break;
                case 5:
                    list = (List) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, serializers[5], list2);
                    i |= 32;
                    break;
                case 6:
                    packageDetailsJson = (PackageTypeJson) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, serializers[6], packageDetailsJson);
                    i |= 64;
                    list = list2;
                    break;
                default:
                    // An index outside 0 to 6 has no descriptor entry, so decoding stops with
                    // UnknownFieldException instead of skipping it.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // The arguments follow the mask in index order 0 to 6.
        return new PackageResponseJson(i, id, name, periodicity, requirementJson, price, list, packageDetailsJson);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PackageResponseJson packageJson = (PackageResponseJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(packageJson, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot 0, named id in the descriptor, is filled from the status field. In the same way,
        // slots 1 to 6 take message, errorCode, requirement, amount, items and meta.
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, packageJson.status);
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || packageJson.message != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, packageJson.message);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || packageJson.errorCode != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, packageJson.errorCode);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || packageJson.requirement != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, RequirementJsonSerializer.instance, packageJson.requirement);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || packageJson.amount != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, DoubleSerializer.INSTANCE, packageJson.amount);
        }
        boolean shouldEncodeDetails = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5);
        // Slots 5 and 6 use the entries at those positions of PackageResponseJson.serializers, the
        // same ones deserialize reads with, so both directions handle these types alike.
        KSerializer[] serializers = PackageResponseJson.serializers;
        if (shouldEncodeDetails || packageJson.items != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, serializers[5], packageJson.items);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || packageJson.meta != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, serializers[6], packageJson.meta);
        }
        // Closes the structure opened by beginStructure above; the two calls must pair.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = PackageResponseJson.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(RequirementJsonSerializer.instance), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[5]), BuiltinSerializersKt.getNullable(serializers[6])};
    }
}
