/*
 * Converts AddressJson to and from kotlinx.serialization's structured form, using five optional,
 * nullable string elements: address1, province, district, subDistrict and postalCode. The static
 * block creates the one shared INSTANCE and the descriptor that names those elements in index
 * order. deserialize and serialize both walk the same indices, so the descriptor order, the
 * childSerializers order and the bit positions in seenMask must stay aligned. deserialize accepts
 * the elements in any order and passes their values, plus a presence mask, to AddressJson's
 * mask-taking constructor. serialize writes a field only when it is set or when the format asks to
 * encode defaults.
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

/**
 * Has no instance fields, so the single INSTANCE handles every call; the same object is passed
 * into the descriptor below.
 */
public final class AddressJsonSerializer implements GeneratedSerializer<AddressJson> {

    public static final AddressJsonSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AddressJsonSerializer addressJsonSerializer = new AddressJsonSerializer();
        INSTANCE = addressJsonSerializer;
        // The 5 is the element count and must equal the number of addElement calls that follow.
        // Each call's position becomes that element's index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.AddressJson", addressJsonSerializer, 5);
        // The true flag marks every element as optional, so a missing key is not an error. An
        // absent key leaves its bit clear, and the field comes out null.
        pluginGeneratedSerialDescriptor.addElement("address1", true);
        pluginGeneratedSerialDescriptor.addElement("province", true);
        pluginGeneratedSerialDescriptor.addElement("district", true);
        pluginGeneratedSerialDescriptor.addElement("subDistrict", true);
        pluginGeneratedSerialDescriptor.addElement("postalCode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Five nullable string serializers, one per element in descriptor order, so a null value
        // is accepted for any of them.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final AddressJson deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The return value is not used, so decoding always runs through the index loop below.
        compositeDecoder.decodeSequentially();
        String address1 = null;
        String province = null;
        String district = null;
        String subDistrict = null;
        String postalCode = null;
        // Each decoded element sets its bit in seenMask
        int seenMask = 0;
        boolean decoding = true;
        while (decoding) {
            // Gives the descriptor index of the next element in whatever order the input presents
            // them, or -1 once the object has ended.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The current value is passed in as the previous one. A repeated key decodes again
                // and overwrites the local, and OR-ing the same bit a second time leaves the mask
                // unchanged.
                address1 = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, address1);
                seenMask |= 1;
            } else if (index == 1) {
                province = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, province);
                seenMask |= 2;
            } else if (index == 2) {
                district = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, district);
                seenMask |= 4;
            } else if (index == 3) {
                subDistrict = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, subDistrict);
                seenMask |= 8;
            } else {
                if (index != 4) {
                    // Any index other than -1 and 0 to 4 stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                postalCode = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, postalCode);
                seenMask |= 16;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input holding only province and postalCode gives seenMask 2|16 = 18. Bits 0, 2
        // and 3 stay clear, so address1, district and subDistrict come out null.
        return new AddressJson(seenMask, address1, province, district, subDistrict, postalCode);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // AddressJson has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, AddressJson value) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Elements are written when defaults are encoded or the value is set
        boolean encodeAddress1 = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0);
        String address1 = value.address1;
        // With the JSON format's default settings, shouldEncodeElementDefault is false, so a null
        // address1 is left out of the output. When it returns true, a null is written for it.
        if (encodeAddress1 || address1 != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, address1);
        }
        boolean encodeProvince = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1);
        String province = value.province;
        if (encodeProvince || province != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, province);
        }
        boolean encodeDistrict = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        String district = value.district;
        if (encodeDistrict || district != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, district);
        }
        boolean encodeSubDistrict = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3);
        String subDistrict = value.subDistrict;
        if (encodeSubDistrict || subDistrict != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, subDistrict);
        }
        boolean encodePostalCode = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4);
        String postalCode = value.postalCode;
        if (encodePostalCode || postalCode != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, postalCode);
        }
        // Closes the object that beginStructure opened; it must come after the last element write.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }
}
