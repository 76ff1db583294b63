/*
 * Converts ActiveKioskRedemptionJson values to and from a kotlinx.serialization structure with two
 * optional nullable string elements: expiresOn at index 0 and code at index 1. The static block
 * builds the shared INSTANCE and the descriptor before either method runs, and both deserialize
 * and serialize address elements by those indices. Reading loops over the element indices the
 * decoder reports and records each one seen in a bitmask, which is passed to the model's
 * constructor. Writing skips null elements unless the encoder asks for defaults.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ActiveKioskRedemptionJsonSerializer implements GeneratedSerializer {

    public static final ActiveKioskRedemptionJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ActiveKioskRedemptionJsonSerializer activekioskredemptionjsonserializer = new ActiveKioskRedemptionJsonSerializer();
        INSTANCE = activekioskredemptionjsonserializer;

        // The element count of 2 must match the number of addElement calls below. Their order
        // fixes the indices used in deserialize, serialize and childSerializers.
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PromotionJson.ActiveKioskRedemptionJson", activekioskredemptionjsonserializer, 2);
        // The true argument marks the element optional, so input without this key still decodes
        // and the value stays null.
        plugingeneratedserialdescriptor.addElement("expiresOn", true);
        plugingeneratedserialdescriptor.addElement("code", true);
        descriptor = plugingeneratedserialdescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ActiveKioskRedemptionJsonSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = ActiveKioskRedemptionJsonSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(plugingeneratedserialdescriptor);
        composite.decodeSequentially();

        String s = null;
        String code = null;
        int i = 0;
        boolean flag = true;

        while (flag) {
            // The decoder reports -1 once the structure has no more elements. Any index outside
            // 0..1 falls to the default branch and raises UnknownFieldException.
            int j = composite.decodeElementIndex(plugingeneratedserialdescriptor);
            switch (j) {
                case -1:
                    flag = false;
                    break;

                case 0:
                    // The value decoded so far is passed as the previous value, so a repeated key
                    // is decoded again with the earlier result available. Bit 0x1 records that
                    // expiresOn was seen.
                    s = (String) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 0, StringSerializer.INSTANCE, s);
                    i |= 0x1;
                    break;

                case 1:
                    code = (String) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 1, StringSerializer.INSTANCE, code);
                    i |= 0x2;
                    break;

                default:
                    throw new UnknownFieldException(j);
            }
        }

        composite.endStructure(plugingeneratedserialdescriptor);
        // The mask i says which keys were present: input with only code gives i = 2, and input
        // with both gives i = 3.
        return new ActiveKioskRedemptionJson(i, s, code);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ActiveKioskRedemptionJson activekioskredemptionjson = (ActiveKioskRedemptionJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(activekioskredemptionjson, "value");

        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = ActiveKioskRedemptionJsonSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(plugingeneratedserialdescriptor);
        boolean flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 0);
        String s = activekioskredemptionjson.expiresOn;

        // A null expiresOn is written only when shouldEncodeElementDefault returns true for index
        // 0; otherwise the key is left out of the output.
        if ((flag) || (s != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 0, StringSerializer.INSTANCE, s);
        }

        flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 1);
        s = activekioskredemptionjson.code;

        if ((flag) || (s != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 1, StringSerializer.INSTANCE, s);
        }

        composite.endStructure(plugingeneratedserialdescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable String serializer per element, in descriptor index order.
        return (new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)});
    }

}
