/*
 * Converts AddressRequest values to and from a five-element structure of nullable strings:
 * address1, province, district, subDistrict and postalCode. Decoding fills locals by element index
 * and records each in a bitmask that goes, with the values, to the AddressRequest constructor.
 * Encoding hands all five elements to the encoder every time, nulls included, in index order.
 * MyContactRequestSerializer uses this serializer for its address element.
 */
package api.request;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MyContactRequestAddressSerializer implements GeneratedSerializer {

    public static final MyContactRequestAddressSerializer INSTANCE = new MyContactRequestAddressSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy, kotlinx.serialization.internal.GeneratedSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The result is not used, so decoding always runs through the index loop.
        beginStructure.decodeSequentially();
        // Each bit marks a field that was read
        int seen = 0;
        boolean reading = true;
        // All five locals start null; an element absent from the input reaches the constructor as
        // null with its bit clear.
        String address1 = null;
        String province = null;
        String district = null;
        String subDistrict = null;
        String postalCode = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, ending the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex == 1) {
                    // Each branch sets 1 << index: province at index 1 sets 2, and postalCode at
                    // index 4 sets 16.
                    province = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, province);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    district = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, district);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    subDistrict = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, subDistrict);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    postalCode = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, postalCode);
                    seen |= 16;
                } else {
                    // Indices above 4 do not exist in the descriptor and abort decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            } else {
                // Index 0 is address1; an explicit null still sets bit 1, so a present null
                // differs from an absent element only in the bitmask.
                address1 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, address1);
                seen |= 1;
            }
        }
        // Closes the structure opened at the start, before the result is built.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // All five values and the bitmask go to the AddressRequest constructor, with seen = 31
        // when every element was read.
        return new AddressRequest(seen, address1, province, district, subDistrict, postalCode);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        AddressRequest addressRequest = (AddressRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(addressRequest, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // One StringSerializer instance serves all five elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // No shouldEncodeElementDefault check guards these writes, so every element is passed to
        // the encoder, null or not.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, stringSerializer, addressRequest.address1);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, addressRequest.province);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, addressRequest.district);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, addressRequest.subDistrict);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, addressRequest.postalCode);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Five nullable wrappers, one per index, so decoding accepts null for every element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    static {
        // Serial name for the nested address type with five elements; the count must match the
        // addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.MyContactRequest.Address", INSTANCE, 5);
        // false marks each element as not optional in the descriptor, in line with the
        // unconditional writes in serialize.
        pluginGeneratedSerialDescriptor.addElement("address1", false);
        pluginGeneratedSerialDescriptor.addElement("province", false);
        pluginGeneratedSerialDescriptor.addElement("district", false);
        pluginGeneratedSerialDescriptor.addElement("subDistrict", false);
        pluginGeneratedSerialDescriptor.addElement("postalCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
