/*
 * Reads and writes a platform body whose only element, android, is an optional, nullable nested
 * PlatformInfoJson. The single instance and its descriptor are set up once in the static block.
 * deserialize delegates the nested object to PlatformInfoJsonSerializer, records in a bit mask
 * whether the key was read and builds a PlatformJson from the mask and the value. serialize writes
 * android only when it is non-null or the encoder asks for defaults.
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

public final class PlatformJsonSerializer implements GeneratedSerializer {

    public static final PlatformJsonSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PlatformJsonSerializer platformJsonSerializer = new PlatformJsonSerializer();
        instance = platformJsonSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PlatformJson", platformJsonSerializer, 1);
        // The element is optional in the descriptor, so a platform body may omit android.
        pluginGeneratedSerialDescriptor.addElement("android", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // android is a nested object, serialized by PlatformInfoJsonSerializer inside a nullable
        // wrapper.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(PlatformInfoJsonSerializer.instance)};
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
        int saveInt = 0;
        // Stays null when android is absent or explicitly null; the mask bit below separates those
        // two cases.
        PlatformInfoJson android = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pgsd);
            // -1 marks the end of the structure.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The value read so far is passed as the previous value, and a repeated key
                // replaces it.
                android = (PlatformInfoJson) beginStructure.decodeNullableSerializableElement(pgsd, 0, PlatformInfoJsonSerializer.instance, android);
                saveInt |= 1;
            } else {
                // Indices other than -1 and 0 stop decoding with UnknownFieldException carrying the index.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pgsd);
        // With the key present saveInt is 1, and without it 0; that is how the constructor tells
        // the two apart.
        return new PlatformJson(saveInt, android);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other class fails this cast with ClassCastException.
        PlatformJson platformJson = (PlatformJson) value;
        PluginGeneratedSerialDescriptor pgsd = descriptor;
        CompositeEncoder output = encoder.beginStructure(pgsd);
        boolean encodeDefaults = output.shouldEncodeElementDefault(pgsd, 0);
        PlatformInfoJson android = platformJson.android;
        // The optional android entry is written when defaults are encoded or when it is set.
        if (encodeDefaults || android != null) {
            output.encodeNullableSerializableElement(pgsd, 0, PlatformInfoJsonSerializer.instance, android);
        }
        output.endStructure(pgsd);
    }
}
