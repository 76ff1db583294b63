/*
 * Serializes and deserializes platform info with kotlinx.serialization: an optional nullable
 * storeUrl string and an optional nullable version object, whose conversion is delegated to
 * VersionJsonSerializer.INSTANCE. The shared descriptor fixes storeUrl at index 0 and version at
 * index 1, and deserialize, serialize and childSerializers all follow that order. Decoding records
 * the keys that are present in a bit mask, which the PlatformInfoJson constructor receives along
 * with the values.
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

public final class PlatformInfoJsonSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block, which passes it to the descriptor constructor.
     */
    public static final PlatformInfoJsonSerializer instance = new PlatformInfoJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PlatformInfoJson", instance, 2);
        serialDescriptor.addElement("storeUrl", true);
        serialDescriptor.addElement("version", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        String storeUrl = null;
        boolean decoding = true;
        VersionJson version = null;
        // Bit i is set once element i has been read.
        int seen = 0;
        while (decoding) {
            // Reads keys until -1; an index other than 0 or 1 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    storeUrl = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, storeUrl);
                    seen |= 1;
                    break;
                case 1:
                    // The nested version object is decoded by its own serializer; a null in the
                    // input yields a null VersionJson.
                    version = (VersionJson) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, VersionJsonSerializer.INSTANCE, version);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // If only version arrives, the mask is 2 and storeUrl is passed as null.
        return new PlatformInfoJson(seen, storeUrl, version);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PlatformInfoJson platformInfo = (PlatformInfoJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(platformInfo, "value");
        // The structure opened here is closed by endStructure after both elements.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        boolean encodeStoreUrl = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
        String storeUrl = platformInfo.storeUrl;
        // A null storeUrl is left out unless shouldEncodeElementDefault returns true.
        if (encodeStoreUrl || storeUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, storeUrl);
        }
        boolean encodeVersion = compositeEncoder.shouldEncodeElementDefault(descriptor, 1);
        VersionJson version = platformInfo.version;
        if (encodeVersion || version != null) {
            // version is written through the same nested serializer used when decoding, so both
            // directions share one format.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, VersionJsonSerializer.INSTANCE, version);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both entries wrap their serializer as nullable, in index order, matching the decode and
        // encode calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(VersionJsonSerializer.INSTANCE)};
    }
}
