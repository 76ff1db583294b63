/*
 * Converts TaxJson to and from kotlinx.serialization's structured form, using three optional,
 * nullable string elements: taxId, taxInvoiceABB and pointOfSaleId. The static block builds the
 * shared INSTANCE and the descriptor, whose element order fixes each element's index, its mask bit
 * and its position in childSerializers. deserialize reads the elements in any order into locals
 * plus a presence mask for TaxJson's mask-taking constructor. serialize writes each field only
 * when it is set or when the format encodes defaults.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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

public final class TaxJsonSerializer implements GeneratedSerializer<TaxJson> {

    /**
     * Holds no per-call state, so one instance serves every call.
     */
    public static final TaxJsonSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TaxJsonSerializer taxJsonSerializer = new TaxJsonSerializer();
        INSTANCE = taxJsonSerializer;
        // The 3 is the element count and must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.TaxJson", taxJsonSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("taxId", true);
        // The descriptor name keeps the capitals in ABB. The local and the field read in serialize
        // use other spellings, but only this name reaches the input and output.
        pluginGeneratedSerialDescriptor.addElement("taxInvoiceABB", true);
        pluginGeneratedSerialDescriptor.addElement("pointOfSaleId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Three nullable string serializers in descriptor order, so a null value is accepted for
        // each element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final TaxJson deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The return value is not used, so the elements are always read through the loop.
        compositeDecoder.decodeSequentially();
        String taxId = null;
        String taxInvoiceAbb = null;
        String pointOfSaleId = null;
        // Each decoded element sets its bit in seenMask
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // A repeated taxId key decodes again and replaces the local, and bit 1 stays set.
                taxId = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, taxId);
                seenMask |= 1;
            } else if (index == 1) {
                taxInvoiceAbb = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, taxInvoiceAbb);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Indices past 2 throw here; -1 has already been handled above as the end of
                    // the object.
                    throw new UnknownFieldException(index);
                }
                pointOfSaleId = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, pointOfSaleId);
                seenMask |= 4;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with only taxId gives seenMask 1, leaving taxInvoiceAbb and pointOfSaleId
        // null. An empty object gives 0.
        return new TaxJson(seenMask, taxId, taxInvoiceAbb, pointOfSaleId);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // TaxJson has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, TaxJson value) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Elements are written when defaults are encoded or the value is set
        boolean encodeTaxId = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        String taxId = value.taxId;
        // Under default JSON settings a null taxId is left out of the output instead of being
        // written as null.
        if (encodeTaxId || taxId != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, taxId);
        }
        boolean encodeTaxInvoiceAbb = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        // Reads the model field taxInvoiceABB, which is written under the descriptor name at index
        // 1.
        String taxInvoiceAbb = value.taxInvoiceABB;
        if (encodeTaxInvoiceAbb || taxInvoiceAbb != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, taxInvoiceAbb);
        }
        boolean encodePointOfSaleId = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        String pointOfSaleId = value.pointOfSaleId;
        if (encodePointOfSaleId || pointOfSaleId != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, pointOfSaleId);
        }
        // Closes the object after the last element.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
