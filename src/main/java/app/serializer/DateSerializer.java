/*
 * Serializer that stores a Date as its millisecond count since the epoch, using a primitive long
 * descriptor named Date. When reading, it builds a new Date from that number.
 */
package app.serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import java.util.Date;
import app.ui.text.ViewExtensionsKt;


public final class DateSerializer implements KSerializer {

    public static final DateSerializer INSTANCE = new DateSerializer();

    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Date", PrimitiveKind.LONG.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        ViewExtensionsKt.checkParameterNotNull(decoder, "decoder");
        // The decoded long becomes the millisecond timestamp; for example, 1000 reads back as one
        // second after the epoch.
        return new Date(decoder.decodeLong());
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        Date date = (Date)value;
        ViewExtensionsKt.checkParameterNotNull(encoder, "encoder");
        // Unlike DateAsStringSerializer, this serializer checks the value and has no null branch.
        ViewExtensionsKt.checkParameterNotNull(date, "value");
        encoder.encodeLong(date.getTime());
    }
}
