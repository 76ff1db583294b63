package app.api.models;

import jv.KSerializer;
import jv.UnknownFieldException;
import kv.SerialDescriptor;
import lv.CompositeDecoder;
import lv.CompositeEncoder;
import lv.Decoder;
import lv.Encoder;
import mv.GeneratedSerializer;
import mv.PluginGeneratedSerialDescriptor;
import mv.StringSerializer;
import ts.BuiltinSerializersKt;
import app.ui.text.Intrinsics;

/**
 * Handles the two-element PartnerJson form (name, logoUrl) under the serial name
 * CouponJson.PartnerJson.
 */
public final class CouponPartnerJsonSerializer implements GeneratedSerializer {
    public static final CouponPartnerJsonSerializer INSTANCE = new CouponPartnerJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Both elements are added with true, and neither is written unconditionally.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CouponJson.PartnerJson", INSTANCE, 2);
        desc.addElement("name", true);
        desc.addElement("logoUrl", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.w();
        String name = null;
        String logoUrl = null;
        int mask = 0;
        boolean running = true;
        while (running) {
            // -1 ends reading, and any index other than 0 or 1 throws UnknownFieldException. Bit 1
            // marks name and bit 2 marks logoUrl, so an empty object yields mask 0.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                name = (String) input.k(desc, 0, StringSerializer.INSTANCE, name);
                mask |= 1;
            } else if (index == 1) {
                logoUrl = (String) input.k(desc, 1, StringSerializer.INSTANCE, logoUrl);
                mask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new PartnerJson(mask, name, logoUrl);
    }

    @Override
    public final void c() {}

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast precedes the null checks, so a wrong type fails with ClassCastException first.
        PartnerJson partner = (PartnerJson) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(partner, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        boolean writeName = output.m(desc);
        String name = partner.name;
        // A null property is omitted unless the preceding check returns true. With both properties
        // null and both checks false, the object is written empty.
        if (writeName || name != null) {
            output.o(desc, 0, StringSerializer.INSTANCE, name);
        }
        boolean writeLogoUrl = output.m(desc);
        String logoUrl = partner.logoUrl;
        if (writeLogoUrl || logoUrl != null) {
            output.o(desc, 1, StringSerializer.INSTANCE, logoUrl);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }
}
