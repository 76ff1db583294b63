/*
 * Reads and writes the three-element discount object as nullable doubles, in the element order
 * application, member, mPass. The static descriptor lists the elements and marks each one
 * optional. deserialize walks the decoder's element indices, records in a bit mask which elements
 * arrived, and hands the mask and the values to the DiscountJson constructor. serialize writes
 * each field back at the same index, and childSerializers supplies the value serializer for each
 * index.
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


public final class DiscountJsonSerializer implements GeneratedSerializer {
    public static final DiscountJsonSerializer INSTANCE = new DiscountJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes the element indices: 0 application, 1 member, 2
        // mPass. The true argument marks each element optional, so none is required on input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.DiscountJson", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("application", true);
        pluginGeneratedSerialDescriptor.addElement("member", true);
        pluginGeneratedSerialDescriptor.addElement("mPass", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder_ = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeDecoder_.decodeSequentially();
        boolean zContinue = true;
        Double d = null;
        Double d2 = null;
        Double d3 = null;
        int i = 0;
        // i collects a bit per element read from the input
        while (zContinue) {
            // decodeElementIndex returns -1 once the structure is exhausted, which ends the loop;
            // elements are handled in whatever order the decoder reports them.
            int iT = compositeDecoder_.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (iT == -1) {
                zContinue = false;
            } else if (iT == 0) {
                // Each element is read as a nullable double, with the previous value passed in,
                // and its bit is set. For input holding only member = 5.0, the loop ends with d2 =
                // 5.0, d and d3 null, and i = 2.
                d = (Double) compositeDecoder_.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, DoubleSerializer.INSTANCE, d);
                i |= 1;
            } else if (iT == 1) {
                d2 = (Double) compositeDecoder_.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DoubleSerializer.INSTANCE, d2);
                i |= 2;
            } else {
                if (iT != 2) {
                    // Any index above 2 is rejected rather than skipped.
                    throw new UnknownFieldException(iT);
                }
                d3 = (Double) compositeDecoder_.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, DoubleSerializer.INSTANCE, d3);
                i |= 4;
            }
        }
        // endStructure comes after the loop so the decoder finishes the object before the result
        // is built.
        compositeDecoder_.endStructure(pluginGeneratedSerialDescriptor);
        return new DiscountJson(i, d, d2, d3);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so this returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DiscountJson discountJson = (DiscountJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(discountJson, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder_ = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A field is written only if it is non-null or the encoder asks for defaults at that
        // index, so null discounts are left out of normal output.
        if (compositeEncoder_.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || discountJson.application != null) {
            compositeEncoder_.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, DoubleSerializer.INSTANCE, discountJson.application);
        }
        if (compositeEncoder_.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || discountJson.member != null) {
            compositeEncoder_.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DoubleSerializer.INSTANCE, discountJson.member);
        }
        if (compositeEncoder_.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || discountJson.mPass != null) {
            compositeEncoder_.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, DoubleSerializer.INSTANCE, discountJson.mPass);
        }
        compositeEncoder_.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one nullable double serializer per element, in descriptor index order.
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }
}
