/*
 * Reads and writes a fifteen-element cinema record in any kotlinx.serialization format, converting
 * between the wire form and CinemaJson2. The static descriptor fixes each element's name, its
 * index and whether it may be left out. childSerializers, deserialize and serialize all address
 * elements by those same indices. Decoding loops over element indices, sets one bit per element
 * read and passes that mask with the values to the CinemaJson2 constructor. Encoding always writes
 * id and coordinates, but it skips any other element that still holds its default value unless the
 * encoder asks for defaults.
 */
package app.api.models;

import java.util.List;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CinemaJsonSerializer implements GeneratedSerializer {
    /**
     * This is the single shared instance, and the descriptor below is built with it. Static fields
     * initialise in textual order, so INSTANCE is already set when the descriptor is created.
     */
    public static final CinemaJsonSerializer INSTANCE = new CinemaJsonSerializer();
    /**
     * The element count of 15 must equal the number of addElement calls in the static block below.
     */
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CinemaJson", INSTANCE, 15);

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        // The boolean is the optional flag: id (index 0) and coordinates (index 3) are required,
        // and the other thirteen elements are optional. The order of these calls assigns each
        // element its index, so reordering them changes the indices every method below relies on.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("logoUrl", true);
        pluginGeneratedSerialDescriptor.addElement("coordinates", false);
        pluginGeneratedSerialDescriptor.addElement("photoUrls", true);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("systemTypes", true);
        pluginGeneratedSerialDescriptor.addElement("openingTime", true);
        pluginGeneratedSerialDescriptor.addElement("closingTime", true);
        pluginGeneratedSerialDescriptor.addElement("boxOfficeLocation", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("region", true);
        pluginGeneratedSerialDescriptor.addElement("brand", true);
        pluginGeneratedSerialDescriptor.addElement("isMaintenance", true);
        pluginGeneratedSerialDescriptor.addElement("websiteUrl", true);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Returns one serializer per element in index order, and the array position must match the
     * descriptor index. Entries 4 and 6 come from CinemaJson2's own table, so the two lists are
     * handled the same way here as in deserialize and serialize. Positions 2, 7, 8, 10 and 14 are
     * wrapped as nullable to match the nullable decode and encode calls for those elements.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer photoUrlsSerializer = CinemaJson2.childSerializers[4];
        KSerializer systemTypesSerializer = CinemaJson2.childSerializers[6];
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), CinemaCoordinatesJsonSerializer.INSTANCE, photoUrlsSerializer, StringSerializer.INSTANCE, systemTypesSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    /**
     * Builds a CinemaJson2 from the decoder. Every local starts as null, false or 0, so an element
     * the input never supplies reaches the constructor with that placeholder and a clear bit in
     * seen0.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = CinemaJsonSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // This is the same table childSerializers draws on. Only entries 4 and 6 are read from it
        // here.
        KSerializer[] serializers = CinemaJson2.childSerializers;
        input.decodeSequentially();
        String closingTime = null;
        String websiteUrl = null;
        String description = null;
        String id = null;
        String name = null;
        String logoUrl = null;
        CinemaCoordinatesJson coordinates = null;
        List photoUrls = null;
        String address = null;
        List systemTypes = null;
        String openingTime = null;
        String boxOfficeLocation = null;
        String region = null;
        String brand = null;
        // Bit n is set when element n is read. For example, an input with only id and address
        // gives 1 | 32 = 33.
        int seen0 = 0;
        boolean readMore = true;
        boolean isMaintenance = false;
        while (readMore) {
            // The decoder reports elements in input order, not index order, and -1 means the
            // structure has ended.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    readMore = false;
                    break;
                case 0:
                    id = input.decodeStringElement(desc, 0);
                    seen0 |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(desc, 1);
                    seen0 |= 2;
                    break;
                case 2:
                    // The current value is passed as the previous value. If a key appears twice,
                    // it is decoded twice and the later value overwrites the earlier one.
                    logoUrl = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, logoUrl);
                    seen0 |= 4;
                    break;
                case 3:
                    // coordinates is non-nullable, so it uses the plain decode call with no
                    // nullable wrapper.
                    coordinates = (CinemaCoordinatesJson) input.decodeSerializableElement(desc, 3, CinemaCoordinatesJsonSerializer.INSTANCE, coordinates);
                    seen0 |= 8;
                    break;
                case 4:
                    photoUrls = (List) input.decodeSerializableElement(desc, 4, serializers[4], photoUrls);
                    seen0 |= 16;
                    break;
                case 5:
                    address = input.decodeStringElement(desc, 5);
                    seen0 |= 32;
                    break;
                case 6:
                    systemTypes = (List) input.decodeSerializableElement(desc, 6, serializers[6], systemTypes);
                    seen0 |= 64;
                    break;
                case 7:
                    openingTime = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, openingTime);
                    seen0 |= 128;
                    break;
                case 8:
                    closingTime = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, closingTime);
                    seen0 |= 256;
                    break;
                case 9:
                    boxOfficeLocation = input.decodeStringElement(desc, 9);
                    seen0 |= 512;
                    break;
                case 10:
                    description = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, description);
                    seen0 |= 1024;
                    break;
                case 11:
                    region = input.decodeStringElement(desc, 11);
                    seen0 |= 2048;
                    break;
                case 12:
                    brand = input.decodeStringElement(desc, 12);
                    seen0 |= 4096;
                    break;
                case 13:
                    isMaintenance = input.decodeBooleanElement(desc, 13);
                    seen0 |= 8192;
                    break;
                case 14:
                    websiteUrl = (String) input.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, websiteUrl);
                    seen0 |= 16384;
                    break;
                // Any index other than -1 or 0 to 14 stops decoding with an exception instead of
                // skipping the element.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Pairs with beginStructure and runs only after the decoder has reported -1.
        input.endStructure(desc);
        // Arguments follow descriptor order, with the presence mask first so the constructor
        // receives which elements were read.
        return new CinemaJson2(seen0, id, name, logoUrl, coordinates, photoUrls, address, systemTypes, openingTime, closingTime, boxOfficeLocation, description, region, brand, isMaintenance, websiteUrl);
    }

    /**
     * Writes a CinemaJson2. The cast comes first, so a value of another type throws
     * ClassCastException. A null value passes the cast and then fails the null check before
     * anything is written.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        CinemaJson2 cinema = (CinemaJson2) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(cinema, "value");
        PluginGeneratedSerialDescriptor desc = CinemaJsonSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // id and coordinates (index 3) are written unconditionally, matching their required flag
        // in the descriptor.
        output.encodeStringElement(desc, 0, cinema.id);
        // Each optional element is written only if the encoder wants defaults or the value differs
        // from its default. For name the default is the empty string, so a cinema named "" leaves
        // the key out of the output.
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(cinema.name, "")) {
            output.encodeStringElement(desc, 1, cinema.name);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || cinema.logoUrl != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, cinema.logoUrl);
        }
        output.encodeSerializableElement(desc, 3, CinemaCoordinatesJsonSerializer.INSTANCE, cinema.coordinates);
        // The list is compared with equals, so any empty list counts as the default, not only
        // EmptyList.INSTANCE.
        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(cinema.photoUrlList, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 4, CinemaJson2.childSerializers[4], cinema.photoUrlList);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(cinema.address, "")) {
            output.encodeStringElement(desc, 5, cinema.address);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(cinema.systemTypeList, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 6, CinemaJson2.childSerializers[6], cinema.systemTypeList);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || cinema.openingTime != null) {
            output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, cinema.openingTime);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || cinema.closingTime != null) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, cinema.closingTime);
        }
        // For boxOfficeLocation the default is "N/A", not "". An empty location is therefore
        // written, while "N/A" is left out.
        if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(cinema.boxOfficeLocation, "N/A")) {
            output.encodeStringElement(desc, 9, cinema.boxOfficeLocation);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || cinema.description != null) {
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, cinema.description);
        }
        if (output.shouldEncodeElementDefault(desc, 11) || !Intrinsics.areEqual(cinema.region, "")) {
            output.encodeStringElement(desc, 11, cinema.region);
        }
        if (output.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(cinema.brand, "")) {
            output.encodeStringElement(desc, 12, cinema.brand);
        }
        // isMaintenance is written only when true, unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 13) || cinema.isMaintenance) {
            output.encodeBooleanElement(desc, 13, cinema.isMaintenance);
        }
        if (output.shouldEncodeElementDefault(desc, 14) || cinema.websiteUrl != null) {
            output.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, cinema.websiteUrl);
        }
        // Must follow the last element write and pairs with beginStructure above.
        output.endStructure(desc);
    }
}
