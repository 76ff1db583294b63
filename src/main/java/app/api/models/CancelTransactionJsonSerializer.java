/*
 * Reads and writes a cancel-transaction body with one optional, nullable string element,
 * transactionId. The single instance and its descriptor are built once in the static block.
 * deserialize loops over the element indices the decoder reports, records in a bit mask which ones
 * were seen, and hands the mask and value to the CancelTransactionJson constructor. serialize
 * writes the element only when it is set or when the encoder asks for defaults.
 */
package app.api.models;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CancelTransactionJsonSerializer implements GeneratedSerializer {

    public static final CancelTransactionJsonSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CancelTransactionJsonSerializer cancelTransactionSerializer = new CancelTransactionJsonSerializer();
        instance = cancelTransactionSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CancelTransactionJson", cancelTransactionSerializer, 1);
        // The true flag marks the element as optional in the descriptor, so input may leave it
        // out.
        pluginGeneratedSerialDescriptor.addElement("transactionId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per element: a nullable wrapper over StringSerializer, which matches the JSON
        // null allowed for transactionId.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pgsd = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pgsd);
        beginStructure.decodeSequentially();
        boolean decoding = true;
        // Bit 0 of saveInt is set once transactionId has been read, even when the value read is
        // null. A repeated key overwrites str and leaves the bit set.
        int saveInt = 0;
        String str = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pgsd);
            // -1 marks the end of the structure.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                str = (String) beginStructure.decodeNullableSerializableElement(pgsd, 0, StringSerializer.INSTANCE, str);
                saveInt |= 1;
            } else {
                // Indices other than -1 and 0 stop decoding with UnknownFieldException carrying the index.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pgsd);
        // The mask goes in alongside the value, so the constructor learns whether the key was
        // present apart from what it held.
        return new CancelTransactionJson(saveInt, str);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value other than a CancelTransactionJson fails this cast with ClassCastException.
        CancelTransactionJson cancelTransactionJson = (CancelTransactionJson) value;
        PluginGeneratedSerialDescriptor pgsd = descriptor;
        CompositeEncoder output = encoder.beginStructure(pgsd);
        boolean encodeDefaults = output.shouldEncodeElementDefault(pgsd, 0);
        String transactionId = cancelTransactionJson.transactionId;
        // The optional transaction id is written when defaults are encoded or when it is set.
        if (encodeDefaults || transactionId != null) {
            output.encodeNullableSerializableElement(pgsd, 0, StringSerializer.INSTANCE, transactionId);
        }
        output.endStructure(pgsd);
    }
}
