/*
 * Reads and writes ActiveKioskRedemption values through kotlinx serialization as a structure of
 * two optional nullable strings, expiresOn and code. The static initializer creates the single
 * instance and descriptor that every method uses. deserialize collects the present elements and a
 * presence mask and passes both to the model's constructor. serialize leaves the field writing to
 * the model's static write method.
 */
package app.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import com.dalnovex.majorcineplex.domain.models.ActiveKioskRedemption;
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

public final class ActiveKioskRedemptionSerializer implements GeneratedSerializer {
    public static final ActiveKioskRedemptionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ActiveKioskRedemptionSerializer serializer = new ActiveKioskRedemptionSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.ActiveKioskRedemption", serializer, 2);
        // The true flag marks each element optional, so input may omit either key. Indices follow
        // the order of these calls: 0 for expiresOn, then 1 for code.
        desc.addElement("expiresOn", true);
        desc.addElement("code", true);

        descriptor = desc;
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder decoderComposite = decoder.beginStructure(descriptor);
        decoderComposite.decodeSequentially();
        String str = null;
        String str2 = null;
        int fields = 0;
        boolean decodeElements = true;

        while (decodeElements) {
            // Each pass asks for the next element present in the input. Keys may arrive in any
            // order, and the loop runs until the decoder reports -1.
            int index = decoderComposite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decodeElements = false;
                    break;
                case 0:
                    // The current value is passed in as the previous one, and a repeated key
                    // simply overwrites str. Bit 1 records that expiresOn was seen, even when its
                    // value is null.
                    str = (String) decoderComposite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                    fields |= 1;
                    break;
                case 1:
                    str2 = (String) decoderComposite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
                    fields |= 2;
                    break;
                default:
                    // An index outside 0..1 does not belong to this descriptor, so decoding stops
                    // with an exception instead of skipping it.
                    throw new UnknownFieldException(index);
            }
        }

        decoderComposite.endStructure(descriptor);
        // Example: input with only code gives fields = 2 and str = null, so the model receives
        // expiresOn as null with bit 1 clear.
        return new ActiveKioskRedemption(fields, str, str2, null);
    }

    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public final void serialize(Encoder encoder, Object obj) {
        ActiveKioskRedemption activeKioskRedemption = (ActiveKioskRedemption) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(activeKioskRedemption, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The model writes its own fields between beginStructure and endStructure, which must stay
        // paired so the format can close the structure.
        ActiveKioskRedemption.write$Self$major_7_18_4_b4060_prodGoogleRelease(activeKioskRedemption, compositeEncoder, descriptor);
        compositeEncoder.endStructure(descriptor);
    }
}
