/*
 * Reads and writes a cinema entry inside a coupon, with two required string elements, id and name.
 * The instance and descriptor are created once in the static block. deserialize accepts the
 * elements in whatever order the decoder reports them, flags each in a two-bit mask and builds a
 * CinemaJson from the mask and the values. serialize always writes both strings in index order.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CouponCinemaJsonSerializer implements GeneratedSerializer {

    public static final CouponCinemaJsonSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CouponCinemaJsonSerializer couponCinemaSerializer = new CouponCinemaJsonSerializer();
        instance = couponCinemaSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CouponJson.CinemaJson", couponCinemaSerializer, 2);
        // false marks id and name as required in the descriptor, unlike the optional elements of
        // the other serializers in this package.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per descriptor element, StringSerializer.INSTANCE for both id and name.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pgsd = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pgsd);
        beginStructure.decodeSequentially();
        boolean decoding = true;
        int saveInt = 0;
        // brandId and brandName hold elements 0 (id) and 1 (name); each stays null when its key is
        // absent.
        String brandId = null;
        String brandName = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pgsd);
            // -1 marks the end of the structure.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                brandId = beginStructure.decodeStringElement(pgsd, 0);
                // Bits 1 and 2 record id and name. With both present saveInt ends as 3, and with
                // only name it is 2.
                saveInt |= 1;
            } else if (decodeElementIndex == 1) {
                brandName = beginStructure.decodeStringElement(pgsd, 1);
                saveInt |= 2;
            } else {
                // Any index other than -1, 0 or 1 stops decoding with UnknownFieldException carrying that index.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pgsd);
        // The mask goes to CinemaJson together with both values, so the constructor sees which
        // required keys were missing.
        return new CinemaJson(saveInt, brandId, brandName);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other class fails this cast with ClassCastException.
        CinemaJson cinemaJson = (CinemaJson) value;
        PluginGeneratedSerialDescriptor pgsd = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pgsd);
        CompositeEncoder output = beginStructure;
        // There is no default check here: both elements are always written, since neither is
        // optional.
        output.encodeStringElement(pgsd, 0, cinemaJson.id);
        output.encodeStringElement(pgsd, 1, cinemaJson.name);
        beginStructure.endStructure(pgsd);
    }
}
