/*
 * Turns TicketTax values into and out of a kotlinx serialization structure of three required,
 * non-null strings: taxId, taxInvoiceAbb and pointOfSaleId. One instance and its descriptor are
 * set up statically. deserialize reads the elements in whatever order the decoder reports, marks
 * each one in a bit mask, and lets the TicketTax mask constructor reject incomplete input.
 * serialize writes the three strings itself, in index order.
 */
package app.model;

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

public final class TicketTaxSerializer implements GeneratedSerializer {
    public static final TicketTaxSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TicketTaxSerializer serializer = new TicketTaxSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.TicketTax", serializer, 3);
        // The false flag makes each key required, so the missing-field error can name the absent
        // ones; declaration order fixes the indices at 0, 1 and 2.
        desc.addElement("taxId", false);
        desc.addElement("taxInvoiceAbb", false);
        desc.addElement("pointOfSaleId", false);

        descriptor = desc;
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder decoderComposite = decoder.beginStructure(descriptor);
        decoderComposite.decodeSequentially();
        int index = 0;
        int fields = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean decodeElements = true;

        while (decodeElements) {
            // Returns the index of the next element present in the input, or -1 when the structure
            // is exhausted.
            index = decoderComposite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decodeElements = false;
                    break;
                case 0:
                    // A plain string read, not a nullable one, because these elements are declared
                    // non-null; bit 1 records taxId.
                    str = decoderComposite.decodeStringElement(descriptor, 0);
                    fields |= 1;
                    break;
                case 1:
                    str2 = decoderComposite.decodeStringElement(descriptor, 1);
                    fields |= 2;
                    break;
                case 2:
                    str3 = decoderComposite.decodeStringElement(descriptor, 2);
                    fields |= 4;
                    break;
                default:
                    // An index beyond 2 has no field here, so decoding fails instead of dropping
                    // data.
                    throw new UnknownFieldException(index);
            }
        }

        decoderComposite.endStructure(descriptor);
        // Example: input without taxInvoiceAbb gives fields = 1 | 4 = 5. Since 5 & 7 is not 7, the
        // constructor throws the missing-field exception.
        return new TicketTax(fields, str, str2, str3);
    }

    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Non-nullable string serializers, one per element, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public final void serialize(Encoder encoder, Object obj) {
        TicketTax ticketTax = (TicketTax) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(ticketTax, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        CompositeEncoder output = compositeEncoder;
        // Only the three declared fields are written, in index order; the alias fields on
        // TicketTax are never encoded.
        output.encodeStringElement(descriptor, 0, ticketTax.taxId);
        output.encodeStringElement(descriptor, 1, ticketTax.taxInvoiceAbb);
        output.encodeStringElement(descriptor, 2, ticketTax.pointOfSaleId);
        compositeEncoder.endStructure(descriptor);
    }
}
