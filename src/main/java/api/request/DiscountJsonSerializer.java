/*
 * Converts DiscountJson to and from kotlinx.serialization formats as four elements in index order:
 * id, areaCode, type and code. The first three are plain strings and code is a nullable string.
 * All four are marked required, so each must appear in the input and each is always written.
 * deserialize sets one bit per element it reads and hands the mask to DiscountJson's bit-mask
 * constructor, which throws unless the mask covers all four. OrderRequestSerializer uses this
 * instance for the nested discount.
 */
package api.request;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DiscountJsonSerializer implements GeneratedSerializer {

    public static final  DiscountJsonSerializer            instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // instance is created first because the descriptor is built with a reference to it.
        instance   = new DiscountJsonSerializer();
        descriptor = new PluginGeneratedSerialDescriptor(
                "com.dalnovex.majorcineplex.data.api.models.request.OrderRequest.DiscountJson",
                instance,
                4
        );
        // Every element is marked required, including the nullable code.
        descriptor.addElement("id",       false);
        descriptor.addElement("areaCode", false);
        descriptor.addElement("type",     false);
        descriptor.addElement("code",     false);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DiscountJsonSerializer.descriptor;

        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();

        int bitMask = 0;

        // The local discountType holds element 2, which ends up in the type field.
        String id = null, areaCode = null, discountType = null, code = null;
        boolean continueDecode = true;
        while (continueDecode) {
            // Elements may arrive in any order, and an index above 3 throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE: {
                    continueDecode = false;
                    break;
                }
                case 0: {
                    // id, areaCode and type are read as non-null strings.
                    id = composite.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                }
                case 1: {
                    areaCode = composite.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                }
                case 2: {
                    discountType = composite.decodeStringElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                }
                case 3: {
                    // code may decode as null but still sets bit 8, which satisfies the required
                    // check.
                    code = (String) composite.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer.INSTANCE,
                            code
                    );
                    bitMask |= 8;
                    break;
                }
                default: throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);

        // For example, input with all four elements gives bitMask 15 and succeeds, while input
        // missing code gives 7 and the constructor throws.
        return new DiscountJson(bitMask, id, areaCode, discountType, code);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry 3 is the nullable form, matching the nullable code. The other entries are the
        // plain string serializer.
        StringSerializer instance = StringSerializer.INSTANCE;
        return new KSerializer[] {
                instance,
                instance,
                instance,
                BuiltinSerializersKt.getNullable(instance)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(
            Encoder              encoder,
            Object /*DiscountJson*/ obj
    ) {
        DiscountJson value = (DiscountJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor descriptor = DiscountJsonSerializer.descriptor;
        CompositeEncoder            composite = encoder.beginStructure(descriptor);
        // Each field is written in descriptor order.
        composite.encodeStringElement(descriptor, 0, value.id);
        composite.encodeStringElement(descriptor, 1, value.areaCode);
        composite.encodeStringElement(descriptor, 2, value.type);
        // code is written even when null, because it is a required element with no default to
        // skip.
        composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.code);
        composite.endStructure(descriptor);
    }

}
