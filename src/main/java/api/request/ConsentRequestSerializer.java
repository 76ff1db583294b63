/*
 * Converts ConsentRequest to and from kotlinx.serialization formats as a structure with one
 * element, purposes, at index 0. The element is read and written through
 * ConsentRequest.childSerializers[0], a list-of-strings serializer, so both directions share one
 * serializer. deserialize records whether purposes was seen as bit 1 and passes the mask to
 * ConsentRequest's bit-mask constructor, which throws when the bit is missing.
 */
package api.request;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ConsentRequestSerializer implements GeneratedSerializer {

    public static final ConsentRequestSerializer           instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // instance is created first because the descriptor is built with a reference to it.
        instance   = new ConsentRequestSerializer();
        descriptor = new PluginGeneratedSerialDescriptor(
                "com.dalnovex.majorcineplex.data.api.models.request.ConsentRequest",
                instance,
                1
        );
        // purposes is required, so there is no optional element to skip when encoding.
        descriptor.addElement("purposes", false);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ConsentRequestSerializer.descriptor;

        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Fetched once before the loop so that element 0 is decoded with the same serializer that
        // serialize uses.
        KSerializer[] childSerializers = ConsentRequest.childSerializers;
        composite.decodeSequentially();

        int bitMask = 0;

        List list = null;
        boolean continueDecode = true;
        while (continueDecode) {
            // Any index other than 0 or DECODE_DONE reaches the default branch and throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE: {
                    continueDecode = false;
                    break;
                }
                case 0: {
                    list = (List)
                            composite.decodeSerializableElement(
                                    descriptor,
                                    0,
                                    childSerializers[0],
                                    list
                            );
                    // Bit 1 records that purposes appeared in the input.
                    bitMask |= 1;
                    break;
                }
                default: throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);

        // With bitMask 0 (no purposes) the constructor throws a missing-field exception.
        return new ConsentRequest(bitMask, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A new array is built on every call, so replacing an entry of the returned array leaves
        // ConsentRequest.childSerializers unchanged.
        return new KSerializer[] { ConsentRequest.childSerializers[0] };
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
    public final void serialize(
            Encoder        encoder,
            Object /*ConsentRequest*/   obj
    ) {
        ConsentRequest value = (ConsentRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor descriptor = ConsentRequestSerializer.descriptor;
        CompositeEncoder            composite = encoder.beginStructure(descriptor);
        // purposes is always written, through the same list serializer used when decoding.
        composite.encodeSerializableElement(
                descriptor,
                0,
                ConsentRequest.childSerializers[0],
                value.purposes
        );
        composite.endStructure(descriptor);
    }

}
