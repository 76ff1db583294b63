/*
 * Converts ContactsJson to and from any kotlinx.serialization format through one shared instance.
 * The static block builds the descriptor with two optional nullable string elements, phone and
 * type, which childSerializers, deserialize and serialize address by index 0 and 1. Decoding loops
 * over the element indices the format reports, records each element it sees in a bit mask, and
 * hands the values plus the mask to the ContactsJson constructor. Encoding writes an element only
 * when it is non-null or when the format asks for defaults.
 */
package app.api.models;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsJsonSerializer implements GeneratedSerializer {
    /**
     * The shared serializer returned by ContactsJsonCompanion. It is created in the static block
     * before the descriptor that refers to it.
     */
    public static final ContactsJsonSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ContactsJsonSerializer contactsJsonSerializer = new ContactsJsonSerializer();
        instance = contactsJsonSerializer;

        // The arguments are the serial name, this serializer and the element count 2, which must
        // match the two addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.ContactsJson", contactsJsonSerializer, 2);
        // The true flag marks each element as optional, so input without phone or type still
        // decodes.
        pluginGeneratedSerialDescriptor.addElement("phone", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Serializers of the elements, in descriptor order.
    @Override
    public KSerializer[] childSerializers() {
        // Both elements are wrapped in getNullable, so an explicit null in the input decodes to
        // null instead of failing.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    // Descriptor of the serialized form.
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * ContactsJson has no type parameters, so the shared empty array is returned.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    // Decodes a ContactsJson.
    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        // decodeElementIndex returns the index of the next element in input order, or -1 when the
        // object ends. For an empty object the loop body never runs.
        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
        String phone = null;
        String type = null;
        // Bit 0 marks phone and bit 1 marks type. Input with only type gives 0b10 = 2, so the
        // constructor sees phone as absent.
        int seenMask = 0;
        while (decodeElementIndex != -1) {
            if (decodeElementIndex == 0) {
                // The previous value is passed back in. A repeated key replaces the earlier value
                // and sets the same bit again.
                phone = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, phone);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                type = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, type);
                seenMask |= 2;
            } else {
                // Any index beyond the two declared elements stops decoding with
                // UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
        }
        // endStructure closes the object opened by beginStructure before the result is built.
        beginStructure.endStructure(descriptor2);
        return new ContactsJson(seenMask, phone, type);
    }

    // Encodes a ContactsJson.
    @Override
    public void serialize(Encoder encoder, Object obj) {
        ContactsJson contactsJson = (ContactsJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(contactsJson, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // shouldEncodeElementDefault lets the format demand defaults. Otherwise a null phone is
        // left out of the output entirely rather than written as null.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || contactsJson.phone != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, contactsJson.phone);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || contactsJson.type != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, contactsJson.type);
        }
        beginStructure.endStructure(descriptor2);
    }
}
