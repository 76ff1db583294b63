/*
 * Serializer for a nullable Date written as formatted text and read back through
 * DateFormats.parseDateTime. The single INSTANCE shares a primitive string descriptor named
 * DateAsString.
 */
package app.serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import app.common.DateFormats;

import kotlin.Unit;

import java.util.Date;
import app.ui.text.ViewExtensionsKt;


public final class DateAsStringSerializer implements KSerializer {

    public static final DateAsStringSerializer INSTANCE = new DateAsStringSerializer();

    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("DateAsString", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        ViewExtensionsKt.checkParameterNotNull(decoder, "decoder");
        // Reading and writing use two different DateFormats helpers, parseDateTime here and
        // formatIsoDate in serialize.
        return DateFormats.parseDateTime(decoder.decodeString());
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        Date date = (Date)value;
        ViewExtensionsKt.checkParameterNotNull(encoder, "encoder");
        // unit is set only when a date was encoded. It stays null exactly when the value is null,
        // and the encoder then writes an explicit null.
        Unit unit = null;
        if (date != null) {
            encoder.encodeString(DateFormats.formatIsoDate(date));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            encoder.encodeNull();
        }
    }
}
