/*
 * Converts ErrorDetails to and from a two-element structure, ticketSalesOpeningDate and
 * retryAfter, through kotlinx.serialization. The date goes through DateAsStringSerializer and the
 * number through IntSerializer. deserialize sets a mask bit for each element it reads and passes
 * the mask to the ErrorDetails constructor. serialize leaves out null fields unless the format
 * asks for defaults; since the defaults are null, a round trip gives back an equal value.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.Date;

import app.serializer.DateAsStringSerializer;




public final class ErrorDetailsSerializer implements GeneratedSerializer {

    public static final ErrorDetailsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ErrorDetailsSerializer errorDetailsSerializer = new ErrorDetailsSerializer();
        INSTANCE = errorDetailsSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.exceptions.ErrorDetails", errorDetailsSerializer, 2);
        // Both elements are optional, so an empty object decodes to ErrorDetails with two nulls
        // and mask 0.
        serialDescriptor.addElement("ticketSalesOpeningDate", true);
        serialDescriptor.addElement("retryAfter", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The nullable wrappers let explicit nulls be read for either element; deserialize and
        // serialize pass the inner serializers to the nullable element calls directly.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(DateAsStringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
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
        input.decodeSequentially();
        Date date = null;
        boolean reading = true;
        Integer num = null;
        int mask = 0;
        // Reads elements until -1; an index other than 0 or 1 throws UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Reading index 0 sets bit 1 even when the value is an explicit null, so the
                // constructor keeps that null, which gives the same result as leaving the element
                // out.
                date = (Date) input.decodeNullableSerializableElement(serialDescriptor, 0, DateAsStringSerializer.INSTANCE, date);
                mask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // An exception from IntSerializer leaves this method before endStructure is
                // called.
                num = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
                mask |= 2;
            }
        }
        input.endStructure(serialDescriptor);
        // Example: input with only retryAfter sets mask 2, so the date stays null.
        return new ErrorDetails(mask, date, num);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ErrorDetails errorDetails = (ErrorDetails) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(errorDetails, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // shouldEncodeElementDefault is answered by the format, for example by Json's
        // encodeDefaults; when it is true, both fields are written, nulls included.
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A null field is written only when output.shouldEncodeElementDefault is true; otherwise it is omitted and decodes
        // back to null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || errorDetails.ticketSalesOpeningDate != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, DateAsStringSerializer.INSTANCE, errorDetails.ticketSalesOpeningDate);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || errorDetails.retryAfter != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, errorDetails.retryAfter);
        }
        output.endStructure(serialDescriptor);
    }
}
