/*
 * Converts LookupDiscountRequest to and from kotlinx.serialization formats as a structure with one
 * required string element, code, at index 0. The static block builds the one instance and
 * descriptor that both directions use. deserialize reads elements until DECODE_DONE, sets bit 1
 * when code arrives, and passes the mask to LookupDiscountRequest's bit-mask constructor, which
 * throws if code never arrived. serialize always writes the code.
 */
package api.request;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class LookupDiscountRequestSerializer implements GeneratedSerializer {

    public static final LookupDiscountRequestSerializer           instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // instance is created first because the descriptor is built with a reference to it.
        instance   = new LookupDiscountRequestSerializer();
        descriptor = new PluginGeneratedSerialDescriptor(
                "com.dalnovex.majorcineplex.data.api.models.request.LookupDiscountRequest",
                instance,
                1
        );
        // code is required, so input without it fails once decoding ends.
        descriptor.addElement("code", false);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A single plain string serializer, matching the one non-null element.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(
            Decoder               decoder
    ) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = LookupDiscountRequestSerializer.descriptor;

        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();

        int bitMask = 0;

        // The local promoCode holds the decoded code value.
        String promoCode  = null;
        boolean continueDecode = true;
        while (continueDecode) {
            // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE: {
                    continueDecode = false;
                    break;
                }
                case 0: {
                    // The code is decoded as a non-null string and sets bit 1.
                    promoCode = composite.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                }
                default: throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);

        // A bitMask of 0 (no code) makes the constructor throw a missing-field exception.
        return new LookupDiscountRequest(bitMask, promoCode);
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
            Encoder               encoder,
            Object /*LookupDiscountRequest*/ obj
    ) {
        // The cast comes before the null checks, so an object of another type fails with
        // ClassCastException.
        LookupDiscountRequest value = (LookupDiscountRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor descriptor = LookupDiscountRequestSerializer.descriptor;
        CompositeEncoder            composite = encoder.beginStructure(descriptor);
        // The code is written with encodeStringElement, which takes a non-null string.
        composite.encodeStringElement(descriptor, 0, value.code);
        composite.endStructure(descriptor);
    }

}
