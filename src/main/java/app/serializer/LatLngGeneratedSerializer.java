/*
 * Reads and writes SerializableLatLng as a two-element structure of doubles, lat at index 0 and
 * lng at index 1. Decoding records which elements arrived in a bit mask and leaves the presence
 * check to the SerializableLatLng constructor. Encoding always writes both elements.
 * LatLngSerializer and the Companion field reuse this INSTANCE and its descriptor.
 */
package app.serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.Arrays;
import app.ui.text.ViewExtensionsKt;


public final class LatLngGeneratedSerializer implements GeneratedSerializer {

    /**
     * Declared before descriptor so that INSTANCE is already set when the static block passes it
     * to the descriptor.
     */
    public static final LatLngGeneratedSerializer INSTANCE = new LatLngGeneratedSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("LatLng", INSTANCE, 2);
        // The element order here fixes the indices used below, 0 for lat and 1 for lng. Passing
        // false marks each element as not optional.
        desc.addElement("lat", false);
        desc.addElement("lng", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        ViewExtensionsKt.checkParameterNotNull(decoder, "decoder");
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        boolean reading = true;
        double latitude = 0.0;
        double longitude = 0.0;
        int seen = 0;
        // Loops until decodeElementIndex returns -1, taking elements in whatever order the input
        // gives them.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        longitude = composite.decodeDoubleElement(descriptor, 1);
                        // Bit 1 marks lat and bit 2 marks lng. Input with only lat leaves seen at
                        // 1, and the constructor then reports lng as missing because 1 & 3 is not
                        // 3.
                        seen |= 2;
                    }
                } else {
                    latitude = composite.decodeDoubleElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        return new SerializableLatLng(seen, latitude, longitude);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        SerializableLatLng latLng = (SerializableLatLng)value;
        ViewExtensionsKt.checkParameterNotNull(encoder, "encoder");
        ViewExtensionsKt.checkParameterNotNull(latLng, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeDoubleElement(descriptor, 0, latLng.latitude);
        composite.encodeDoubleElement(descriptor, 1, latLng.longitude);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One DoubleSerializer per element, in the same order as the descriptor.
        KSerializer[] serializers = new KSerializer[2];
        Arrays.fill(serializers, 0, 2, DoubleSerializer.INSTANCE);
        return serializers;
    }
}
