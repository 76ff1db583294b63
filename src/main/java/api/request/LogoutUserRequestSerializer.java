/*
 * Converts LogoutUserRequest to and from kotlinx.serialization formats as a structure with one
 * required string element, token, at index 0. One instance and one descriptor are built in the
 * static block and shared by both directions. deserialize reads elements until DECODE_DONE, marks
 * the token as bit 1, and passes the mask to LogoutUserRequest's bit-mask constructor, which
 * throws when the token is missing. serialize always writes the token as a plain string.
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

public final class LogoutUserRequestSerializer implements GeneratedSerializer {

    public static final  LogoutUserRequestSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // instance is created first because the descriptor is built with a reference to it.
        instance   = new LogoutUserRequestSerializer();
        descriptor = new PluginGeneratedSerialDescriptor(
                "com.dalnovex.majorcineplex.data.api.models.request.LogoutUserRequest",
                instance,
                1
        );
        // token is required, so input without it fails once decoding ends.
        descriptor.addElement("token", false);
    }

    @Override
    public final Object /* LogoutUserRequest */ deserialize(
            Decoder decoder
    ) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = LogoutUserRequestSerializer.descriptor;

        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();

        int bitMask = 0;

        // The local accountId holds the decoded token value.
        String accountId = null;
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
                    // The token is decoded as a non-null string and sets bit 1.
                    accountId = composite.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                }
                default: throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);

        // A bitMask of 0 (no token) makes the constructor throw a missing-field exception.
        return new LogoutUserRequest(bitMask, accountId);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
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
            Encoder            encoder,
            Object /* LogoutUserRequest */ thing
    ) {
        // The cast comes before the null checks, so an object of another type fails with
        // ClassCastException.
        LogoutUserRequest value = (LogoutUserRequest) thing;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor descriptor = LogoutUserRequestSerializer.descriptor;
        CompositeEncoder            composite = encoder.beginStructure(descriptor);
        // The token is written with encodeStringElement, which takes a non-null string.
        composite.encodeStringElement(descriptor, 0, value.token);
        composite.endStructure(descriptor);
    }

}
