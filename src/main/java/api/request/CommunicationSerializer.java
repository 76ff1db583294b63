/*
 * Converts Communication2 to and from any kotlinx.serialization format as a two-element structure:
 * email at index 0 (optional and nullable) and phone at index 1 (a required string). One instance
 * and one descriptor are built in the static block and shared by both directions. deserialize
 * walks the element indices the decoder reports and records each decoded field as a bit in a mask.
 * It leaves the required-field check to the Communication2 bit-mask constructor. serialize skips
 * email when it is null unless the encoder asks for defaults.
 */
package api.request;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CommunicationSerializer implements GeneratedSerializer {

    public static final  CommunicationSerializer           instance;
    /**
     * Lists the elements in index order. The case numbers in deserialize and the indices in
     * serialize must match this order.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // instance is assigned first because the descriptor is built with a reference to it.
        instance   = new CommunicationSerializer();
        descriptor = new PluginGeneratedSerialDescriptor(
                "com.dalnovex.majorcineplex.data.api.models.request.Communication",
                instance,
                2
        );
        // Passing true marks email optional, so input without it is accepted. Phone is marked
        // required.
        descriptor.addElement("email", true);
        descriptor.addElement("phone", false);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CommunicationSerializer.descriptor;

        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();

        // Bit 1 means email was seen and bit 2 means phone was seen. For example, input carrying
        // only phone ends with bitMask 2.
        int bitMask = 0;

        String email = null, phone = null;
        boolean continueDecode = true;
        while (continueDecode) {
            // Returns an element index, or DECODE_DONE once the structure has no more elements.
            // The default branch rejects any index outside 0 and 1, so elements may arrive in any
            // order.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE: {
                    continueDecode = false;
                    break;
                }
                case 0: {
                    // null is a valid decoded value here, and it still sets bit 1.
                    email = (String) composite.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            StringSerializer.INSTANCE,
                            email
                        );
                    bitMask |= 1;
                    break;
                }
                case 1: {
                    // Phone is read as a non-null string.
                    phone = composite.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                }
                default: throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);

        // A missing phone makes this constructor throw. For example, bitMask 1 fails while 2 or 3
        // succeed.
        return new Communication2(bitMask, email, phone);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order and nullability follow the descriptor: a nullable string for email, then a plain
        // string for phone.
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Communication2 has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(
            Encoder        encoder,
            Object /*Communication*/   obj
    ) {
        // The cast comes before the null checks, so an object of another type fails with
        // ClassCastException.
        Communication2 value = (Communication2) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor descriptor = CommunicationSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);

        // The optional email is written when defaults are encoded or when it is set.
        if (composite.shouldEncodeElementDefault(descriptor, 0)
                || value.email != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    0,
                    StringSerializer.INSTANCE,
                    value.email
            );
        }
        // Phone is always written, after email, which keeps descriptor order.
        composite.encodeStringElement(descriptor, 1, value.phone);
        composite.endStructure(descriptor);
    }

}
