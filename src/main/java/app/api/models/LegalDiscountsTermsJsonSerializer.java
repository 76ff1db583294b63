/*
 * Reads and writes one optional element named content, held in
 * LegalDiscountsTermsJson.contentList, through kotlinx.serialization. The element's serializer
 * comes from slot 0 of LegalDiscountsTermsJson.childSerializers, so this class and that table must
 * agree on the list type. deserialize sets mask bit 1 when the key appears and passes the mask and
 * the list to the LegalDiscountsTermsJson constructor. serialize writes the list back unless it is
 * null and defaults are not requested.
 */
package app.api.models;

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
import java.util.List;

public final class LegalDiscountsTermsJsonSerializer implements GeneratedSerializer {

    public static final LegalDiscountsTermsJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LegalDiscountsTermsJsonSerializer serializer = new LegalDiscountsTermsJsonSerializer();
        INSTANCE = serializer;

        // The count 1 matches the single addElement call. The serial name content differs from the
        // Java field name contentList.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.dalnovex.majorcineplex.data.api.models.LegalDiscountsTermsJson", serializer, 1);
        desc.addElement("content", true);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Reading this static field triggers LegalDiscountsTermsJson's class initialisation, so
        // its table is filled before slot 0 is used.
        KSerializer[] children = LegalDiscountsTermsJson.childSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(children[0])};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        KSerializer[] children = LegalDiscountsTermsJson.childSerializers;
        input.decodeSequentially();

        List contentList = null;
        // Bit 1 is set whenever content appears, even with a null value. Empty input gives mask 0
        // and a null list.
        int bitMask = 0;
        boolean reading = true;

        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                contentList = (List) input.decodeNullableSerializableElement(desc, 0, children[0], contentList);
                bitMask |= 1;
            } else {
                // Only index 0 exists in this descriptor, so any index other than -1 and 0 is
                // rejected.
                throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        return new LegalDiscountsTermsJson(bitMask, contentList);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LegalDiscountsTermsJson target = (LegalDiscountsTermsJson) value;

        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        LegalDiscountsTermsJsonCompanion companion = LegalDiscountsTermsJson.Companion;
        // A null list is written only when output.shouldEncodeElementDefault(desc, 0) is true.
        boolean shouldSerialize = output.shouldEncodeElementDefault(desc, 0) || target.contentList != null;
        if (shouldSerialize) {
            KSerializer[] children = LegalDiscountsTermsJson.childSerializers;
            output.encodeNullableSerializableElement(desc, 0, children[0], target.contentList);
        }

        output.endStructure(desc);
    }
}
