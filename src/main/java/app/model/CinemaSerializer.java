/*
 * Reads and writes CinemaModel for kotlinx.serialization as a structure of two string elements, id
 * and name. One serializer instance and its descriptor are built in the static block, and
 * getDescriptor, deserialize and serialize all work against that shared descriptor. Decoding loops
 * over element indices until the decoder signals the end, records which fields arrived in a bit
 * mask and passes that mask to CinemaModel's checking constructor; encoding writes both elements
 * in index order.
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

public final class CinemaSerializer implements GeneratedSerializer {
    public static final CinemaSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        CinemaSerializer serializer = new CinemaSerializer();
        INSTANCE = serializer;
        // The last argument, 2, is the element count and matches the two addElement calls below;
        // their false flag marks each element as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.CouponModel.Cinema", serializer, 2);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        descriptor = serialDescriptor;
    }

    @Override  // KSerializer
    public SerialDescriptor getDescriptor() {
        return CinemaSerializer.descriptor;
    }

    @Override  // GeneratedSerializer
    public KSerializer[] childSerializers() {
        // Order must follow the descriptor indices, 0 for id and 1 for name.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override  // KSerializer
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = CinemaSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Its result is ignored, so decoding always goes through the index loop below, which
        // accepts elements in any order.
        compositeDecoder.decodeSequentially();
        String id = null;
        String name = null;
        boolean reading = true;
        int seen = 0;
        while(reading) {
            // -1 is the decoder's end-of-structure marker and stops the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // id sets bit 1 and name sets bit 2, so a complete read leaves seen = 3; a
                // repeated element just overwrites the earlier value.
                seen |= 1;
            }
            else {
                if(index != 1) {
                    // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        // The structure is closed before the model is built, so a missing-field error from the
        // constructor comes only after the whole structure has been read.
        compositeDecoder.endStructure(serialDescriptor);
        return new CinemaModel(seen, id, name);
    }

    @Override  // KSerializer
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The cast comes first, so a value of another type fails with ClassCastException and a
        // null fails the not-null check.
        Intrinsics.checkNotNullParameter(((CinemaModel)value), "value");
        PluginGeneratedSerialDescriptor serialDescriptor = CinemaSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, ((CinemaModel)value).id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, ((CinemaModel)value).name);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
