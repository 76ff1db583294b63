/*
 * Converts TicketTaxJson to and from kotlinx.serialization formats as three optional nullable
 * strings: taxId, taxInvoiceABB and pointOfSaleId. deserialize collects them with a presence mask
 * for the TicketTaxJson constructor. serialize writes each one only when it is non-null or the
 * encoder wants defaults. getDescriptor, deserialize, serialize and childSerializers all rely on
 * the element order of the static descriptor.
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

public final class TicketTaxJsonSerializer implements GeneratedSerializer {
    /**
     * Created before the static block so the descriptor can refer to this serializer.
     */
    public static final TicketTaxJsonSerializer instance = new TicketTaxJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 3 must match the addElement calls. Each call's order fixes its index,
        // and passing true makes each element optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.dalnovex.majorcineplex.data.api.models.TicketTaxJson", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("taxId", true);
        // The serial name taxInvoiceABB keeps its capitals while the Java field is taxInvoiceAbb,
        // so input must use the serial name.
        pluginGeneratedSerialDescriptor.addElement("taxInvoiceABB", true);
        pluginGeneratedSerialDescriptor.addElement("pointOfSaleId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Elements may arrive in any order, and -1 ends the loop. An element that is absent stays null
     * with its bit clear, and any index other than 0 to 2 raises UnknownFieldException.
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
        String taxId = null;
        String taxInvoiceAbb = null;
        String pointOfSaleId = null;
        // Example: input holding taxId and pointOfSaleId yields indices 0 and 2, then -1. The mask
        // is then 1 | 4 = 5, and taxInvoiceAbb stays null.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // An explicit null in input is stored and still sets the bit, so the mask tells an
                // absent element apart from a null value.
                taxId = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, taxId);
                mask |= 1;
            } else if (index == 1) {
                taxInvoiceAbb = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, taxInvoiceAbb);
                mask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                pointOfSaleId = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, pointOfSaleId);
                mask |= 4;
            }
        }
        // Closes the structure opened by beginStructure before TicketTaxJson is constructed.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new TicketTaxJson(mask, taxId, taxInvoiceAbb, pointOfSaleId);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // An argument that is not a TicketTaxJson fails at this cast before the null checks.
        TicketTaxJson value = (TicketTaxJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Example: with defaults off, a value with only taxId set writes one element. With
        // defaults on, all three are written, and the null ones are written as null.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || value.taxId != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, value.taxId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.taxInvoiceAbb != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, value.taxInvoiceAbb);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.pointOfSaleId != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, value.pointOfSaleId);
        }
        // Closes the structure opened by beginStructure so the encoder can finish its output.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    /**
     * All three elements share StringSerializer.INSTANCE wrapped with BuiltinSerializersKt.getNullable, in index order.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // A single StringSerializer reference is wrapped three times, giving one entry per index.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
