/*
 * Converts PackageModelJson to and from a structured format through the kotlinx.serialization
 * encoder and decoder APIs. A static block builds INSTANCE and a seven-element descriptor in which
 * only id is required. deserialize reads elements by index into locals, records each in a presence
 * bitmask and passes both to the PackageModelJson constructor; serialize writes id and then each
 * optional element. The details element at index 5 uses the serializer stored at slot 5 of
 * PackageModelJson.childSerializers in both directions.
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

public final class PackageModelJsonSerializer implements GeneratedSerializer {
    public static final PackageModelJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Element serializers in descriptor order: id is a plain string, and the other six are wrapped
     * with getNullable so a null value can be read or written.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = PackageModelJson.childSerializers;
        KSerializer[] serializers = new KSerializer[7];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[3] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        serializers[4] = BuiltinSerializersKt.getNullable(RequirementJsonSerializer.instance);
        // Reuses slot 5 of PackageModelJson.childSerializers for details instead of building a
        // serializer here.
        serializers[5] = BuiltinSerializersKt.getNullable(childSerializers[5]);
        serializers[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        KSerializer[] childSerializers = PackageModelJson.childSerializers;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        Object id = null;
        Object name = null;
        Object periodicity = null;
        Object price = null;
        Object requirement = null;
        Object details = null;
        Object expiresOn = null;
        int seen = 0;

        boolean reading = true;
        // Loops until decodeElementIndex returns -1, the library's end-of-structure value;
        // elements may arrive in any order, and a repeated index decodes again with the earlier
        // value passed in as the previous value.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                // id is read with decodeStringElement and sets bit 1; every other index reads
                // through a nullable serializer and sets the bit 2 to the power of its index.
                case 0:
                    id = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                    seen |= 2;
                    break;
                case 2:
                    periodicity = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, periodicity);
                    seen |= 4;
                    break;
                case 3:
                    price = input.decodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, price);
                    seen |= 8;
                    break;
                // Example: input holding only id and requirement gives seen = 1 | 16 = 17, so the
                // constructor receives a mask with just those two bits set.
                case 4:
                    requirement = input.decodeNullableSerializableElement(desc, 4, RequirementJsonSerializer.instance, requirement);
                    seen |= 16;
                    break;
                case 5:
                    details = input.decodeNullableSerializableElement(desc, 5, childSerializers[5], details);
                    seen |= 32;
                    break;
                case 6:
                    expiresOn = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, expiresOn);
                    seen |= 64;
                    break;
                // Any index outside 0 to 6 stops decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure closes the structure before the object is built; each cast relies on its
        // local being either null or the type its serializer produced.
        input.endStructure(desc);
        return new PackageModelJson(seen, (String) id, (String) name, (String) periodicity, (Double) price, (RequirementJson) requirement, (List) details, (String) expiresOn);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PackageModelJson model = (PackageModelJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(model, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // id is always written. Every other field is written when it is non-null, or when
        // output.shouldEncodeElementDefault(desc, 0) returns true.
        CompositeEncoder output = encoder.beginStructure(desc);
        // id is written first with encodeStringElement and no presence check, matching its
        // required flag in the descriptor.
        output.encodeStringElement(desc, 0, model.id);
        if (output.shouldEncodeElementDefault(desc, 1) || model.name != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, model.name);
        }

        if (output.shouldEncodeElementDefault(desc, 2) || model.periodicity != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, model.periodicity);
        }

        if (output.shouldEncodeElementDefault(desc, 3) || model.price != null) {
            output.encodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, model.price);
        }

        if (output.shouldEncodeElementDefault(desc, 4) || model.requirementJson != null) {
            output.encodeNullableSerializableElement(desc, 4, RequirementJsonSerializer.instance, model.requirementJson);
        }

        if (output.shouldEncodeElementDefault(desc, 5) || model.details != null) {
            // details is encoded with the same slot-5 serializer that deserialize uses, so both
            // directions agree on its format.
            KSerializer detailsSerializer = PackageModelJson.childSerializers[5];
            output.encodeNullableSerializableElement(desc, 5, detailsSerializer, model.details);
        }

        if (output.shouldEncodeElementDefault(desc, 6) || model.expiresOn != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, model.expiresOn);
        }

        output.endStructure(desc);
    }

    static {
        // The instance is created first so the descriptor can take it as its serializer; 7 is the
        // element count and must match the number of addElement calls.
        PackageModelJsonSerializer serializer = new PackageModelJsonSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PackageModelJson", serializer, 7);
        // The boolean marks an element optional: false makes id required, and true lets the input
        // omit each of the other six.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("periodicity", true);
        serialDescriptor.addElement("price", true);
        serialDescriptor.addElement("requirement", true);
        serialDescriptor.addElement("details", true);
        serialDescriptor.addElement("expiresOn", true);
        descriptor = serialDescriptor;
    }
}
