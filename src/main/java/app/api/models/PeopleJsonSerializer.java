/*
 * Converts PeopleJson values to and from a four-element structure: a required name and the
 * optional roleName, position and photoUrl. The static block builds the shared instance and the
 * descriptor. The order of the descriptor's addElement calls fixes the indices in the switch, the
 * mask bits and the childSerializers slots. deserialize reads elements in any order and collects a
 * bit per element into a mask for the PeopleJson constructor. serialize writes name every time,
 * and writes each optional string only when it is non-null or the format writes defaults.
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

public final class PeopleJsonSerializer implements GeneratedSerializer {
    public static final PeopleJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PeopleJsonSerializer peopleJsonSerializer = new PeopleJsonSerializer();
        // Shared instance, passed to the descriptor so the descriptor can refer back to this
        // serializer.
        INSTANCE = peopleJsonSerializer;
        // The count 4 must match the four addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PeopleJson", peopleJsonSerializer, 4);
        // false makes name required; the others are optional.
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("roleName", true);
        pluginGeneratedSerialDescriptor.addElement("position", true);
        pluginGeneratedSerialDescriptor.addElement("photoUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Result unused; elements are always read through the index loop.
        beginStructure.decodeSequentially();
        String name = null;
        String roleName = null;
        String position = null;
        String photoUrl = null;
        // bit n of seen marks element n as present
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the loop; indices outside 0 to 3 end decoding with UnknownFieldException.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // name is required but decoded as nullable, so a null name in the input is
                    // accepted; its bit is set either way.
                    name = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                    break;
                case 1:
                    roleName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, roleName);
                    seen |= 2;
                    break;
                case 2:
                    position = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, position);
                    seen |= 4;
                    break;
                case 3:
                    photoUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, photoUrl);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: name and photoUrl present gives seen = 1 | 8 = 9, marking roleName and position
        // as absent.
        return new PeopleJson(seen, name, roleName, position, photoUrl);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type parameters, so there are no serializers for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PeopleJson value = (PeopleJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element write must happen between beginStructure and endStructure on this encoder.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // name is written unconditionally, even when null, because it is not optional.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.name);
        // Example: a null roleName with defaults off skips the key; with defaults on it is written
        // as null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.roleName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.roleName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.position != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.position);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.photoUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.photoUrl);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Four nullable string serializers, one per element in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
