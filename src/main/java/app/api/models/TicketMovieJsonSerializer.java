/*
 * Turns TicketMovieJson to and from a nine-element structured form through kotlinx.serialization.
 * The static block fixes element names and indices. deserialize reads elements by index in any
 * order, builds a presence mask and passes it with the values to the TicketMovieJson constructor,
 * in an argument order that differs from the element order. serialize always writes id, skips the
 * two list elements when they equal an empty list, and skips the other optional ones when null,
 * unless the encoder asks for defaults. List slots 3 and 5 take their serializers from
 * TicketMovieJson.childSerializers.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class TicketMovieJsonSerializer implements GeneratedSerializer {
    /**
     * Shared by all three operations. The position of each addElement call is the index that the
     * switch and the encode calls rely on.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    /**
     * Initialized before the static block in textual order, so the descriptor receives this
     * instance and not null.
     */
    public static final TicketMovieJsonSerializer INSTANCE = new TicketMovieJsonSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only entries 3 and 5 of the model's array are read, for genres and systemTypes. Every
        // slot is wrapped with getNullable, so an explicit null is accepted.
        KSerializer[] kSerializers = TicketMovieJson.childSerializers;
        return new KSerializer[] {BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(kSerializers[3]), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(kSerializers[5]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        Intrinsics.checkNotNullParameter(decoder2, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = TicketMovieJsonSerializer.descriptor;
        // The CompositeDecoder opened here is closed by endStructure after the loop, before the
        // model is built.
        CompositeDecoder decoder = decoder2.beginStructure(serialDescriptor);
        KSerializer[] kSerializers = TicketMovieJson.childSerializers;
        // one bit per decoded element, passed on to the model constructor
        int i = 0;
        // Its result is not used, so decoding always goes through the index loop below.
        decoder.decodeSequentially();
        // Each holder starts at null and is passed back as the previous value, so an element that
        // never appears reaches the constructor as null with its bit clear.
        Object id = null, title = null, posterUrl = null,
                genreList = null, runtime = null, systemTypeList = null,
                rating = null, hasSneakPreview = null, hasAdvanceTicket = null;
        boolean reading = true;
        // The loop ends when t returns -1. Indices 0..8 pick the element, and any other index
        // throws UnknownFieldException carrying that index.
        while (reading) {
            int index = decoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // Index -1 ends the loop through the flag, so control still reaches endStructure.
                case -1:
                    reading = false;
                    break;
                case 0:
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    id = decoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, id);
                    i |= 1;
                    break;
                case 1:
                    StringSerializer stringSerializer1 = StringSerializer.INSTANCE;
                    title = decoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer1, title);
                    i |= 2;
                    break;
                case 2:
                    StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                    posterUrl = decoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer2, posterUrl);
                    i |= 4;
                    break;
                // The list slots set their bit before the read. Since i is local and a failed read
                // leaves the method, this order has no visible effect.
                case 3:
                    i |= 8;
                    KSerializer kSerializer = kSerializers[3];
                    genreList = decoder.decodeNullableSerializableElement(serialDescriptor, 3, kSerializer, genreList);
                    break;
                case 4:
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    runtime = decoder.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, runtime);
                    i |= 16;
                    break;
                case 5:
                    i |= 32;
                    KSerializer kSerializer1 = kSerializers[5];
                    systemTypeList = decoder.decodeNullableSerializableElement(serialDescriptor, 5, kSerializer1, systemTypeList);
                    break;
                case 6:
                    StringSerializer stringSerializer3 = StringSerializer.INSTANCE;
                    rating = decoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer3, rating);
                    i |= 64;
                    break;
                // Slots 7 and 8 decode nullable booleans through BooleanSerializer, giving Boolean
                // or null.
                case 7:
                    BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                    hasSneakPreview = decoder.decodeNullableSerializableElement(serialDescriptor, 7, booleanSerializer, hasSneakPreview);
                    i |= 128;
                    break;
                case 8:
                    BooleanSerializer booleanSerializer1 = BooleanSerializer.INSTANCE;
                    hasAdvanceTicket = decoder.decodeNullableSerializableElement(serialDescriptor, 8, booleanSerializer1, hasAdvanceTicket);
                    i |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(serialDescriptor);
        // Arguments are passed in this order, which is not element order: the mask, then
        // hasSneakPreview, hasAdvanceTicket, runtime, id, title, posterUrl, rating, genreList,
        // systemTypeList. For input with only id and genres, i is 1 | 8 = 9.
        return new TicketMovieJson(i, (Boolean) hasSneakPreview, (Boolean) hasAdvanceTicket, (Integer) runtime, (String) id, (String) title, (String) posterUrl, (String) rating, (List) genreList, (List) systemTypeList);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array, so no type-argument serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder2, Object object) {
        // The cast comes before the null checks, so a wrong type throws ClassCastException and a
        // null value is stopped by checkNotNullParameter.
        TicketMovieJson value = (TicketMovieJson) object;
        Intrinsics.checkNotNullParameter(encoder2, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = TicketMovieJsonSerializer.descriptor;
        CompositeEncoder output = encoder2.beginStructure(serialDescriptor);
        TicketMovieJsonCompanion companion = TicketMovieJson.Companion;
        // id is always written, even when null, matching its registration as the only required
        // element.
        output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.id);
        // Scalar optional elements are written when shouldEncodeElementDefault returns true or the
        // value is non-null. Otherwise the key is left out, and decoding the output leaves that
        // bit clear.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.title != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, value.title);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.posterUrl != null) {
            StringSerializer stringSerializer1 = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer1, value.posterUrl);
        }
        Object emptyList = EmptyList.INSTANCE;
        // The two lists are compared with EmptyList.INSTANCE instead of null. A list equal to it is left out
        // unless m returns true.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.genreList, emptyList)) {
            // A null genreList is not equal to the empty list, so it is written as an explicit
            // null; only an empty list is skipped. With shouldEncodeElementDefault false,
            // genreList = [] writes nothing, while genreList = null writes a null element.
            KSerializer[] kSerializers = TicketMovieJson.childSerializers;
            KSerializer kSerializer = kSerializers[3];
            output.encodeNullableSerializableElement(serialDescriptor, 3, kSerializer, value.genreList);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.runtime != null) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 4, intSerializer, value.runtime);
        }
        Object emptyList1 = EmptyList.INSTANCE;
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.systemTypeList, emptyList1)) {
            KSerializer[] kSerializers1 = TicketMovieJson.childSerializers;
            KSerializer kSerializer1 = kSerializers1[5];
            output.encodeNullableSerializableElement(serialDescriptor, 5, kSerializer1, value.systemTypeList);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.rating != null) {
            StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer2, value.rating);
        }
        // hasSneakPreview and hasAdvanceTicket are boxed Boolean values. Only null is skipped
        // under the same rule, so false is still written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.hasSneakPreview != null) {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 7, booleanSerializer, value.hasSneakPreview);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.hasAdvanceTicket != null) {
            BooleanSerializer booleanSerializer1 = BooleanSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 8, booleanSerializer1, value.hasAdvanceTicket);
        }
        // Closes the structure after all nine elements have been considered.
        output.endStructure(serialDescriptor);
    }

    static {
        // The element count 9 must match the addElement calls below and the cases 0 to 8 in
        // deserialize.
        descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.TicketMovieJson", TicketMovieJsonSerializer.INSTANCE, 9);
        descriptor.addElement("id", false);
        descriptor.addElement("title", true);
        descriptor.addElement("posterUrl", true);
        // The key for index 3 is genres while the model field is genreList. The key, not the field
        // name, appears in the encoded form and selects case 3 when decoding.
        descriptor.addElement("genres", true);
        descriptor.addElement("runtime", true);
        // systemTypes is index 5 and bit 32, and is read and written with entry 5 of
        // TicketMovieJson.childSerializers.
        descriptor.addElement("systemTypes", true);
        descriptor.addElement("rating", true);
        descriptor.addElement("hasSneakPreview", true);
        descriptor.addElement("hasAdvanceTicket", true);
    }
}
