/*
 * Converts CinemaInfoJson values to and from kotlinx.serialization encoders and decoders, using
 * the shared INSTANCE and a six-element descriptor built once in the static block. deserialize
 * reads elements in whatever order the decoder reports them and records each index it sees as a
 * bit in a mask. It then passes that mask and the values to the CinemaInfoJson constructor.
 * serialize writes id and coordinates unconditionally, and it leaves out each other element that
 * holds null or false unless the encoder asks for defaults. childSerializers gives the per-element
 * serializers in the same index order as the descriptor.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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

public final class CinemaInfoJsonGeneratedSerializer implements GeneratedSerializer {
    /**
     * Java runs static initialisers in textual order, so this instance exists before the static
     * block below hands it to the descriptor.
     */
    public static final CinemaInfoJsonGeneratedSerializer INSTANCE = new CinemaInfoJsonGeneratedSerializer();
    /**
     * Assigned only in the static block; its element indices 0 to 5 are the ones used by the
     * switch cases and encode calls in this class.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = CinemaInfoJsonGeneratedSerializer.descriptor;
        // The structure opened here is closed by endStructure once the loop has reached the end
        // marker.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        String id = null;
        String name = null;
        String logoUrl = null;
        CinemaCoordinatesJson coordinates = null;
        String websiteUrl = null;
        // One bit per decoded element, bit n for index n; for example input holding only id and
        // coordinates gives 0x1 | 0x8 = 0x9.
        int seen = 0;
        // Starts false, so false is the value handed on when the isMaintenance element is absent.
        boolean isMaintenance = false;
        boolean decoding = true;

        while (decoding) {
            // Returns the index of the next element present in the input, or -1 once the structure
            // has no more elements.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;

                case 0:
                    // The current value is passed as the previous one, so if the key repeats, the
                    // later string replaces the earlier.
                    id = (String) composite.decodeNullableSerializableElement(descriptor, 0,
                            StringSerializer.INSTANCE, id);
                    seen |= 0x1;
                    break;

                case 1:
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 1,
                            StringSerializer.INSTANCE, name);
                    seen |= 0x2;
                    break;

                case 2:
                    logoUrl = (String) composite.decodeNullableSerializableElement(descriptor, 2,
                            StringSerializer.INSTANCE, logoUrl);
                    seen |= 0x4;
                    break;

                case 3:
                    // Unlike the string elements, coordinates is decoded without a nullable
                    // wrapper.
                    coordinates = (CinemaCoordinatesJson) composite.decodeSerializableElement(descriptor, 3,
                            CinemaCoordinatesJsonSerializer.INSTANCE, coordinates);
                    seen |= 0x8;
                    break;

                case 4:
                    isMaintenance = composite.decodeBooleanElement(descriptor, 4);
                    seen |= 0x10;
                    break;

                case 5:
                    websiteUrl = (String) composite.decodeNullableSerializableElement(descriptor, 5,
                            StringSerializer.INSTANCE, websiteUrl);
                    seen |= 0x20;
                    break;

                default:
                    // An index that is neither -1 nor 0 to 5 stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        return new CinemaInfoJson(seen, id, name, logoUrl, coordinates, isMaintenance, websiteUrl);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor: nullable strings at 0, 1, 2 and 5, coordinates at 3 and
        // a plain boolean at 4.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                CinemaCoordinatesJsonSerializer.INSTANCE, BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    static {
        // The second addElement argument marks the element as optional, so only id and coordinates
        // are registered as required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.dalnovex.majorcineplex.data.api.models.CinemaInfoJson", (GeneratedSerializer) INSTANCE, 6);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("logoUrl", true);
        serialDescriptor.addElement("coordinates", false);
        serialDescriptor.addElement("isMaintenance", true);
        serialDescriptor.addElement("websiteUrl", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CinemaInfoJson cinemaInfoJson = (CinemaInfoJson) value;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 0,
                stringSerializer, cinemaInfoJson.id);

        // When the encoder does not force defaults, a null name is left out entirely rather than
        // written as null.
        boolean shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 1);
        String name = cinemaInfoJson.name;
        if (shouldEncode || name != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 1,
                    stringSerializer, name);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 2);
        String logoUrl = cinemaInfoJson.logoUrl;
        if (shouldEncode || logoUrl != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 2,
                    stringSerializer, logoUrl);
        // Written with no null check and no default test, so it is always present in the output.
        compositeEncoder.encodeSerializableElement(serialDesc, 3,
                CinemaCoordinatesJsonSerializer.INSTANCE, cinemaInfoJson.coordinates);
        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 4);
        boolean isMaintenance = cinemaInfoJson.isMaintenance;
        // A false flag is omitted unless defaults are forced, which matches the false start value
        // used in deserialize.
        if (shouldEncode || isMaintenance)
            compositeEncoder.encodeBooleanElement(serialDesc, 4, isMaintenance);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 5);
        String websiteUrl = cinemaInfoJson.websiteUrl;
        if (shouldEncode || websiteUrl != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 5,
                    stringSerializer, websiteUrl);

        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
