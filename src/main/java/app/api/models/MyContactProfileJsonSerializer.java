/*
 * Reads and writes a contact profile's first name, last name and date of birth through
 * kotlinx.serialization, using one shared instance and a descriptor created when the class loads.
 * deserialize loops over the element indexes the decoder reports, keeps the last value read for
 * each element along with a mask of the elements seen, and then builds a Profile from them.
 * serialize writes each value only when it is non-null or the encoder requests defaults.
 * childSerializers, the decode branches and the encode calls all index elements by their
 * descriptor position, so adding a field means updating all three as well as the constructor.
 */
package app.api.models;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the MyContactJson profile. It has three optional nullable strings at indexes 0–2,
 * whose order must match the descriptor, the presence bits 1, 2 and 4, and the Profile
 * constructor order.
 */
public final class MyContactProfileJsonSerializer implements GeneratedSerializer {
    public static final MyContactProfileJsonSerializer INSTANCE = new MyContactProfileJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.MyContactJson.Profile", INSTANCE, 3);
        // The true flag marks each element optional, so an empty object decodes without a
        // missing-field error here.
        pluginGeneratedSerialDescriptor.addElement("firstName", true);
        pluginGeneratedSerialDescriptor.addElement("lastName", true);
        pluginGeneratedSerialDescriptor.addElement("dateOfBirth", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer is wrapped as nullable three times, once for each element
        // position.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;
        // Presence mask; input with only lastName and dateOfBirth gives 2 | 4 = 6 and leaves
        // firstName null.
        int i = 0;
        while (z) {
            // -1 signals the end of the object; any index outside 0 to 2 raises
            // UnknownFieldException.
            int readIndex = beginStructure.decodeElementIndex(descriptor2);
            if (readIndex == -1) {
                z = false;
            } else if (readIndex == 0) {
                // The result replaces str, so if firstName appears twice the later value is the
                // one kept.
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (readIndex == 1) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (readIndex != 2) {
                throw new UnknownFieldException(readIndex);
            } else {
                str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Constructor arguments follow descriptor order: mask, firstName, lastName, dateOfBirth.
        return new Profile(i, str, str2, str3);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Profile profileJson = (Profile) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(profileJson, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Null elements are skipped unless the encoder asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || profileJson.firstName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, profileJson.firstName);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || profileJson.lastName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, profileJson.lastName);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || profileJson.dateOfBirth != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, profileJson.dateOfBirth);
        }
        // A profile whose three fields are all null, with no forced defaults, is written as an
        // empty structure.
        beginStructure.endStructure(descriptor2);
    }
}
