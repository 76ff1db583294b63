/*
 * Converts CinemaBrandJson to and from a kotlinx.serialization structure of nine named elements,
 * where id is the only required one. The static block builds one shared INSTANCE and the
 * descriptor that both directions use for element names and indexes. deserialize loops over the
 * element indexes the decoder reports and keeps each decoded value in a local. It also sets one
 * presence bit per element, then hands the values and the bit mask to the CinemaBrandJson
 * constructor. serialize always writes id and may skip each optional element.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class CinemaBrandJsonSerializer implements GeneratedSerializer {
    public static final CinemaBrandJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is created first because the descriptor is built with it as its serializer; the
        // element count 9 must match the addElement calls that follow.
        CinemaBrandJsonSerializer cinemasBrand = new CinemaBrandJsonSerializer();
        INSTANCE = cinemasBrand;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CinemaBrandJson", cinemasBrand, 9);
        // The order of addElement calls fixes each element's index from 0 to 8, and the switch in
        // deserialize, the index arguments in serialize, the presence bits and childSerializers
        // all rely on it; false marks id as required and true marks the rest optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("logoUrl", true);
        pluginGeneratedSerialDescriptor.addElement("coordinates", true);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("systemTypes", true);
        pluginGeneratedSerialDescriptor.addElement("region", true);
        pluginGeneratedSerialDescriptor.addElement("isMaintenance", true);
        pluginGeneratedSerialDescriptor.addElement("websiteUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public CinemaBrandJson deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The class-level table is read here only for index 5, the systemTypes list, so decoding
        // and encoding use the same list serializer.
        KSerializer[] serializers = CinemaBrandJson.childSerializers;
        compositeDecoder.decodeSequentially();
        // Each local keeps its null or false start value when its element is absent from the
        // input, and only the unset bit in i tells the constructor that the element was missing.
        String id = null;
        LocaleName localeName = null;
        String logoUrl = null;
        CinemaCoordinatesJson cinemaCoordinatesJson = null;
        String address = null;
        List list = null;
        String region = null;
        boolean isMaintenance = false;
        String websiteUrl = null;
        // Bit n of i marks element n as present.
        int i = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                // -1 ends the object; any index outside 0 to 8 throws UnknownFieldException carrying that index.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // Example: an input holding only id and isMaintenance ends with i = 1 | 128 =
                    // 129. If a key appears twice, the local is reassigned and the bit stays set.
                    i |= 1;
                    break;
                case 1:
                    // The current local is passed as the previous value, so it is null the first
                    // time name is met.
                    localeName = (LocaleName) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, LocaleNameSerializer.INSTANCE, localeName);
                    i |= 2;
                    break;
                case 2:
                    logoUrl = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    // Coordinates and websiteUrl go through the nullable decode calls, so an
                    // explicit null in the input is accepted and still sets that element's bit.
                    cinemaCoordinatesJson = (CinemaCoordinatesJson) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, CinemaCoordinatesJsonSerializer.INSTANCE, cinemaCoordinatesJson);
                    i |= 8;
                    break;
                case 4:
                    address = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    list = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, serializers[5], list);
                    i |= 32;
                    break;
                case 6:
                    region = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    isMaintenance = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    websiteUrl = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, websiteUrl);
                    i |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes the object before the constructor receives the mask and the nine
        // values.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new CinemaBrandJson(i, id, localeName, logoUrl, cinemaCoordinatesJson, address, list, region, isMaintenance, websiteUrl);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-argument serializers are supplied; the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException if obj is not a CinemaBrandJson; a null obj passes
        // the cast and fails the value check below.
        CinemaBrandJson value = (CinemaBrandJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        CompositeEncoder jsonStreamEncoder = compositeEncoder;
        // id is written first with no default check, so it appears in every output.
        jsonStreamEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.id);
        boolean encodeWebsiteUrl = true;
        // Optional elements are written only when they differ from their defaults or defaults are encoded.
        if (jsonStreamEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(value.name, new LocaleName())) {
            // The default for name is a freshly built LocaleName compared with equals, so a name
            // equal to new LocaleName() is dropped unless defaults are encoded.
            jsonStreamEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, LocaleNameSerializer.INSTANCE, value.name);
        }
        if (jsonStreamEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(value.logoUrl, "")) {
            jsonStreamEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.logoUrl);
        }
        if (jsonStreamEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || value.coordinates != null) {
            jsonStreamEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, CinemaCoordinatesJsonSerializer.INSTANCE, value.coordinates);
        }
        if (jsonStreamEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !Intrinsics.areEqual(value.address, "")) {
            jsonStreamEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 4, value.address);
        }
        // Under List equality any empty list equals EmptyList.INSTANCE, so an empty systemTypes
        // list of any kind is omitted when defaults are off.
        if (jsonStreamEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || !Intrinsics.areEqual(value.systemTypeList, EmptyList.INSTANCE)) {
            jsonStreamEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, CinemaBrandJson.childSerializers[5], value.systemTypeList);
        }
        if (jsonStreamEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || !Intrinsics.areEqual(value.region, "")) {
            jsonStreamEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 6, value.region);
        }
        // isMaintenance is written only when it is true or defaults are encoded, so a reader
        // cannot tell a false value from an absent one.
        if (jsonStreamEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || value.isMaintenance) {
            jsonStreamEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 7, value.isMaintenance);
        }
        // websiteUrl goes through a flag, but the rule is the same as for the other elements: it
        // is skipped only when defaults are off and the value is null.
        if (!jsonStreamEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) && value.websiteUrl == null) {
            encodeWebsiteUrl = false;
        }
        if (encodeWebsiteUrl) {
            jsonStreamEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, value.websiteUrl);
        }
        // Example: with defaults off and every optional field at its default, the object closes
        // here holding only id.
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 5 reuses the class table's list serializer, the same one that deserialize and
        // serialize pass for systemTypes.
        KSerializer[] serializers = CinemaBrandJson.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow element order 0 to 8. Coordinates and websiteUrl, the two elements read
        // with k and written with o, get the BuiltinSerializersKt.getNullable-wrapped serializer; keep these in step.
        return new KSerializer[]{stringSerializer, LocaleNameSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(CinemaCoordinatesJsonSerializer.INSTANCE), stringSerializer, serializers[5], stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
