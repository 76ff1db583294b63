/*
 * Reads and writes an AdsJson object that has one optional element, "google", which holds an
 * AdInfoJson or null. deserialize loops over the element indexes the decoder reports, records each
 * decoded element in a bit mask, and passes the mask and the value to the AdsJson constructor.
 * serialize writes the element only when it is non-null or the encoder asks for defaults. Both
 * directions take element names and indexes from the descriptor built once in the static block.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AdsJsonSerializer implements GeneratedSerializer {
    /**
     * The single shared instance. It is declared above the static block, so it is already set when
     * the descriptor is built with it as its serializer.
     */
    public static final AdsJsonSerializer INSTANCE = new AdsJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.AdsJson", INSTANCE, 1);
        // Index 0 is "google". The true flag marks it optional, so input without this key still
        // decodes instead of failing.
        pluginGeneratedSerialDescriptor.addElement("google", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = AdsJsonSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        beginStructure.decodeSequentially();
        int reading = 1;
        AdInfoJson adInfoJson = null;
        int seen = 0;
        // The loop ends when decodeElementIndex returns -1, the library's signal that no elements
        // remain. Any index other than 0 is an unknown field and throws.
        while (reading != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                reading = 0;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                adInfoJson = (AdInfoJson) beginStructure.decodeNullableSerializableElement(descriptor, 0, AdInfoJsonSerializer.instance, adInfoJson);
                // Bit 0 of seen records that google appeared, even when its value was null. For
                // example, input containing google gives seen 1, and an empty object gives 0.
                seen |= 1;
            }
        }
        beginStructure.endStructure(descriptor);
        return new AdsJson(seen, adInfoJson);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdsJson value = (AdsJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = AdsJsonSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        boolean encodeDefault = beginStructure.shouldEncodeElementDefault(descriptor, 0);
        AdInfoJson google = value.google;
        // With defaults off, a null google is left out of the output entirely rather than written
        // as null.
        if (encodeDefault || google != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, AdInfoJsonSerializer.instance, google);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is wrapped as nullable to match the nullable google field the descriptor
        // declares.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AdInfoJsonSerializer.instance)};
    }
}
