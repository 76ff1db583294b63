/*
 * Encodes and decodes MpassConfigJson as three optional nullable booleans: isEnableRedemption,
 * isShowInAccount and isEnableSubscription at indices 0 to 2. The static block sets up the shared
 * INSTANCE and the descriptor those indices refer to. deserialize records each key seen in a
 * three-bit mask and passes it, with the three Boolean values, to the model constructor. serialize
 * writes them back in the same order, omitting nulls unless the encoder wants defaults.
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

public final class MpassConfigJsonSerializer implements GeneratedSerializer {

    public static final MpassConfigJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MpassConfigJsonSerializer mpassconfigjsonserializer = new MpassConfigJsonSerializer();
        INSTANCE = mpassconfigjsonserializer;
        // Element count 3 must stay in step with the addElement calls and with every index used in
        // this class.
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.MpassConfigJson", mpassconfigjsonserializer, 3);
        // Optional elements: missing flags are tolerated and remain null.
        plugingeneratedserialdescriptor.addElement("isEnableRedemption", true);
        plugingeneratedserialdescriptor.addElement("isShowInAccount", true);
        plugingeneratedserialdescriptor.addElement("isEnableSubscription", true);
        descriptor = plugingeneratedserialdescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MpassConfigJsonSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = MpassConfigJsonSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(plugingeneratedserialdescriptor);
        composite.decodeSequentially();

        // Boxed Booleans keep three states (null, true and false), so a missing flag is not turned
        // into false here.
        Boolean boolean1 = null;
        Boolean boolean2 = null;
        Boolean boolean3 = null;
        int i = 0;
        boolean flag = true;

        while (flag) {
            // -1 ends the loop, and an index above 2 is rejected with UnknownFieldException.
            int j = composite.decodeElementIndex(plugingeneratedserialdescriptor);

            switch (j) {
                case -1:
                    flag = false;
                    break;

                case 0:
                    // Passing boolean1 as the previous value means a repeated key is decoded again
                    // with the earlier value available.
                    boolean1 = (Boolean) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 0, BooleanSerializer.INSTANCE, boolean1);
                    i |= 0x1;
                    break;

                case 1:
                    boolean2 = (Boolean) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 1, BooleanSerializer.INSTANCE, boolean2);
                    i |= 0x2;
                    break;

                case 2:
                    boolean3 = (Boolean) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 2, BooleanSerializer.INSTANCE, boolean3);
                    // Bits 0x1, 0x2 and 0x4 follow indices 0 to 2, so input with only
                    // isEnableRedemption and isEnableSubscription gives mask 5.
                    i |= 0x4;
                    break;

                default:
                    throw new UnknownFieldException(j);
            }
        }

        composite.endStructure(plugingeneratedserialdescriptor);
        // The mask separates a missing key (bit clear) from an explicit null (bit set, value
        // null).
        return new MpassConfigJson(i, boolean1, boolean2, boolean3);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MpassConfigJson mpassconfigjson = (MpassConfigJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(mpassconfigjson, "value");

        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = MpassConfigJsonSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(plugingeneratedserialdescriptor);
        // Each element is written when the encoder forces defaults for its index or when the value
        // is non-null.
        boolean flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 0);
        Boolean boolean1 = mpassconfigjson.isEnableRedemption;

        if ((flag) || (boolean1 != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 0, BooleanSerializer.INSTANCE, boolean1);
        }

        flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 1);
        // boolean1 is reused for each field in turn, so every check reads the value just assigned.
        boolean1 = mpassconfigjson.isShowInAccount;

        if ((flag) || (boolean1 != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 1, BooleanSerializer.INSTANCE, boolean1);
        }

        flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 2);
        boolean1 = mpassconfigjson.isEnableSubscription;

        if ((flag) || (boolean1 != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 2, BooleanSerializer.INSTANCE, boolean1);
        }

        composite.endStructure(plugingeneratedserialdescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers for indices 0 to 2, each wrapped to accept null.
        return (new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)});
    }

}
