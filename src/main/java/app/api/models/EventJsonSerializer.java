/*
 * Converts EventJsonModel values to and from a structure of three elements: title, description and
 * coverUrl. All three are registered as not optional. The static block creates the shared instance
 * and the descriptor, whose element order sets the indices used everywhere else. deserialize
 * collects elements in any order and marks each in a bit mask passed to the model's constructor.
 * serialize writes all three elements every time.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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

public final class EventJsonSerializer implements GeneratedSerializer {
    public static final EventJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EventJsonSerializer eventJsonSerializer = new EventJsonSerializer();
        INSTANCE = eventJsonSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.EventJsonModel", eventJsonSerializer, 3);
        // All three use false, so none counts as optional; serialize therefore writes each one
        // without checking for defaults.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("coverUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The result is ignored; the loop below reads elements by index either way.
        beginStructure.decodeSequentially();
        // bit n of seen marks element n as present
        int seen = 0;
        String title = null;
        String description = null;
        String coverUrl = null;
        boolean decoding = true;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // title and description are read as non-null strings; only coverUrl goes
                    // through a nullable serializer.
                    title = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    description = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // A repeated coverUrl key is decoded again and its value replaces the earlier
                    // one; setting bit 4 twice leaves the mask unchanged.
                    coverUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, coverUrl);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: an input with title and coverUrl but no description gives seen = 1 | 4 = 5.
        return new EventJsonModel(seen, title, description, coverUrl);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EventJsonModel value = (EventJsonModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        CompositeEncoder jsonStreamEncoder = beginStructure;
        jsonStreamEncoder.encodeStringElement(serialDescriptor, 0, value.title);
        jsonStreamEncoder.encodeStringElement(serialDescriptor, 1, value.description);
        // coverUrl is written even when null, through a nullable serializer, because its element
        // is not optional.
        jsonStreamEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.coverUrl);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Plain string serializers for the two non-null elements and a nullable one for coverUrl,
        // in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
