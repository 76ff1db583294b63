/*
 * Reads and writes the two-element discounts structure: a nullable boolean at index 0 and a
 * nullable integer at index 1. The static block creates the singleton and a descriptor that
 * declares both elements required. Decoding gathers both values and a presence mask into the model
 * constructor. Encoding writes both elements every time.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DiscountsJsonSerializer implements GeneratedSerializer {
    public static final DiscountsJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        INSTANCE = new DiscountsJsonSerializer();
        // Element count 2 matches the two addElement calls, and false marks each element as
        // required.
        final PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.DiscountsJson", DiscountsJsonSerializer.INSTANCE, 2);
        serialDescriptor.addElement("isShowHomeDiscounts", false);
        serialDescriptor.addElement("kioskRedemptionExpirationTime", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DiscountsJsonSerializer.descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = DiscountsJsonSerializer.descriptor;
        final CompositeDecoder output = decoder.beginStructure(descriptor);
        output.decodeSequentially();
        Boolean isShowHomeDiscounts = null;
        Integer kioskRedemptionExpirationTime = null;
        int more = 1;
        int seen = 0;
        while (more != 0) {
            final int index = output.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    isShowHomeDiscounts = (Boolean) output.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, isShowHomeDiscounts);
                    seen |= 0x1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    kioskRedemptionExpirationTime = (Integer) output.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, kioskRedemptionExpirationTime);
                    seen |= 0x2;
                }
            } else {
                more = 0;
            }
        }
        output.endStructure(descriptor);
        // The mask goes to the model constructor alongside both values, so it can see which
        // required keys were absent.
        return new DiscountsJson(seen, isShowHomeDiscounts, kioskRedemptionExpirationTime);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final DiscountsJson discountsJson = (DiscountsJson) o;
        final PluginGeneratedSerialDescriptor descriptor = DiscountsJsonSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, discountsJson.isShowHomeDiscounts);
        output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, discountsJson.kioskRedemptionExpirationTime);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Two nullable serializers in index order, matching the nullable decode and encode calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }
}
