/*
 * Converts an address model to and from kotlinx.serialization's structured encoding, using six
 * named elements that are all optional in the input. A single static descriptor fixes the element
 * names and their index order. The deserialize loop reads elements by index, tracks which ones
 * arrived in a bitmask and builds the model from them. The serialize method hands field writing to
 * the model's own static writer, and childSerializers gives one serializer per index in the same
 * order as the descriptor.
 */
package app.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import com.dalnovex.majorcineplex.domain.models.AddressModel;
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

public final class AddressModelSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block so it already exists when the descriptor constructor
     * receives it; putting it after the block would pass null.
     */
    public static final AddressModelSerializer instance = new AddressModelSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element indices follow the order of the addElement calls (address1 = 0 … fullAddress =
        // 5), and the true flag marks each element as optional. The switch in deserialize and the
        // array in childSerializers rely on this order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.AddressModel", instance, 6);
        pluginGeneratedSerialDescriptor.addElement("address1", true);
        pluginGeneratedSerialDescriptor.addElement("province", true);
        pluginGeneratedSerialDescriptor.addElement("district", true);
        pluginGeneratedSerialDescriptor.addElement("subDistrict", true);
        pluginGeneratedSerialDescriptor.addElement("postalCode", true);
        pluginGeneratedSerialDescriptor.addElement("fullAddress", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // The structure must be closed with endStructure on the same descriptor once the loop
        // finishes.
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        String address1 = null;
        String province = null;
        String district = null;
        String subDistrict = null;
        String postalCode = null;
        String fullAddress = null;
        // one bit per element that was present in the input
        int seenElements = 0;
        boolean reading = true;

        do {
            // Each call returns the index of the next element found in the input, in whatever
            // order the input holds them.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
                // -1 signals that the structure has no more elements, so the loop ends.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, so a repeated index
                    // simply overwrites the variable, and its bit is already set.
                    address1 = (String)input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, address1);
                    seenElements |= 1;
                    break;
                case 1:
                    province = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, province);
                    seenElements |= 2;
                    break;
                case 2:
                    district = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, district);
                    seenElements |= 4;
                    break;
                case 3:
                    subDistrict = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subDistrict);
                    seenElements |= 8;
                    break;
                case 4:
                    postalCode = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, postalCode);
                    seenElements |= 16;
                    break;
                case 5:
                    // Unlike the other five, fullAddress is read as a non-nullable string, which
                    // matches the plain StringSerializer at index 5 in childSerializers.
                    fullAddress = input.decodeStringElement(descriptor, 5);
                    seenElements |= 32;
                    break;
                default:
                    // An index outside 0–5 aborts decoding, and endStructure is not reached.
                    throw new UnknownFieldException(index);
            }
        } while(reading);

        input.endStructure(descriptor);
        // The mask tells the constructor which elements were present. For example, input holding
        // only address1 and postalCode gives 1 | 16 = 17, and the other four fields stay null
        // here.
        return new AddressModel(seenElements, address1, province, district, subDistrict, postalCode, fullAddress, null);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Throws ClassCastException if obj is not an address model.
        AddressModel self = (AddressModel)obj;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The model's static writer emits the fields between beginStructure and endStructure,
        // using this descriptor's indices.
        AddressModel.write$Self$major_7_18_4_b4060_prodGoogleRelease(self, output, descriptor);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Position i serves element i of the descriptor: indices 0–4 are wrapped as nullable
        // strings, and fullAddress at 5 is non-null.
        KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The model takes no type parameters, so there are no serializers to supply.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
