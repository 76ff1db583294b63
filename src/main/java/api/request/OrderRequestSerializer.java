/*
 * Converts OrderRequest to and from kotlinx.serialization formats as three elements. showtimeId is
 * a required string. seats is required and read and written through
 * OrderRequest.$childSerializers[1]. discount is an optional, nullable DiscountJson handled by
 * DiscountJsonSerializer. The static block builds one instance and descriptor shared by both
 * directions. deserialize records each element it reads as a bit and passes the mask with the
 * values to OrderRequest's constructor. serialize writes showtimeId and seats, and writes discount
 * only when it is non-null or the encoder asks for defaults.
 */
package api.request;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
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

public final class OrderRequestSerializer implements GeneratedSerializer {

    public static final  OrderRequestSerializer            instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // instance is created first because the descriptor is built with a reference to it.
        instance   = new OrderRequestSerializer();
        descriptor = new PluginGeneratedSerialDescriptor(
                "com.dalnovex.majorcineplex.data.api.models.request.OrderRequest",
                instance,
                3
        );
        // Index order here fixes the case numbers in deserialize and the indices used in serialize
        // and childSerializers.
        descriptor.addElement("showtimeId", false);
        descriptor.addElement("seats",      false);
        // Only discount is marked optional, so it may be absent from the input.
        descriptor.addElement("discount",   true );
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = OrderRequestSerializer.descriptor;

        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Fetched once before the loop so that seats is decoded with the same serializer that
        // serialize uses.
        KSerializer[] childSerializers = OrderRequest.$childSerializers;
        composite.decodeSequentially();

        int bitMask = 0;

        String id = null;
        List list = null;
        DiscountJson discount = null;
        boolean continueDecode = true;
        while (continueDecode) {
            // Any index above 2 throws UnknownFieldException, and elements may arrive in any
            // order.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE: {
                    continueDecode = false;
                    break;
                }
                case 0: {
                    id = composite.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                }
                case 1: {
                    list = (List)
                            composite.decodeSerializableElement(
                                    descriptor,
                                    1,
                                    childSerializers[1],
                                    list
                            );
                    bitMask |= 2;
                    break;
                }
                case 2: {
                    // The nested discount object is decoded with DiscountJsonSerializer, and an
                    // explicit null still sets bit 4.
                    discount = (DiscountJson)
                            composite.decodeNullableSerializableElement(
                                    descriptor,
                                    2,
                                    DiscountJsonSerializer.instance,
                                    discount
                            );
                    bitMask |= 4;
                    break;
                }
                default: throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);

        // For example, input with showtimeId and seats only gives bitMask 3, and discount stays
        // null.
        return new OrderRequest(bitMask, id, list, discount);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry 1 must be OrderRequest.$childSerializers[1], the same serializer used for seats in
        // both directions.
        KSerializer[] orderRequestSerializers = OrderRequest.$childSerializers;
        // Entry 2 is the nullable form of DiscountJsonSerializer, matching the optional discount.
        return new KSerializer[] {
                StringSerializer.INSTANCE,
                orderRequestSerializers[1],
                BuiltinSerializersKt.getNullable(DiscountJsonSerializer.instance)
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
            Encoder          encoder,
            Object /*OrderRequest*/ obj
    ) {
        // The cast comes before the null checks, so an object of another type fails with
        // ClassCastException.
        OrderRequest value = (OrderRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor descriptor = OrderRequestSerializer.descriptor;
        CompositeEncoder            composite = encoder.beginStructure(descriptor);
        // showtimeId and seats are always written first, in descriptor order.
        composite.encodeStringElement(descriptor, 0, value.showtimeId);
        composite.encodeSerializableElement(
                descriptor,
                1,
                OrderRequest.$childSerializers[1],
                value.seatList
        );
        // The optional discount is written when defaults are encoded or when it is set.
        if (composite.shouldEncodeElementDefault(descriptor, 2)
                || value.discount != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    2,
                    DiscountJsonSerializer.instance,
                    value.discount
            );
        }
        composite.endStructure(descriptor);
    }

}
