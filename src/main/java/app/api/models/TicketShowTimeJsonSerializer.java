/*
 * Converts TicketShowTimeJson objects to and from kotlinx.serialization formats, using the
 * seven-element layout built once in the static block. Decoding reads elements in whatever order
 * the decoder reports them, records each field it sees in a bit mask and passes that mask with the
 * values to TicketShowTimeJson's constructor. Encoding always writes id and writes each of the
 * other six fields only when it is non-null or the format asks for defaults. childSerializers
 * gives every element a nullable serializer, so an explicit null is accepted for all seven.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.model.EventShowInfoSerializer;
import com.dalnovex.majorcineplex.domain.models.EventShowInfo;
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
import kotlinx.serialization.internal.StringSerializer;

public final class TicketShowTimeJsonSerializer implements GeneratedSerializer {
    /**
     * Declared before descriptor and the static block, so it is already set when the block passes
     * it to the descriptor.
     */
    public static final TicketShowTimeJsonSerializer instance = new TicketShowTimeJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 7 is the element count; it must match the addElement calls below and the indices 0
        // to 6 used in deserialize and serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.TicketShowTimeJson", instance, 7);
        // id is added as required (false) and the other six as optional (true), and the order of
        // these calls fixes each element's index.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("time", true);
        serialDescriptor.addElement("theaterName", true);
        serialDescriptor.addElement("audioLanguage", true);
        serialDescriptor.addElement("subtitleLanguage", true);
        serialDescriptor.addElement("systemType", true);
        serialDescriptor.addElement("event", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(EventShowInfoSerializer.INSTANCE)
        };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = TicketShowTimeJsonSerializer.descriptor;
        CompositeDecoder compositeDecoderB = decoder.beginStructure(descriptor);
        compositeDecoderB.decodeSequentially();
        // Bit mask of decoded elements in which element k sets bit 2^k. For example, input holding
        // id, time and event gives 1 | 2 | 64 = 67.
        int i = 0;
        String id = null;
        String time = null;
        String theaterName = null;
        String audioLanguage = null;
        String subtitleLanguage = null;
        String systemType = null;
        EventShowInfo eventShowInfo = null;
        boolean z10 = true;
        // Runs until decodeElementIndex returns -1, the end of the structure; any index outside 0
        // to 6 throws UnknownFieldException.
        while (z10) {
            int iT = compositeDecoderB.decodeElementIndex(descriptor);
            switch (iT) {
                case -1:
                    z10 = false;
                    break;
                case 0:
                    // The bit is set whether the decoded value is null or not. If a field appears
                    // twice in the input, the last value decoded is kept.
                    id = (String) compositeDecoderB.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    i |= 1;
                    break;
                case 1:
                    time = (String) compositeDecoderB.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, time);
                    i |= 2;
                    break;
                case 2:
                    theaterName = (String) compositeDecoderB.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, theaterName);
                    i |= 4;
                    break;
                case 3:
                    audioLanguage = (String) compositeDecoderB.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, audioLanguage);
                    i |= 8;
                    break;
                case 4:
                    subtitleLanguage = (String) compositeDecoderB.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, subtitleLanguage);
                    i |= 16;
                    break;
                case 5:
                    systemType = (String) compositeDecoderB.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, systemType);
                    i |= 32;
                    break;
                case 6:
                    eventShowInfo = (EventShowInfo) compositeDecoderB.decodeNullableSerializableElement(descriptor, 6, EventShowInfoSerializer.INSTANCE, eventShowInfo);
                    i |= 64;
                    break;
                default:
                    throw new UnknownFieldException(iT);
            }
        }
        compositeDecoderB.endStructure(descriptor);
        // Fields that were never seen stay null and their bits stay clear; the mask goes to the
        // constructor together with the values.
        return new TicketShowTimeJson(i, id, time, theaterName, audioLanguage, subtitleLanguage, systemType, eventShowInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast comes before the null checks, so a value of the wrong type fails with
        // ClassCastException.
        TicketShowTimeJson self = (TicketShowTimeJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor descriptor = TicketShowTimeJsonSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // id skips the default check, so it is written even when it is null.
        output.encodeNullableSerializableElement(descriptor, 0, stringSerializer, self.id);
        // shouldEncodeElementDefault reports whether the format wants elements written even at
        // their default. For example, with defaults off and time null, element 1 is left out
        // entirely.
        boolean zM = output.shouldEncodeElementDefault(descriptor, 1);
        String str = self.time;
        if (zM || str != null) {
            output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, str);
        }
        boolean zM2 = output.shouldEncodeElementDefault(descriptor, 2);
        String str2 = self.theaterName;
        if (zM2 || str2 != null) {
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, str2);
        }
        boolean zM3 = output.shouldEncodeElementDefault(descriptor, 3);
        String str3 = self.audioLanguage;
        if (zM3 || str3 != null) {
            output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, str3);
        }
        boolean zM4 = output.shouldEncodeElementDefault(descriptor, 4);
        String str4 = self.subtitleLanguage;
        if (zM4 || str4 != null) {
            output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, str4);
        }
        boolean zM5 = output.shouldEncodeElementDefault(descriptor, 5);
        String str5 = self.systemType;
        if (zM5 || str5 != null) {
            output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, str5);
        }
        boolean zM6 = output.shouldEncodeElementDefault(descriptor, 6);
        // Element 6 is read from the eventModel field.
        EventShowInfo eventShowInfo = self.eventModel;
        if (zM6 || eventShowInfo != null) {
            output.encodeNullableSerializableElement(descriptor, 6, EventShowInfoSerializer.INSTANCE, eventShowInfo);
        }
        output.endStructure(descriptor);
    }
}
