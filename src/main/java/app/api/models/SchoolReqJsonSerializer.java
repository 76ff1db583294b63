/*
 * Serializes BooleanFlagJson values as a structure with one optional nullable boolean element,
 * isRequired, which maps to the model's enabled field. The static block creates the shared
 * INSTANCE and its one-element descriptor. deserialize loops over the reported indices and keeps a
 * presence bit. serialize writes enabled back under that single key, skipping a null unless
 * defaults are requested.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SchoolReqJsonSerializer implements GeneratedSerializer {

    public static final SchoolReqJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SchoolReqJsonSerializer schoolreqjsonserializer = new SchoolReqJsonSerializer();
        INSTANCE = schoolreqjsonserializer;
        // The descriptor has a single element, so index 0 is the only valid one.
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.SchoolReqJson", schoolreqjsonserializer, 1);
        // The key is isRequired even though the model field that is read and written is enabled.
        plugingeneratedserialdescriptor.addElement("isRequired", true);
        descriptor = plugingeneratedserialdescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SchoolReqJsonSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = SchoolReqJsonSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(plugingeneratedserialdescriptor);
        composite.decodeSequentially();

        // Here the int i is the loop-continue flag (non-zero keeps reading), and j is the presence
        // mask.
        int i = 1;
        Boolean boolean1 = null;
        int j = 0;

        while (i != 0) {
            int k = composite.decodeElementIndex(plugingeneratedserialdescriptor);
            switch (k) {
                case -1:
                    // Clearing i ends the loop once the decoder reports no more elements.
                    i = 0;
                    break;

                case 0:
                    boolean1 = (Boolean) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 0, BooleanSerializer.INSTANCE, boolean1);
                    // Bit 0x1 is the only mask bit, so a payload without isRequired yields j = 0
                    // and a null value.
                    j |= 0x1;
                    break;

                default:
                    // Any index other than 0 or -1 is rejected.
                    throw new UnknownFieldException(k);
            }
        }

        composite.endStructure(plugingeneratedserialdescriptor);
        return new BooleanFlagJson(j, boolean1);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BooleanFlagJson booleanflagjson = (BooleanFlagJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(booleanflagjson, "value");

        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = SchoolReqJsonSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(plugingeneratedserialdescriptor);
        // A null enabled is omitted unless the encoder asks to write defaults for index 0; a
        // non-null one is always written.
        boolean flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 0);
        Boolean boolean1 = booleanflagjson.enabled;

        if ((flag) || (boolean1 != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 0, BooleanSerializer.INSTANCE, boolean1);
        }

        composite.endStructure(plugingeneratedserialdescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The sole element serializer, wrapped so that null is accepted.
        return (new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)});
    }

}
