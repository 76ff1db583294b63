/*
 * Converts LoyaltyOrderJson values to and from kotlinx.serialization encoders and decoders through
 * the shared INSTANCE and a seven-element descriptor built in the static block. deserialize
 * gathers the elements in any order, marks each index it reads in a bitmask, and passes the mask
 * with the values to the LoyaltyOrderJson constructor. serialize writes element 0 unconditionally
 * and writes elements 1 to 6 only when they are non-null or the encoder forces defaults.
 * childSerializers, the descriptor and both coding methods share the same index order.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LoyaltyOrderJsonGeneratedSerializer implements GeneratedSerializer {
    /**
     * Created before the static block runs, which passes it to the descriptor constructor.
     */
    public static final LoyaltyOrderJsonGeneratedSerializer INSTANCE = new LoyaltyOrderJsonGeneratedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = LoyaltyOrderJsonGeneratedSerializer.descriptor;
        // Opened here and closed by endStructure after the loop reaches -1.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        // Bit n is set when element n is read; for example id, price and package give 0x1 | 0x10 |
        // 0x20 = 0x31.
        int seen = 0;
        String id = null;
        String createdOn = null;
        String expiresOn = null;
        String status = null;
        Double price = null;
        PackageModelJson packageModelJson = null;
        Integer discounts = null;
        boolean decoding = true;

        while (decoding) {
            // Yields the next present element index, or -1 when the object is finished.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;

                case 0:
                    // A repeated key overwrites the earlier string because the later decode result
                    // is stored.
                    id = (String) composite.decodeNullableSerializableElement(descriptor, 0,
                            StringSerializer.INSTANCE, id);
                    seen |= 0x1;
                    break;

                case 1:
                    createdOn = (String) composite.decodeNullableSerializableElement(descriptor, 1,
                            StringSerializer.INSTANCE, createdOn);
                    seen |= 0x2;
                    break;

                case 2:
                    expiresOn = (String) composite.decodeNullableSerializableElement(descriptor, 2,
                            StringSerializer.INSTANCE, expiresOn);
                    seen |= 0x4;
                    break;

                case 3:
                    status = (String) composite.decodeNullableSerializableElement(descriptor, 3,
                            StringSerializer.INSTANCE, status);
                    seen |= 0x8;
                    break;

                case 4:
                    price = (Double) composite.decodeNullableSerializableElement(descriptor, 4,
                            DoubleSerializer.INSTANCE, price);
                    seen |= 0x10;
                    break;

                case 5:
                    // The input key for this element is "package", as registered at index 5 of the
                    // descriptor.
                    packageModelJson = (PackageModelJson) composite.decodeNullableSerializableElement(descriptor, 5,
                            PackageModelJsonSerializer.INSTANCE, packageModelJson);
                    seen |= 0x20;
                    break;

                case 6:
                    discounts = (Integer) composite.decodeNullableSerializableElement(descriptor, 6,
                            IntSerializer.INSTANCE, discounts);
                    seen |= 0x40;
                    break;

                default:
                    // Any index other than -1 and 0 to 6 aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(descriptor);
        return new LoyaltyOrderJson(seen, id, createdOn, expiresOn, status, price, packageModelJson, discounts);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element is wrapped nullable; the order is four strings, then a double, the package
        // model and an int, matching indices 0 to 6.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(PackageModelJsonSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.dalnovex.majorcineplex.data.api.models.LoyaltyOrderJson", (GeneratedSerializer) INSTANCE, 7);
        // Only id is registered as required; the other six are marked optional.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("createdOn", true);
        serialDescriptor.addElement("expiresOn", true);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("price", true);
        serialDescriptor.addElement("package", true);
        serialDescriptor.addElement("discounts", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LoyaltyOrderJson loyaltyOrderJson = (LoyaltyOrderJson) value;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;

        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Element 0 is written even when null, because it has no shouldEncodeElementDefault test.
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 0,
                stringSerializer, loyaltyOrderJson.id);

        // shouldEncodeElementDefault lets the format force output; otherwise a null value is left
        // out of the output.
        boolean shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 1);
        // Element 1, named createdOn in the descriptor, takes its value from the name field of
        // LoyaltyOrderJson.
        String createdOn = loyaltyOrderJson.name;
        if (shouldEncode || createdOn != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 1,
                    stringSerializer, createdOn);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 2);
        // Element 2, expiresOn, takes its value from the logoUrl field.
        String expiresOn = loyaltyOrderJson.logoUrl;
        if (shouldEncode || expiresOn != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 2,
                    stringSerializer, expiresOn);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 3);
        // Element 3, status, takes its value from the imageUrl field.
        String status = loyaltyOrderJson.imageUrl;
        if (shouldEncode || status != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 3,
                    stringSerializer, status);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 4);
        // Element 4, price, is written with DoubleSerializer from the discount field.
        Double price = loyaltyOrderJson.discount;
        if (shouldEncode || price != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 4,
                    DoubleSerializer.INSTANCE, price);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 5);
        // Element 5 is written under the key "package".
        PackageModelJson loyaltyPackage = loyaltyOrderJson.loyaltyPackage;
        if (shouldEncode || loyaltyPackage != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 5,
                    PackageModelJsonSerializer.INSTANCE, loyaltyPackage);

        shouldEncode = compositeEncoder.shouldEncodeElementDefault(serialDesc, 6);
        // Element 6, discounts, is written with IntSerializer from the points field.
        Integer loyaltyPoints = loyaltyOrderJson.points;
        if (shouldEncode || loyaltyPoints != null)
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 6,
                    IntSerializer.INSTANCE, loyaltyPoints);

        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
