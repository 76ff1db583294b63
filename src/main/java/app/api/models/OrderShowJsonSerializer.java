/*
 * Converts OrderShowJson to and from a seven-element structure: id, time, theaterName,
 * audioLanguage, subtitleLanguage and systemType as nullable strings, then event as a nullable
 * EventShowInfo handled by EventShowInfoSerializer. The descriptor built in the static block fixes
 * each element's index. The switch in deserialize, the guarded writes in serialize, the
 * constructor argument order and the childSerializers array all follow those indices. id is the
 * only element registered as non-optional: it is always written, while the other six are omitted
 * when null unless the encoder asks for defaults.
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

public final class OrderShowJsonSerializer implements GeneratedSerializer<OrderShowJson> {

    public static final OrderShowJsonSerializer INSTANCE = new OrderShowJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 7 must equal the number of addElement calls, and the order of those calls
        // defines the indices 0 to 6 used everywhere else in this class.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.OrderShowJson", INSTANCE, 7);
        // false makes id required in the descriptor even though its serializer still accepts null.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("time", true);
        serialDescriptor.addElement("theaterName", true);
        serialDescriptor.addElement("audioLanguage", true);
        serialDescriptor.addElement("subtitleLanguage", true);
        serialDescriptor.addElement("systemType", true);
        // The element name event is the key for the eventShowInfo field; key names come from here,
        // not from the Java field names.
        serialDescriptor.addElement("event", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public OrderShowJson deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        compositeDecoder.decodeSequentially();

        // Each local stays null unless its element appears, and is then passed as the previous
        // value to any later read of the same index.
        String id = null;
        String time = null;
        String theaterName = null;
        String audioLanguage = null;
        String subtitleLanguage = null;
        String systemType = null;
        EventShowInfo eventShowInfo = null;

        // Bit n is set once element n has been read.
        int flags = 0;
        boolean running = true;
        while (running) {
            // Indices arrive in input order, not descriptor order, so keys in any sequence are
            // handled; -1 means the structure has no more elements.
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    running = false;
                    break;

                case 0:
                    id = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, id);
                    flags |= 1;
                    break;

                case 1:
                    time = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, time);
                    flags |= 2;
                    break;

                case 2:
                    theaterName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, theaterName);
                    flags |= 4;
                    break;

                case 3:
                    audioLanguage = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, audioLanguage);
                    flags |= 8;
                    break;

                case 4:
                    subtitleLanguage = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, subtitleLanguage);
                    flags |= 16;
                    break;

                case 5:
                    systemType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, systemType);
                    flags |= 32;
                    break;

                case 6:
                    eventShowInfo = (EventShowInfo) compositeDecoder.decodeNullableSerializableElement(
                        descriptor2, 6, EventShowInfoSerializer.INSTANCE, eventShowInfo
                    );
                    // Bit 64 is the highest mask bit; reading only id, time and event yields 1 | 2
                    // | 64 = 67.
                    flags |= 64;
                    break;

                default:
                    // An index outside 0 to 6 throws UnknownFieldException rather than being
                    // skipped.
                    throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(descriptor2);

        // The mask comes first, then the fields in descriptor order; swapping two String arguments
        // here would compile but silently exchange their values.
        return new OrderShowJson(flags, id, time, theaterName, audioLanguage, subtitleLanguage, systemType, eventShowInfo);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, OrderShowJson value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);

        // id is written on every call, even when null, because it is the one element not marked
        // optional.
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.id);

        // Each optional element is written only when the format requests defaults or the value is
        // non-null, so an OrderShowJson with only id set encodes to a single id entry when
        // defaults are not requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || value.time != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.time);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || value.theaterName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.theaterName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || value.audioLanguage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.audioLanguage);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || value.subtitleLanguage != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.subtitleLanguage);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 5) || value.systemType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.systemType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 6) || value.eventShowInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor2, 6, EventShowInfoSerializer.INSTANCE, value.eventShowInfo);
        }

        compositeEncoder.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Every entry is wrapped with getNullable, matching the nullable reads in deserialize, and
        // entry n serves element n.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(EventShowInfoSerializer.INSTANCE)
        };
    }
}
