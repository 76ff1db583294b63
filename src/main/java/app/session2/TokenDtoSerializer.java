/*
 * Converts TokenDto to and from the serialization framework's structured form as three required
 * string elements. A static descriptor fixes their order, with expiresAt at 0, sessionToken at 1
 * and refreshToken at 2, and childSerializers, serialize and deserialize all use those same
 * indices. Decoding records which indices were read in a bit mask and hands it to TokenDto's mask
 * constructor, which rejects incomplete input.
 */
package app.session2;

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
import kotlinx.serialization.internal.StringSerializer;







public final class TokenDtoSerializer implements GeneratedSerializer {
    public static final TokenDtoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TokenDtoSerializer instance = new TokenDtoSerializer();
        INSTANCE = instance;
        // The trailing 3 is the element count and must match the three addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.local.model.TokenDto", instance, 3);
        // The false flag marks each element as not optional.
        serialDescriptor.addElement("expiresAt", false);
        serialDescriptor.addElement("sessionToken", false);
        serialDescriptor.addElement("refreshToken", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer[] serializers = new KSerializer[3];
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decodeStructure = decoder.beginStructure(serialDescriptor);
        // The result of decodeSequentially is ignored, so elements are always read through the
        // index loop below, in whatever order the input supplies them.
        decodeStructure.decodeSequentially();
        String expiresAt = null;
        String sessionToken = null;
        String refreshToken = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            // An index of -1 signals that the structure has no more elements.
            int index = decodeStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                expiresAt = decodeStructure.decodeStringElement(serialDescriptor, 0);
                // Each element sets its own bit, 1 << index; a repeated element overwrites the
                // earlier value and leaves the mask unchanged.
                seenMask |= 1;
            } else if (index == 1) {
                sessionToken = decodeStructure.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index != 2) {
                // Any index other than -1, 0, 1 or 2 aborts decoding.
                throw new UnknownFieldException(index);
            } else {
                refreshToken = decodeStructure.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        decodeStructure.endStructure(serialDescriptor);
        // Input holding only expiresAt and refreshToken leaves seenMask at 1 | 4 = 5, so this
        // constructor throws instead of returning a token with a null field.
        return new TokenDto(seenMask, expiresAt, sessionToken, refreshToken);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TokenDto tokenDto = (TokenDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(tokenDto, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        CompositeEncoder elementEncoder = compositeEncoder;
        // All three fields are written unconditionally, in descriptor index order.
        elementEncoder.encodeStringElement(serialDescriptor, 0, tokenDto.expiresAt);
        elementEncoder.encodeStringElement(serialDescriptor, 1, tokenDto.sessionToken);
        elementEncoder.encodeStringElement(serialDescriptor, 2, tokenDto.refreshToken);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // TokenDto has no type parameters, so no serializers are needed here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
