/*
 * Converts VoucherRequest to and from a three-element structure: a required id string at index 0,
 * and code and areaCode at indices 1 and 2, which are optional and nullable. The static block
 * builds one instance and its descriptor. deserialize reads elements in any order, records each
 * one in a bit mask (1, 2, 4) and passes mask and values to the VoucherRequest constructor.
 * serialize always writes id, and writes each optional element only when it is non-null or the
 * encoder asks for defaults.
 */
package api.request;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class VoucherRequestSerializer implements GeneratedSerializer {

    public static final VoucherRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        VoucherRequestSerializer obj = new VoucherRequestSerializer();
        // INSTANCE is set before the descriptor because the descriptor is created with this
        // serializer as its owner.
        INSTANCE = obj;

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.VoucherRequest", obj, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        // true marks code and areaCode as optional, so input may omit them; id (false) is
        // required.
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("areaCode", true);
        descriptor = pluginGeneratedSerialDescriptor;

    }
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Its result is not consulted, so reading always goes through the index loop below.
        beginStructure.decodeSequentially();
        String id = null;
        boolean reading = true;
        String code = null;
        String areaCode = null;
        // Each bit of seenMask marks a field that was read.
        int seenMask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 ends the structure.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = beginStructure.decodeStringElement(descriptor2, 0);
                // id uses the plain string reader, so a null id is rejected by the decoder.
                seenMask |= 1;
            } else if (index == 1) {
                // Read through the nullable string serializer so an explicit null is accepted;
                // code is passed as the previous value, and a later duplicate simply replaces it.
                code = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, code);
                seenMask |= 2;
            } else if (index == 2) {
                areaCode = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, areaCode);
                // Bit 4 marks areaCode; it is set even when the value read was null.
                seenMask |= 4;
            } else {
                // Only indices 0 to 2 exist in the descriptor.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // For input with only id, seenMask is 1 and code and areaCode stay null; the mask goes to
        // the constructor with the values.
        return new VoucherRequest(seenMask, id, code, areaCode);
    }
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    @Override
    public void serialize(Encoder encoder, Object value) {
        VoucherRequest voucherRequest = (VoucherRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(voucherRequest, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        CompositeEncoder jsonStreamEncoder = beginStructure;
        // id is always written, since it is required.
        jsonStreamEncoder.encodeStringElement(descriptor2, 0, voucherRequest.id);
        // Optional fields are written only when set, unless defaults must be encoded.
        boolean encodeCode = jsonStreamEncoder.shouldEncodeElementDefault(descriptor2, 1);
        String code = voucherRequest.code;
        // For example, with code null and an encoder that skips defaults, element 1 is left out
        // entirely; reading that output back leaves code null and bit 2 clear.
        if (encodeCode || code != null) {
            jsonStreamEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, code);
        }
        boolean encodeAreaCode = jsonStreamEncoder.shouldEncodeElementDefault(descriptor2, 2);
        String areaCode = voucherRequest.areaCode;
        // Same rule for areaCode: a non-null value is always written, and a null one only when
        // defaults are encoded.
        if (encodeAreaCode || areaCode != null) {
            jsonStreamEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, areaCode);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer obj = StringSerializer.INSTANCE;
        // Elements 1 and 2 get the nullable form of the string serializer, matching how they are
        // read and written.
        return new KSerializer[]{obj, BuiltinSerializersKt.getNullable(obj), BuiltinSerializersKt.getNullable(obj)};
    }
}
