/*
 * Converts a user-info model to and from kotlinx.serialization's structured encoding, using
 * sixteen named elements. id, type and username are required in the input, and the rest are
 * optional. deserialize loops over element indices from the decoder, stores each value in a local,
 * records its arrival as a bit in an int mask and passes everything to the model constructor.
 * Nested values are handled by the address, communication, Mpass and Mgen serializers, and type
 * uses the serializer at position 2 of the model's static child-serializer array. serialize
 * delegates to the model's static writer, and childSerializers lists the per-index serializers in
 * descriptor order.
 */
package app.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import user.UserType;
import com.dalnovex.majorcineplex.domain.models.Address;
import com.dalnovex.majorcineplex.domain.models.Communication;
import com.dalnovex.majorcineplex.domain.models.Mgen;
import com.dalnovex.majorcineplex.domain.models.MgenSerializer;
import com.dalnovex.majorcineplex.domain.models.Mpass;
import com.dalnovex.majorcineplex.domain.models.MpassSerializer;
import com.dalnovex.majorcineplex.domain.models.UserInfoModel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserInfoModelSerializer implements GeneratedSerializer {

    /**
     * Initialised before the static block runs, so the descriptor below is built with a non-null
     * serializer reference.
     */
    public static final UserInfoModelSerializer instance = new UserInfoModelSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The capacity of 16 matches the sixteen addElement calls that follow. Their order assigns
        // indices 0–15, which the decode switch, the bit values and childSerializers all depend
        // on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.UserInfoModel", instance, 16);
        // false makes id required, as are type (index 2) and username (index 6). Every other
        // element is optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("memberId", true);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("membershipName", true);
        pluginGeneratedSerialDescriptor.addElement("cardNumber", true);
        pluginGeneratedSerialDescriptor.addElement("preferredLanguage", true);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("firstName", true);
        pluginGeneratedSerialDescriptor.addElement("lastName", true);
        pluginGeneratedSerialDescriptor.addElement("citizenId", true);
        pluginGeneratedSerialDescriptor.addElement("dateOfBirth", true);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("communication", true);
        pluginGeneratedSerialDescriptor.addElement("cashBalance", true);
        pluginGeneratedSerialDescriptor.addElement("mPass", true);
        pluginGeneratedSerialDescriptor.addElement("mGen", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The same array is read in childSerializers, so decoding and the descriptor's child list
        // use one serializer for type.
        KSerializer[] serializers = UserInfoModel.$childSerializers;
        UserType type = null;
        String membershipName = null;
        String cardNumber = null;
        String memberId = null;
        String lastName = null;
        String firstName = null;
        String preferredLanguage = null;
        String citizenId = null;
        String dateOfBirth = null;
        String username = null;
        String id = null;
        Address address = null;
        Communication communication = null;
        Integer cashBalance = null;
        Mpass mPass = null;
        Mgen mGen = null;
        // one bit per element that was present in the input
        int seenElements = 0;

        input.decodeSequentially();
        boolean reading = true;

        do {
            // Indices arrive in input order, not necessarily 0–15 in sequence.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
                // -1 means the decoder has no more elements in this structure.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Required string elements use decodeStringElement, while optional ones use
                    // the nullable path with the current value as the previous value.
                    id = input.decodeStringElement(descriptor, 0);
                    // Bit i is 1 << i for element i, up to 32768 for index 15, so all sixteen
                    // flags fit in the low bits of the int.
                    seenElements |= 1;
                    break;
                case 1:
                    memberId = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, memberId);
                    seenElements |= 2;
                    break;
                case 2:
                    // type is decoded as non-nullable with serializers[2], the model-supplied
                    // serializer rather than one named here.
                    type = (UserType)input.decodeSerializableElement(descriptor, 2, serializers[2], type);
                    seenElements |= 4;
                    break;
                case 3:
                    membershipName = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, membershipName);
                    seenElements |= 8;
                    break;
                case 4:
                    cardNumber = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, cardNumber);
                    seenElements |= 16;
                    break;
                case 5:
                    preferredLanguage = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, preferredLanguage);
                    seenElements |= 32;
                    break;
                case 6:
                    username = input.decodeStringElement(descriptor, 6);
                    seenElements |= 64;
                    break;
                case 7:
                    firstName = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, firstName);
                    seenElements |= 128;
                    break;
                case 8:
                    lastName = (String)input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, lastName);
                    seenElements |= 256;
                    break;
                case 9:
                    citizenId = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, citizenId);
                    seenElements |= 512;
                    break;
                case 10:
                    dateOfBirth = (String)input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, dateOfBirth);
                    seenElements |= 1024;
                    break;
                case 11:
                    // Nested objects are decoded by their own serializers; a null in the input
                    // leaves the local null.
                    address = (Address)input.decodeNullableSerializableElement(descriptor, 11, AddressSerializer.INSTANCE, address);
                    seenElements |= 2048;
                    break;
                case 12:
                    communication = (Communication)input.decodeNullableSerializableElement(descriptor, 12, CommunicationSerializer.instance, communication);
                    seenElements |= 4096;
                    break;
                case 13:
                    // cashBalance is a boxed Integer, so an absent or null balance stays null
                    // rather than becoming 0.
                    cashBalance = (Integer)input.decodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, cashBalance);
                    seenElements |= 8192;
                    break;
                case 14:
                    mPass = (Mpass)input.decodeNullableSerializableElement(descriptor, 14, MpassSerializer.INSTANCE, mPass);
                    seenElements |= 16384;
                    break;
                case 15:
                    mGen = (Mgen)input.decodeNullableSerializableElement(descriptor, 15, MgenSerializer.INSTANCE, mGen);
                    seenElements |= 32768;
                    break;
                default:
                    // Any index outside 0–15 stops decoding here without calling endStructure.
                    throw new UnknownFieldException(index);
            }
        } while(reading);

        input.endStructure(descriptor);
        // For example, input with only id, type and username yields a mask of 1 | 4 | 64 = 69. The
        // other thirteen locals are still null when they reach the constructor.
        return new UserInfoModel(seenElements, id, memberId, type, membershipName, cardNumber, preferredLanguage, username, firstName, lastName, citizenId, dateOfBirth, address, communication, cashBalance, mPass, mGen, null);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A non-UserInfoModel argument fails with ClassCastException.
        UserInfoModel self = (UserInfoModel)obj;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The model's static writer emits each field against this descriptor's indices between the
        // begin and end calls.
        UserInfoModel.write$Self$major_7_18_4_b4060_prodGoogleRelease(self, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] modelSerializers = UserInfoModel.$childSerializers;
        // Entry i must serve descriptor element i. Indices 0 and 6 use plain StringSerializer and
        // index 2 uses the model array's entry, matching how deserialize reads them, while the
        // rest are wrapped with getNullable.
        KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), modelSerializers[2], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AddressSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CommunicationSerializer.instance), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MpassSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MgenSerializer.INSTANCE)};
        return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // UserInfoModel has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
