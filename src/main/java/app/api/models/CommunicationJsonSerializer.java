/*
 * Reads and writes CommunicationJson values as a structure of two optional nullable strings: email
 * at index 0 and phone at index 1. Static initialisation creates the shared INSTANCE and its
 * descriptor. deserialize walks the element indices the decoder yields and collects a presence
 * bitmask. serialize writes each field in index order and drops null ones unless the encoder
 * requests default values.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CommunicationJsonSerializer implements GeneratedSerializer {

    public static final CommunicationJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CommunicationJsonSerializer communicationJsonSerializer = new CommunicationJsonSerializer();
        INSTANCE = communicationJsonSerializer;
        // The count 2 sizes the descriptor for the two addElement calls that follow. Adding a
        // field means raising it and extending every index-based switch and array in this class.
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CommunicationJson", communicationJsonSerializer, 2);
        // Optional element: a missing email key is accepted rather than reported as a missing
        // field.
        plugingeneratedserialdescriptor.addElement("email", true);
        plugingeneratedserialdescriptor.addElement("phone", true);
        descriptor = plugingeneratedserialdescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CommunicationJsonSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = CommunicationJsonSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(plugingeneratedserialdescriptor);
        composite.decodeSequentially();
        String s = null;
        boolean flag = true;
        int i = 0;
        String s1 = null;

        while (flag) {
            // The loop ends on -1, and an index other than 0 or 1 is rejected with
            // UnknownFieldException.
            int j = composite.decodeElementIndex(plugingeneratedserialdescriptor);
            switch (j) {
                case -1:
                    flag = false;
                    break;

                case 0:
                    s = (String) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 0, StringSerializer.INSTANCE, s);
                    // Bit 0x1 marks email as present even when its decoded value is null, so an
                    // explicit null and an absent key give different masks.
                    i |= 0x1;
                    break;

                case 1:
                    s1 = (String) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 1, StringSerializer.INSTANCE, s1);
                    // Bit 0x2 marks phone; for input carrying only phone, the mask passed on is 2.
                    i |= 0x2;
                    break;

                default:
                    throw new UnknownFieldException(j);
            }
        }

        composite.endStructure(plugingeneratedserialdescriptor);
        return new CommunicationJson(i, s, s1);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommunicationJson communicationjson = (CommunicationJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(communicationjson, "value");
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = CommunicationJsonSerializer.descriptor;

        CompositeEncoder composite = encoder.beginStructure(plugingeneratedserialdescriptor);
        // shouldEncodeElementDefault lets the format force output of this element. Combined with
        // the null check, a non-null email is always written and a null one only on request.
        boolean flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 0);
        String s = communicationjson.email;

        if ((flag) || (s != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 0, StringSerializer.INSTANCE, s);
        }

        flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 1);
        String s1 = communicationjson.phone;

        if ((flag) || (s1 != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 1, StringSerializer.INSTANCE, s1);
        }

        composite.endStructure(plugingeneratedserialdescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in index order, both wrapped to accept null.
        return (new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)});
    }

}
