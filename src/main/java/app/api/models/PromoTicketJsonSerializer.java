/*
 * Converts PromoTicketJson to and from a two-element structure: a required list of ticket types
 * and an optional, nullable discount. childSerializers, deserialize and serialize all take the
 * list serializer from PromoTicketJson.serializers[0]. The discount goes through
 * PromotionJsonSerializer, which childSerializers wraps as nullable. Decoding records which
 * elements arrived in a bit mask and passes it to the PromoTicketJson constructor. Encoding leaves
 * out a null discount unless the encoder asks for defaults.
 */
package app.api.models;

import java.util.List;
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

public final class PromoTicketJsonSerializer implements GeneratedSerializer {
    public static final PromoTicketJsonSerializer INSTANCE = new PromoTicketJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PromoTicketJson", INSTANCE, 2);

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // The order sets the indices: ticketTypes is index 0 and required, and discount is index 1
        // and optional.
        pluginGeneratedSerialDescriptor.addElement("ticketTypes", false);
        pluginGeneratedSerialDescriptor.addElement("discount", true);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper matches the nullable decode and encode of discount, so an explicit
        // null in the input is accepted.
        return new KSerializer[]{PromoTicketJson.serializers[0], BuiltinSerializersKt.getNullable(PromotionJsonSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = PromoTicketJsonSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] serializers = PromoTicketJson.serializers;
        input.decodeSequentially();
        List ticketTypes = null;
        boolean readMore = true;
        PromotionJson discount = null;
        // Bit 1 stands for ticketTypes and bit 2 for discount, so an input with only ticketTypes
        // gives 1.
        int seen0 = 0;
        while (readMore) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                readMore = false;
            } else if (index == 0) {
                ticketTypes = (List) input.decodeSerializableElement(desc, 0, serializers[0], ticketTypes);
                seen0 |= 1;
            } else if (index == 1) {
                // An explicit null sets the bit just as a real value does. The mask records that
                // the key was present, not that it held data.
                discount = (PromotionJson) input.decodeNullableSerializableElement(desc, 1, PromotionJsonSerializer.INSTANCE, discount);
                seen0 |= 2;
            } else {
                // Any index other than -1, 0 or 1 throws instead of being skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new PromoTicketJson(seen0, ticketTypes, discount);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks, so a value of another type throws
        // ClassCastException.
        PromoTicketJson promoTicket = (PromoTicketJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(promoTicket, "value");
        PluginGeneratedSerialDescriptor desc = PromoTicketJsonSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // ticketTypes is required, so it is written with no default check.
        output.encodeSerializableElement(desc, 0, PromoTicketJson.serializers[0], promoTicket.ticketTypeList);
        if (output.shouldEncodeElementDefault(desc, 1) || promoTicket.discount != null) {
            output.encodeNullableSerializableElement(desc, 1, PromotionJsonSerializer.INSTANCE, promoTicket.discount);
        }
        output.endStructure(desc);
    }
}
