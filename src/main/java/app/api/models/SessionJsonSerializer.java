/*
 * Reads and writes SessionJson as three string elements, expiresAt, sessionToken and refreshToken,
 * each marked non-optional in the descriptor. deserialize gathers elements by index in whatever
 * order the input gives them, sets one presence bit per element and passes the mask with the
 * strings to the SessionJson constructor. serialize writes the three strings in index order on
 * every call. The static block creates INSTANCE and then the descriptor that names it as
 * serializer.
 */
package app.api.models;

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


public final class SessionJsonSerializer implements GeneratedSerializer {
    public static final SessionJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All three slots are plain StringSerializer instances, not wrapped as nullable, in
        // descriptor order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        boolean reading = true;
        String expiresAt = null;
        String sessionToken = null;
        String refreshToken = null;
        int seen = 0;
        // Stops on -1 from decodeElementIndex; indices 0, 1 and 2 map to bits 1, 2 and 4, and any
        // other index throws UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    expiresAt = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    sessionToken = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    refreshToken = input.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // A missing element stays null with its bit clear; for example, input without refreshToken
        // gives seen = 1 | 2 = 3.
        return new SessionJson(seen, expiresAt, sessionToken, refreshToken);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SessionJson session = (SessionJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(session, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Elements are written in index order 0, 1, 2, the same order the descriptor declares
        // them.
        output.encodeStringElement(desc, 0, session.expiresAt);
        output.encodeStringElement(desc, 1, session.sessionToken);
        output.encodeStringElement(desc, 2, session.refreshToken);
        output.endStructure(desc);
    }

    static {
        SessionJsonSerializer serializer = new SessionJsonSerializer();
        INSTANCE = serializer;
        // 3 is the element count and must equal the number of addElement calls below; false on
        // each marks it non-optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.SessionJson", serializer, 3);
        serialDescriptor.addElement("expiresAt", false);
        serialDescriptor.addElement("sessionToken", false);
        serialDescriptor.addElement("refreshToken", false);
        descriptor = serialDescriptor;
    }
}
