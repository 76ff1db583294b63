/*
 * Maps Address values to and from a kotlinx serialization structure of five optional, nullable
 * string elements. The static initializer builds the one instance and its descriptor, which every
 * method reads through getDescriptor. Decoding gathers each present element into a local and sets
 * that element's bit in a mask, then builds the Address from the mask and all five values.
 * Encoding leaves the field writing to a static method on Address.
 */
package app.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import com.dalnovex.majorcineplex.domain.models.Address;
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

public final class AddressSerializer implements GeneratedSerializer {
    public static final AddressSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AddressSerializer addressSerializer = new AddressSerializer();
        INSTANCE = addressSerializer;

        // Element indices follow these calls, 0 to 4, and must match the case numbers in
        // deserialize and the slots in childSerializers. The true flag marks each key optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.Address", addressSerializer, 5);
        desc.addElement("address1", true);
        desc.addElement("province", true);
        desc.addElement("district", true);
        desc.addElement("subDistrict", true);
        desc.addElement("postalCode", true);

        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder decoderComposite = decoder.beginStructure(desc);

        String address1 = null;
        String province = null;
        String district = null;
        String subDistrict = null;
        String postalCode = null;
        int fields = 0;
        boolean decodeSequentially = true;

        decoderComposite.decodeSequentially();

        while (decodeSequentially) {
            // The decoder reports the index of the next element found in the input, in any order,
            // or -1 once the structure has no more elements.
            int index = decoderComposite.decodeElementIndex(desc);

            switch (index) {
                case -1:
                    decodeSequentially = false;
                    break;
                case 0:
                    address1 = (String) decoderComposite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, address1);
                    // Each element owns one bit: 1, 2, 4, 8 or 16 for indices 0 to 4. The mask
                    // records which keys were present, not which values were non-null.
                    fields |= 1;
                    break;
                case 1:
                    province = (String) decoderComposite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, province);
                    fields |= 2;
                    break;
                case 2:
                    district = (String) decoderComposite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, district);
                    fields |= 4;
                    break;
                case 3:
                    subDistrict = (String) decoderComposite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, subDistrict);
                    fields |= 8;
                    break;
                case 4:
                    postalCode = (String) decoderComposite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, postalCode);
                    fields |= 16;
                    break;
                default:
                    // An index with no matching element ends decoding with an exception instead of
                    // being skipped.
                    throw new UnknownFieldException(index);
            }
        }

        decoderComposite.endStructure(desc);

        // Example: input carrying only province and postalCode leaves the other three locals null
        // and gives fields = 2 | 16 = 18.
        return new Address(fields, address1, province, district, subDistrict, postalCode, null);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Five slots, one per descriptor element, each holding a nullable wrapper around the same
        // string serializer.
        KSerializer[] serializers = new KSerializer[5];

        int index = 0;
        while (index < serializers.length) {
            serializers[index] = BuiltinSerializersKt.getNullable(stringSerializer);
            index = index + 1;
        }

        return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Address takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Address address = (Address) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(address, "value");

        SerialDescriptor desc = getDescriptor();
        CompositeEncoder encoderComposite = encoder.beginStructure(desc);

        // The model writes its own five elements. beginStructure must come before this call and
        // endStructure after it, or the format is left with an unclosed structure.
        Address.write$Self$major_7_18_4_b4060_prodGoogleRelease(address, encoderComposite, desc);

        encoderComposite.endStructure(desc);
    }
}
