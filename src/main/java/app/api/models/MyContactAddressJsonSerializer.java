/*
 * Converts address objects, five nullable string elements, to and from any kotlinx.serialization
 * format. The descriptor order is address1, province, district, subDistrict, postalCode. The
 * decode cases, bit masks, constructor arguments and encode calls all follow that order. Every
 * element is declared optional, so decoding accepts any subset, and encoding leaves out null
 * elements unless the format asks for defaults.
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

public final class MyContactAddressJsonSerializer implements GeneratedSerializer {
    public static final MyContactAddressJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new MyContactAddressJsonSerializer();
        // Element count 5 matches the addElement calls, and each true marks an element as
        // optional.
        final PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.MyContactJson.Address", MyContactAddressJsonSerializer.INSTANCE, 5);
        serialDescriptor.addElement("address1", true);
        serialDescriptor.addElement("province", true);
        serialDescriptor.addElement("district", true);
        serialDescriptor.addElement("subDistrict", true);
        serialDescriptor.addElement("postalCode", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MyContactAddressJsonSerializer.descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = MyContactAddressJsonSerializer.descriptor;
        final CompositeDecoder output = decoder.beginStructure(descriptor);
        output.decodeSequentially();
        String address1 = null;
        String district = null;
        String postalCode = null;
        String subDistrict = null;
        String province = null;
        int more = 1;
        int seen = 0;
        while (more != 0) {
            final int index = output.decodeElementIndex(descriptor);
            // Every element is a nullable string, so a wrong index-to-local mapping would not
            // fail. Each case must name the matching local.
            switch (index) {
                case 0: {
                    address1 = (String) output.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, address1);
                    seen |= 0x1;
                    break;
                }
                case 1: {
                    province = (String) output.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, province);
                    seen |= 0x2;
                    break;
                }
                case 2: {
                    district = (String) output.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, district);
                    seen |= 0x4;
                    break;
                }
                case 3: {
                    subDistrict = (String) output.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subDistrict);
                    seen |= 0x8;
                    break;
                }
                case 4: {
                    postalCode = (String) output.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, postalCode);
                    seen |= 0x10;
                    break;
                }
                case -1: {
                    more = 0;
                    break;
                }
                default: {
                    // Any index other than -1 and 0 to 4 stops decoding and reports that index.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure only after -1 is returned, before the model is built.
        output.endStructure(descriptor);
        return new AddressJson2(seen, address1, province, district, subDistrict, postalCode);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final AddressJson2 addressJson2 = (AddressJson2) o;
        final PluginGeneratedSerialDescriptor descriptor = MyContactAddressJsonSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || addressJson2.address1 != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, addressJson2.address1);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || addressJson2.province != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, addressJson2.province);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || addressJson2.district != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, addressJson2.district);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || addressJson2.subDistrict != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, addressJson2.subDistrict);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || addressJson2.postalCode != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, addressJson2.postalCode);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Five nullable string serializers in descriptor order, matching the nullable decode and
        // encode calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }
}
