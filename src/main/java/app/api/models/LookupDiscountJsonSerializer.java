/*
 * Converts LookupDiscountJson to and from a kotlinx.serialization encoder or decoder using a fixed
 * eight-element descriptor built once in the static block. deserialize walks the element indices
 * the decoder reports, stores each value in a local, records it in a bitmask, then hands the
 * values and the mask to the LookupDiscountJson constructor. serialize writes the elements in
 * descriptor order and skips a null partner unless the format asks for defaults. The type element
 * relies on slot 7 of LookupDiscountJson.childSerializers, which deserialize, serialize and
 * childSerializers all read.
 */
package app.api.models;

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

// Generated serializer for LookupDiscountJson
public final class LookupDiscountJsonSerializer implements GeneratedSerializer<LookupDiscountJson> {
    public static final LookupDiscountJsonSerializer INSTANCE = new LookupDiscountJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element indices here fix the bit positions used by deserialize and the slot order in
        // childSerializers. Only partner is flagged optional. Reordering or inserting an element
        // must be mirrored in all three places.
        final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.LookupDiscountJson", INSTANCE, 8);
        serialDesc.addElement("id", false);
        serialDesc.addElement("name", false);
        serialDesc.addElement("coverUrl", false);
        serialDesc.addElement("validSince", false);
        serialDesc.addElement("validUntil", false);
        serialDesc.addElement("partner", true);
        serialDesc.addElement("description", false);
        serialDesc.addElement("type", false);
        descriptor = serialDesc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final LookupDiscountJson deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        KSerializer[] serializers = LookupDiscountJson.childSerializers;
        input.decodeSequentially();
        String id = null;
        String name = null;
        String coverUrl = null;
        String validSince = null;
        String validUntil = null;
        Partner partner = null;
        String description = null;
        LookupDiscountJson.Type type = null;
        // Bit n is set when element n is read, so a payload holding only id and type yields 1 |
        // 128 = 129.
        int seen = 0;
        boolean decoding = true;

        while (decoding) {
            // Elements may arrive in any order, and the decoder returns -1 once the structure has
            // no more elements.
            int index = input.decodeElementIndex(serialDesc);
            switch(index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    coverUrl = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    validSince = input.decodeStringElement(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    validUntil = input.decodeStringElement(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    // Partner is decoded as nullable, so an explicit null in the input is
                    // accepted. The current local is passed as the previous value.
                    partner = (Partner) input.decodeNullableSerializableElement(serialDesc, 5, LookupDiscountPartnerSerializer.INSTANCE, partner);
                    seen |= 32;
                    break;
                case 6:
                    description = input.decodeStringElement(serialDesc, 6);
                    seen |= 64;
                    break;
                case 7:
                    type = (LookupDiscountJson.Type) input.decodeSerializableElement(serialDesc, 7, serializers[7], type);
                    seen |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 means the decoder reported an element this
                    // descriptor does not have.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // Missing elements are not rejected in this method. The mask passed to the constructor
        // records which elements were read.
        return new LookupDiscountJson(seen, id, name, coverUrl, validSince, validUntil, partner, description, type);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final LookupDiscountJson value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        CompositeEncoder elementEncoder = output;
        // The required string elements are written unconditionally, in descriptor order.
        elementEncoder.encodeStringElement(serialDesc, 0, value.id);
        elementEncoder.encodeStringElement(serialDesc, 1, value.name);
        elementEncoder.encodeStringElement(serialDesc, 2, value.coverUrl);
        elementEncoder.encodeStringElement(serialDesc, 3, value.validSince);
        elementEncoder.encodeStringElement(serialDesc, 4, value.validUntil);
        // Partner is written when the format encodes defaults or when it is non-null. With
        // defaults off, a null partner is left out of the output entirely.
        boolean encodePartner = elementEncoder.shouldEncodeElementDefault(serialDesc, 5);
        Partner partner = value.partner;
        if (encodePartner || partner != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 5, LookupDiscountPartnerSerializer.INSTANCE, partner);
        }
        elementEncoder.encodeStringElement(serialDesc, 6, value.description);
        // type is written with the same slot 7 serializer that deserialize reads, so both
        // directions share one definition.
        elementEncoder.encodeSerializableElement(serialDesc, 7, LookupDiscountJson.childSerializers[7], value.type);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = LookupDiscountJson.childSerializers;
        // Slot order mirrors the descriptor's element indices. Partner's slot is wrapped nullable
        // to match its nullable decode and encode. Slot 7 is taken from the model's static array.
        KSerializer[] result = new KSerializer[8];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        result[0] = stringSerializer;
        result[1] = stringSerializer;
        result[2] = stringSerializer;
        result[3] = stringSerializer;
        result[4] = stringSerializer;
        result[5] = BuiltinSerializersKt.getNullable(LookupDiscountPartnerSerializer.INSTANCE);
        result[6] = stringSerializer;
        result[7] = serializers[7];
        return result;
    }
}
