/*
 * Converts DiscountStatusJson to and from kotlinx.serialization formats as a structure of four
 * optional elements: status, expiresOn, remainingDiscounts and purchaseFlow. The static descriptor
 * is built once and shared by getDescriptor, deserialize, serialize and childSerializers.
 * deserialize passes a presence mask together with the values to the DiscountStatusJson
 * constructor. serialize skips null elements unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for MGenJson (DiscountStatusJson). The four elements get indices 0 to 3 in the order they are added below.
 * The decode loop, the encode calls and childSerializers() all rely on that same order.
 */
public final class MGenJsonSerializer implements GeneratedSerializer {
    /**
     * Static fields initialize in textual order, so this singleton exists before the static block
     * runs and can be handed to the descriptor as its serializer.
     */
    public static final MGenJsonSerializer instance = new MGenJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 4 must equal the number of addElement calls. Passing true marks each element
        // optional, so input may leave out any key.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.dalnovex.majorcineplex.data.api.models.DiscountStatusJson", instance, 4);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("expiresOn", true);
        pluginGeneratedSerialDescriptor.addElement("remainingDiscounts", true);
        pluginGeneratedSerialDescriptor.addElement("purchaseFlow", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads elements in whatever order the input gives them, and index -1 ends the loop. An
     * element that is absent keeps null and leaves its mask bit clear, so DiscountStatusJson receives both
     * the value and the mask.
     */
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
        String status = null;
        String expiresOn = null;
        Integer remainingDiscounts = null;
        String purchaseFlow = null;
        // Example: input holding only status and remainingDiscounts yields indices 0 and 2, then
        // -1. That leaves mask 1 | 4 = 5, with expiresOn and purchaseFlow still null.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed as the previous one. A repeated key decodes again
                // into status, and setting bit 0 a second time changes nothing.
                status = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, status);
                mask |= 1;
            } else if (index == 1) {
                expiresOn = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, expiresOn);
                mask |= 2;
            } else if (index == 2) {
                remainingDiscounts = (Integer) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, IntSerializer.INSTANCE, remainingDiscounts);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Any index other than -1 or 0 to 3 raises UnknownFieldException instead of being skipped.
                    throw new UnknownFieldException(index);
                }
                purchaseFlow = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, purchaseFlow);
                mask |= 8;
            }
        }
        // Closes the structure opened by beginStructure before DiscountStatusJson is constructed.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new DiscountStatusJson(mask, status, expiresOn, remainingDiscounts, purchaseFlow);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Writes elements in index order 0 to 3. Each element is emitted only when
     * shouldEncodeElementDefault reports that defaults are wanted or the value is non-null. With
     * defaults off, a value whose expiresOn is null produces no expiresOn key at all.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null checks, so an argument of another type fails here with
        // ClassCastException.
        DiscountStatusJson value = (DiscountStatusJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || value.status != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, value.status);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.expiresOn != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, value.expiresOn);
        }
        // The field read here is remainingDiscount, and it is written under the element name
        // remainingDiscounts at index 2.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.remainingDiscount != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, IntSerializer.INSTANCE, value.remainingDiscount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || value.purchaseFlow != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, value.purchaseFlow);
        }
        // Closes the structure opened by beginStructure so the encoder can finish its output.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    /**
     * One serializer per element index, each wrapped with getNullable. The order must match indices 0
     * to 3.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
}
