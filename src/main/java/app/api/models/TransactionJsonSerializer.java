/*
 * Reads and writes an object with five optional elements, description, date, cinema, value and
 * type, to and from TransactionJson. Four are strings, and the element named "value" is an
 * integer. Decoding holds it in a local called amount, while encoding reads the model's value
 * field. The static block builds the shared instance and the descriptor, whose element order fixes
 * indexes 0 to 4 for childSerializers, the decode loop and the encode steps. Decoding sets one bit
 * per element seen and passes that mask, with the five values, to the TransactionJson constructor.
 * Encoding skips null fields unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


public final class TransactionJsonSerializer implements GeneratedSerializer {
    public static final TransactionJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 3 uses IntSerializer.INSTANCE and the others use StringSerializer. The order must match
        // the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    static {
        // INSTANCE is assigned before the descriptor because the descriptor constructor receives
        // it.
        TransactionJsonSerializer serializer = new TransactionJsonSerializer();
        INSTANCE = serializer;
        // The count 5 must equal the five addElement calls below.
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.TransactionJson", serializer, 5);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        serialDesc.addElement("description", true);
        serialDesc.addElement("date", true);
        serialDesc.addElement("cinema", true);
        // This is index 3. True on every element marks all five as optional, so any subset may
        // appear.
        serialDesc.addElement("value", true);
        serialDesc.addElement("type", true);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(serialDesc);
        dec.decodeSequentially();
        // Each bit marks an element that was present in the input.
        int seen = 0;
        String description = null;
        String date = null;
        String cinema = null;
        // Holds the element named value. Because it is an Integer, a missing element stays null
        // rather than 0.
        Integer amount = null;
        String type = null;
        boolean running = true;
        while (running) {
            // -1 ends the loop. Any index outside 0 to 4 throws UnknownFieldException.
            int index = dec.decodeElementIndex(serialDesc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                description = (String) dec.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, description);
                seen |= 1;
            } else if (index == 1) {
                date = (String) dec.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, date);
                seen |= 2;
            } else if (index == 2) {
                cinema = (String) dec.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, cinema);
                seen |= 4;
            } else if (index == 3) {
                // Uses IntSerializer rather than StringSerializer, matching index 3 in
                // childSerializers.
                amount = (Integer) dec.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, amount);
                seen |= 8;
            } else if (index == 4) {
                type = (String) dec.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, type);
                // Bits run 1, 2, 4, 8 and 0x10 in index order. For example, input with only
                // description and value gives seen 1 | 8 = 9.
                seen |= 0x10;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        dec.endStructure(serialDesc);
        // amount fills the fourth value argument, matching the descriptor position of value.
        return new TransactionJson(seen, description, date, cinema, amount, type);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast precedes the null checks, so a value of another type fails with
        // ClassCastException.
        TransactionJson json = (TransactionJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(json, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A null value is skipped unless output.shouldEncodeElementDefault returns true. This applies to each of the five
        // elements.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || json.description != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, json.description);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || json.date != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, json.date);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || json.cinema != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, json.cinema);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || json.value != null) {
            // Index 3 and IntSerializer.INSTANCE must match the decode side, or a value written here will
            // not read back.
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, json.value);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || json.type != null) {
            output.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, json.type);
        }
        // Runs after all five checks, so the structure is closed even when every field was
        // skipped.
        output.endStructure(pluginGeneratedSerialDescriptor);
    }
}
