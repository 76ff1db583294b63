/*
 * Converts map-kit LatLng values to and from the SerializableLatLng wire shape, so they are stored
 * as the same lat/lng structure. Reading always produces a GLatLng, whatever LatLng implementation
 * was written.
 */
package app.serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import com.norreren.kits.map.model.LatLng;
import com.norreren.kits.map.model.google.GLatLng;
import app.ui.text.ViewExtensionsKt;


public final class LatLngSerializer implements KSerializer {

    public static final LatLngSerializer INSTANCE = new LatLngSerializer();

    /**
     * Reuses the generated descriptor, so this serializer describes exactly the structure it
     * delegates to.
     */
    public static final SerialDescriptor descriptor = SerializableLatLng.Companion.serializer().getDescriptor();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        ViewExtensionsKt.checkParameterNotNull(decoder, "decoder");
        // Decoding goes through the generated serializer, so a missing lat or lng fails there
        // before any GLatLng is built.
        SerializableLatLng serialized = (SerializableLatLng)decoder.decodeSerializableValue(SerializableLatLng.Companion.serializer());
        double d = serialized.latitude;
        return new GLatLng(d, serialized.longitude);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        LatLng latLng = (LatLng)value;
        ViewExtensionsKt.checkParameterNotNull(encoder, "encoder");
        ViewExtensionsKt.checkParameterNotNull(latLng, "value");
        // Copies latitude and longitude into the two-argument constructor, which skips the
        // presence mask.
        SerializableLatLng serializableLatLng = new SerializableLatLng(latLng.getLatitude(), latLng.getLongitude());
        encoder.encodeSerializableValue(SerializableLatLng.Companion.serializer(), serializableLatLng);
    }
}
