/*
 * Converts a brand object to and from a kotlinx.serialization format, using one shared instance
 * and a descriptor built once when the class loads. The descriptor lists four elements in a fixed
 * order: id, name, logoUrl, cinemas. That position is the index used by childSerializers, by the
 * presence bits in the decode loop and by the write calls in serialize, so all of them must change
 * together. Decoding collects the element values and a bitmask and passes both to the BrandJson
 * constructor. Encoding always writes id and writes the other three only when they differ from
 * their defaults or the encoder asks for defaults.
 */
package app.api.models;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

public final class BrandJsonSerializer implements GeneratedSerializer {
    public static final BrandJsonSerializer INSTANCE = new BrandJsonSerializer();
    /**
     * Built in the static block below, where the second argument of addElement marks id as
     * required and the other three as optional, so a format may leave those three out.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.BrandJson", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("logoUrl", true);
        pluginGeneratedSerialDescriptor.addElement("cinemas", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 3 reuses the list serializer held by BrandJson, so decoding and encoding cinemas
        // go through the same serializer; indexes 0 to 2 are plain strings.
        KSerializer[] kSerializerArr = BrandJson.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, kSerializerArr[3]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        KSerializer[] childSerializers = BrandJson.childSerializers;
        beginStructure.decodeSequentially();
        boolean z = true;
        String str = null;
        String str2 = null;
        String str3 = null;
        List list = null;
        // Presence mask: bit 1 is id, 2 is name, 4 is logoUrl and 8 is cinemas; input holding only
        // id and cinemas ends with 1 | 8 = 9.
        int i2 = 0;
        while (z) {
            // A return of -1 means no elements remain and ends the loop; any index above 3 is
            // rejected with UnknownFieldException.
            int readIndex = beginStructure.decodeElementIndex(descriptor2);
            if (readIndex == -1) {
                z = false;
            } else if (readIndex == 0) {
                str2 = beginStructure.decodeStringElement(descriptor2, 0);
                i2 |= 1;
            } else if (readIndex == 1) {
                str3 = beginStructure.decodeStringElement(descriptor2, 1);
                i2 |= 2;
            } else if (readIndex == 2) {
                str = beginStructure.decodeStringElement(descriptor2, 2);
                i2 |= 4;
            } else if (readIndex != 3) {
                throw new UnknownFieldException(readIndex);
            } else {
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 3, childSerializers[3], list);
                i2 |= 8;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Arguments go in descriptor order (mask, id, name, logoUrl, cinemas), which is not the
        // order of the local names: str2 holds id, str3 holds name and str holds logoUrl.
        return new BrandJson(i2, str2, str3, str, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BrandJson brandJson = (BrandJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(brandJson, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        CompositeEncoder output = beginStructure;
        // id is written unconditionally because it has no default to compare against.
        output.encodeStringElement(descriptor2, 0, brandJson.id);
        // Optional elements are written only when they differ from their defaults, unless forced.
        boolean encodeName = output.shouldEncodeElementDefault(descriptor2, 1);
        String name = brandJson.name;
        if (encodeName || !Intrinsics.areEqual(name, "")) {
            output.encodeStringElement(descriptor2, 1, name);
        }
        boolean encodeLogoUrl = output.shouldEncodeElementDefault(descriptor2, 2);
        String logoUrl = brandJson.logoUrl;
        if (encodeLogoUrl || !Intrinsics.areEqual(logoUrl, "")) {
            output.encodeStringElement(descriptor2, 2, logoUrl);
        }
        boolean encodeCinemas = output.shouldEncodeElementDefault(descriptor2, 3);
        List cinemas = brandJson.cinemas;
        // The check uses List equality, so any empty list counts as the default and is skipped,
        // not only the shared EmptyList instance.
        if (encodeCinemas || !Intrinsics.areEqual(cinemas, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor2, 3, BrandJson.childSerializers[3], cinemas);
        }
        // output and beginStructure are the same encoder, so this closes the structure opened
        // above.
        beginStructure.endStructure(descriptor2);
    }
}
