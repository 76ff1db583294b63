/*
 * Converts ApiException2 to and from the four-element structure message, statusCode, code and
 * details through kotlinx.serialization. A single INSTANCE owns one descriptor, built in the
 * static block. deserialize takes elements in whatever order the decoder yields them and records
 * each index it reads as a bit. It then hands the values and the mask to the ApiException2 mask
 * constructor, which fills defaults for unset bits. serialize writes only fields that differ from
 * those defaults, unless the output format asks for defaults.
 */
package app.api;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.serializer.DelegatingModelSerializer;




public final class ApiExceptionSerializer implements GeneratedSerializer {
    public static final ApiExceptionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ApiExceptionSerializer apiExceptionSerializer = new ApiExceptionSerializer();
        INSTANCE = apiExceptionSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.exceptions.ApiException", apiExceptionSerializer, 4);
        // Each element is added with the optional flag true, so a decoder may omit any of them
        // without error; the mask and the constructor defaults rely on this.
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("statusCode", true);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("details", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] childSerializers;
        childSerializers = ApiException2.childSerializers;
        // Elements 0, 2 and 3 are wrapped as nullable, so an explicit null is accepted for them.
        // Element 1 reuses the enum serializer held by ApiException2 and is not nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), childSerializers[1], BuiltinSerializersKt.getNullable(DelegatingModelSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ErrorDetailsSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = ApiException2.childSerializers;
        input.decodeSequentially();
        String message = null;
        ErrorType statusCode = null;
        CheckoutErrorCode apiErrorCode = null;
        ErrorDetails details = null;
        int mask = 0;
        boolean reading = true;
        // Reads elements until the index is -1; any index outside 0 to 3 throws UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed in as the previous value, so if the same index
                // appears twice the last read wins; the mask bit is set either way.
                message = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, message);
                mask |= 1;
            } else if (index == 1) {
                // statusCode is decoded as non-nullable, so a present statusCode must decode to an
                // ErrorType value, while an absent one is left to the constructor default.
                statusCode = (ErrorType) input.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], statusCode);
                mask |= 2;
            } else if (index == 2) {
                apiErrorCode = (CheckoutErrorCode) input.decodeNullableSerializableElement(serialDescriptor, 2, DelegatingModelSerializer.INSTANCE, apiErrorCode);
                mask |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                details = (ErrorDetails) input.decodeNullableSerializableElement(serialDescriptor, 3, ErrorDetailsSerializer.INSTANCE, details);
                mask |= 8;
            }
        }
        input.endStructure(serialDescriptor);
        // Example: an empty object ends the loop at once with mask 0, giving shortMsg "",
        // INTERNAL_ERROR, and null code and details.
        return new ApiException2(mask, message, statusCode, apiErrorCode, details);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ApiException2 apiException = (ApiException2) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(apiException, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // shouldEncodeElementDefault is answered by the output format, for example by Json's
        // encodeDefaults setting; when it returns true, every field is written.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        ApiExceptionCompanion companion = ApiException2.Companion;
        // A field is written when output.shouldEncodeElementDefault is true or it differs from the constructor default ("",
        // INTERNAL_ERROR, null), so defaults can be left out and restored on decode.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(apiException.shortMsg, "")) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, apiException.shortMsg);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || apiException.statusCode != ErrorType.INTERNAL_ERROR) {
            output.encodeSerializableElement(serialDescriptor, 1, ApiException2.childSerializers[1], apiException.statusCode);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || apiException.apiErrorCode != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, DelegatingModelSerializer.INSTANCE, apiException.apiErrorCode);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || apiException.details != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, ErrorDetailsSerializer.INSTANCE, apiException.details);
        }
        output.endStructure(serialDescriptor);
    }
}
