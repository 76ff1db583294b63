/*
 * Converts card data between kotlinx.serialization encoders or decoders and CardJson2 objects. The
 * static block builds one shared instance and a descriptor with three optional elements: number,
 * brand and funding. getDescriptor and childSerializers hand these to the format. deserialize
 * reads elements in any order into locals and sets one mask bit per element it sees, then passes
 * the mask and the values to CardJson2's constructor. serialize writes the three nullable string
 * fields back in index order.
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

public final class CardJsonSerializer2 implements GeneratedSerializer {

    public static final CardJsonSerializer2 INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {

        // The instance must exist before the descriptor because the descriptor constructor takes
        // the serializer itself as an argument.
        CardJsonSerializer2 serializer = new CardJsonSerializer2();
        INSTANCE = serializer;

        // The element count 3 must match the three addElement calls and the indices 0 to 2 that
        // deserialize accepts. The true flag marks each element optional, so a missing key is not
        // an error while decoding.
        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor(
                        "com.dalnovex.majorcineplex.data.api.models.CardJson", serializer, 3);

        desc.addElement("number", true);
        desc.addElement("brand", true);
        desc.addElement("funding", true);

        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {

        // Entries follow element indices 0 to 2. Each is a nullable string serializer because
        // every field may hold null.
        StringSerializer s = StringSerializer.INSTANCE;

        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(s)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeDecoder c = decoder.beginStructure(d);

        c.decodeSequentially();

        String number = null;
        String brand = null;
        String funding = null;

        // Bit 1 marks number, bit 2 brand and bit 4 funding. For example, input with only brand
        // and funding gives mask 2 | 4 = 6.
        int mask = 0;
        boolean loop = true;

        while (loop) {
            int i = c.decodeElementIndex(d);

            // Index -1 ends the loop. Any index other than 0 to 2 throws UnknownFieldException.
            switch (i) {

                case -1:
                    loop = false;
                    break;

                case 0:
                    // The current local goes in as the previous value. A repeated key overwrites
                    // the local and leaves its mask bit set.
                    number = (String) c.decodeNullableSerializableElement(
                            d,
                            0,
                            StringSerializer.INSTANCE,
                            number
                    );
                    mask |= 1;
                    break;

                case 1:
                    brand = (String) c.decodeNullableSerializableElement(
                            d,
                            1,
                            StringSerializer.INSTANCE,
                            brand
                    );
                    mask |= 2;
                    break;

                case 2:
                    funding = (String) c.decodeNullableSerializableElement(
                            d,
                            2,
                            StringSerializer.INSTANCE,
                            funding
                    );
                    mask |= 4;
                    break;

                default:
                    throw new UnknownFieldException(i);
            }
        }

        // The structure is closed only after decodeElementIndex has returned -1, and before the
        // result is built.
        c.endStructure(d);

        // An absent key and an explicit null both leave the local null, so only the mask tells the
        // constructor which keys appeared.
        return new CardJson2(
                mask,
                number,
                brand,
                funding
        );
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        // The cast throws ClassCastException if a value of any other type is passed in.
        CardJson2 v = (CardJson2) value;

        PluginGeneratedSerialDescriptor d = descriptor;
        CompositeEncoder c = encoder.beginStructure(d);

        // A null property is written only when c.shouldEncodeElementDefault(d, 0) returns true; otherwise it is left out.
        if (c.shouldEncodeElementDefault(d, 0) || v.number != null) {
            c.encodeNullableSerializableElement(
                    d,
                    0,
                    StringSerializer.INSTANCE,
                    v.number
            );
        }

        if (c.shouldEncodeElementDefault(d, 1) || v.brand != null) {
            c.encodeNullableSerializableElement(
                    d,
                    1,
                    StringSerializer.INSTANCE,
                    v.brand
            );
        }

        if (c.shouldEncodeElementDefault(d, 2) || v.funding != null) {
            c.encodeNullableSerializableElement(
                    d,
                    2,
                    StringSerializer.INSTANCE,
                    v.funding
            );
        }

        c.endStructure(d);
    }
}
