/*
 * Converts FilterJson to and from kotlinx.serialization formats through three elements,
 * otpSessionToken, hasUnlinkedMemberships and memberships, all of them optional and nullable.
 * deserialize collects the elements the decoder reports into locals, tracks them in a presence
 * bitmask, and passes both to the FilterJson constructor. serialize maps the model fields label,
 * flag and items onto those elements, omitting each null one unless the format encodes defaults.
 * The memberships list serializer comes from slot 2 of FilterJson.childSerializers.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

// Generated serializer for OtpVerifyJson (FilterJson)
public final class OtpVerifyJsonSerializer implements GeneratedSerializer<FilterJson> {
    public static final OtpVerifyJsonSerializer INSTANCE = new OtpVerifyJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name and element names are what formats read and write. The model's field
        // names label, flag and items never appear in the output.
        final PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.FilterJson", INSTANCE, 3);
        serialDesc.addElement("otpSessionToken", true);
        serialDesc.addElement("hasUnlinkedMemberships", true);
        serialDesc.addElement("memberships", true);
        descriptor = serialDesc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final FilterJson deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // memberships uses slot 2 of FilterJson's static array, shared with serialize and
        // childSerializers.
        KSerializer[] serializers = FilterJson.childSerializers;
        input.decodeSequentially();
        String otpSessionToken = null;
        boolean decoding = true;
        Boolean hasUnlinkedMemberships = null;
        List memberships = null;
        // Bits 1, 2 and 4 track elements 0, 1 and 2, so a payload holding only memberships gives
        // seen = 4.
        int seen = 0;

        while (decoding) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 ends the loop, indices 0, 1 and 2 are handled below, and any other index throws
            // UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }

                        memberships = (List) input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], memberships);
                        seen |= 4;
                    } else {
                        hasUnlinkedMemberships = (Boolean) input.decodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, hasUnlinkedMemberships);
                        seen |= 2;
                    }
                } else {
                    // Every element uses a nullable decode, so explicit nulls in the input are
                    // accepted for all three.
                    otpSessionToken = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, otpSessionToken);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }

        input.endStructure(serialDesc);
        // Constructor arguments follow element order: token, flag, list.
        return new FilterJson(seen, otpSessionToken, hasUnlinkedMemberships, memberships);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(final Encoder encoder, final FilterJson value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        OtpVerifyJsonSerializerHolder companion = FilterJson.Companion;
        // Each element is written when the format asks for defaults or the value is non-null. With
        // defaults off, an all-null FilterJson therefore encodes as an empty structure.
        boolean encodeToken = output.shouldEncodeElementDefault(serialDesc, 0);
        String otpSessionToken = value.label;
        if (encodeToken || otpSessionToken != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, otpSessionToken);
        }
        boolean encodeHasUnlinked = output.shouldEncodeElementDefault(serialDesc, 1);
        // flag maps to hasUnlinkedMemberships at index 1. A Boolean false is non-null, so it is
        // always written.
        Boolean hasUnlinkedMemberships = value.flag;
        if (encodeHasUnlinked || hasUnlinkedMemberships != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, hasUnlinkedMemberships);
        }
        boolean encodeMemberships = output.shouldEncodeElementDefault(serialDesc, 2);
        List memberships = value.items;
        if (encodeMemberships || memberships != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, FilterJson.childSerializers[2], memberships);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = FilterJson.childSerializers;
        // Every slot is wrapped nullable to match the nullable element reads and writes, including
        // the shared list serializer from slot 2.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(serializers[2])
        };
    }
}
