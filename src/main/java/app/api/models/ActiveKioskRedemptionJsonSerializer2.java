/*
 * Converts a kiosk redemption object to and from a structured format through
 * kotlinx.serialization, with two optional nullable string elements, expiresOn and code. Every
 * method here works from the shared static descriptor. deserialize reads elements in whatever
 * order the decoder reports them and collects them in locals plus a presence bit mask, then hands
 * both to the ActiveKioskRedemptionJson constructor. serialize walks the elements in index order
 * and writes each value unless it is null and the encoder declines defaults. childSerializers
 * reports the serializer for each index.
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

public final class ActiveKioskRedemptionJsonSerializer2 implements GeneratedSerializer {
    /**
     * Single shared instance; it is declared above the static block, so it is already set when the
     * descriptor constructor receives it.
     */
    public static final ActiveKioskRedemptionJsonSerializer2 instance = new ActiveKioskRedemptionJsonSerializer2();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 2 must equal the number of addElement calls. The added names are the JSON
        // keys, and their order fixes the indexes used by decode, encode and childSerializers().
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CouponJson.ActiveKioskRedemptionJson", instance, 2);
        serialDescriptor.addElement("expiresOn", true);
        serialDescriptor.addElement("code", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        compositeDecoder.decodeSequentially();
        String expiresOn = null;
        boolean decoding = true;
        String code = null;
        // Bit i is set once element i has been read.
        int seen = 0;
        while (decoding) {
            // The decoder returns the index of the next key it finds, or -1 once the object ends;
            // any other value reaches the default branch and throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed in as the old value, so a repeated key simply
                    // replaces it, and the seen bit stays set.
                    expiresOn = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, expiresOn);
                    seen |= 1;
                    break;
                case 1:
                    code = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, code);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // For input {"code":"A1"} only index 1 is read, so seen is 2 and expiresOn is handed over
        // as null.
        return new ActiveKioskRedemptionJson(seen, expiresOn, code);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ActiveKioskRedemptionJson redemption = (ActiveKioskRedemptionJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(redemption, "value");
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // A null value is written only when the encoder reports that it wants default values; a
        // non-null value is always written.
        boolean encodeExpiresOn = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
        String expiresOn = redemption.expiresOn;
        if (encodeExpiresOn || expiresOn != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, expiresOn);
        }
        boolean encodeCode = compositeEncoder.shouldEncodeElementDefault(descriptor, 1);
        String code = redemption.code;
        if (encodeCode || code != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, code);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[2];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indexes 0 and 1 both get nullable string serializers, matching the decode and encode
        // calls above.
        serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }
}
