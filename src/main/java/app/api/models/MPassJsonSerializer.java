/*
 * Maps MPassJson to and from an eleven-element structure: eight nullable strings, a nested
 * next-payment object at index 3, an Integer subscriptionId at index 4 and a Double packagePrice
 * at index 7. The static block creates the shared INSTANCE and a descriptor whose element order
 * fixes every index used below, in the decoding switch, the encoding sequence and
 * childSerializers. deserialize gathers values and an eleven-bit presence mask from whatever keys
 * arrive and passes both to the MPassJson constructor. serialize walks the fields in index order
 * and leaves nulls out unless the encoder asks for defaults.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import com.dalnovex.majorcineplex.data.api.models.MPassJson$NextPaymentJson;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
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

public final class MPassJsonSerializer implements GeneratedSerializer {

    public static final MPassJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MPassJsonSerializer mpassjsonserializer = new MPassJsonSerializer();
        INSTANCE = mpassjsonserializer;
        // The count 11 must equal the number of addElement calls below. A new element needs its
        // own index, switch case, mask bit, encode step and childSerializers entry.
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.MPassJson", mpassjsonserializer, 11);
        // Every element is optional, so an empty object decodes with mask 0 and every argument
        // null.
        plugingeneratedserialdescriptor.addElement("status", true);
        plugingeneratedserialdescriptor.addElement("expiresOn", true);
        plugingeneratedserialdescriptor.addElement("cancelsOn", true);
        // nextPayment is a nested object handled by MPassNextPaymentJsonSerializer rather than a
        // primitive.
        plugingeneratedserialdescriptor.addElement("nextPayment", true);
        plugingeneratedserialdescriptor.addElement("subscriptionId", true);
        plugingeneratedserialdescriptor.addElement("packageId", true);
        plugingeneratedserialdescriptor.addElement("packageName", true);
        plugingeneratedserialdescriptor.addElement("packagePrice", true);
        plugingeneratedserialdescriptor.addElement("packagePeriodicity", true);
        plugingeneratedserialdescriptor.addElement("startAt", true);
        plugingeneratedserialdescriptor.addElement("subscriptionFlow", true);
        descriptor = plugingeneratedserialdescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MPassJsonSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = MPassJsonSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(plugingeneratedserialdescriptor);
        composite.decodeSequentially();

        // s through s7 and the typed locals start null and keep that value for any key the input
        // lacks.
        String s = null;
        String s1 = null;
        String s2 = null;
        MPassJson$NextPaymentJson nextPaymentJson = null;
        // j holds subscriptionId here, not a loop index; the element index read on each pass is k.
        Integer j =  null;
        String s3 = null;
        String s4 = null;
        // double1 holds packagePrice and is a boxed Double, so an absent price remains null.
        Double double1 = null;
        String s5 = null;
        String s6 = null;
        String s7 = null;
        int i = 0;
        boolean flag = true;

        while (flag) {
            // -1 means the decoder has no further elements, and any index above 10 raises
            // UnknownFieldException.
            int k = composite.decodeElementIndex(plugingeneratedserialdescriptor);

            switch (k) {
                case -1:
                    flag = false;
                    break;

                case 0:
                    // Each case decodes into its local, passing the value read so far as the
                    // previous value, then sets the matching mask bit. status at index 0 sets bit
                    // 0x1.
                    s = (String) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 0, StringSerializer.INSTANCE, s);
                    i |= 0x1;
                    break;

                case 1:
                    s1 = (String) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 1, StringSerializer.INSTANCE, s1);
                    i |= 0x2;
                    break;

                case 2:
                    // cancelsOn at index 2 sets 0x4, so a payload with status, cancelsOn and
                    // packageId gives 1 + 4 + 32 = 37.
                    s2 = (String) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 2, StringSerializer.INSTANCE, s2);
                    i |= 0x4;
                    break;

                case 3:
                    // The earlier nextPayment value is passed as the previous value in case the
                    // key repeats.
                    nextPaymentJson = (MPassJson$NextPaymentJson) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 3, MPassNextPaymentJsonSerializer.INSTANCE, nextPaymentJson);
                    i |= 0x8;
                    break;

                case 4:
                    j = (Integer) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 4, IntSerializer.INSTANCE, j);
                    // Mask bits follow the index: element k sets 1 << k, so subscriptionId at
                    // index 4 sets 0x10 = 16.
                    i |= 0x10;
                    break;

                case 5:
                    s3 = (String) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 5, StringSerializer.INSTANCE, s3);
                    i |= 0x20;
                    break;

                case 6:
                    s4 = (String) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 6, StringSerializer.INSTANCE, s4);
                    i |= 0x40;
                    break;

                case 7:
                    // packagePrice is decoded as a Double, and bit 0x80 = 128 marks index 7.
                    double1 = (Double) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 7, DoubleSerializer.INSTANCE, double1);
                    i |= 0x80;
                    break;

                case 8:
                    s5 = (String) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 8, StringSerializer.INSTANCE, s5);
                    i |= 0x100;
                    break;

                case 9:
                    s6 = (String) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 9, StringSerializer.INSTANCE, s6);
                    i |= 0x200;
                    break;

                case 10:
                    s7 = (String) composite.decodeNullableSerializableElement(plugingeneratedserialdescriptor, 10, StringSerializer.INSTANCE, s7);
                    i |= 0x400;
                    // Bit 0x400 = 1024 is the highest, so a payload with all eleven keys yields a
                    // mask of 2047.
                    break;

                default:
                    // The unknown index is carried in the exception.
                    throw new UnknownFieldException(k);
            }
        }

        composite.endStructure(plugingeneratedserialdescriptor);
        // After the mask, the arguments follow descriptor indices 0 to 10.
        return new MPassJson(i, s, s1, s2, nextPaymentJson, j, s3, s4, double1, s5, s6, s7);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast happens before the null checks, so a value of the wrong type fails with
        // ClassCastException.
        MPassJson mpassjson = (MPassJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(mpassjson, "value");

        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = MPassJsonSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(plugingeneratedserialdescriptor);
        // For each element, shouldEncodeElementDefault is asked first. A non-null value is written
        // either way; a null one only when it returns true.
        boolean flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 0);
        String s = mpassjson.status;

        if ((flag) || (s != null)) {
            // encodeNullableSerializableElement handles a null value itself, so a forced null
            // status is written as a null entry.
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 0, StringSerializer.INSTANCE, s);
        }

        flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 1);
        s = mpassjson.expiresOn;

        if ((flag) || (s != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 1, StringSerializer.INSTANCE, s);
        }

        flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 2);
        s = mpassjson.cancelsOn;

        if ((flag) || (s != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 2, StringSerializer.INSTANCE, s);
        }

        flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 3);
        // The nested value goes through the same serializer used when decoding index 3, so reading
        // and writing stay symmetric.
        MPassJson$NextPaymentJson nextpaymentjson = mpassjson.nextPayment;

        if ((flag) || (nextpaymentjson != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 3, MPassNextPaymentJsonSerializer.INSTANCE, nextpaymentjson);
        }

        flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 4);
        Integer integer = mpassjson.subscriptionId;

        // subscriptionId travels through IntSerializer. When it is null and not forced, the key is
        // omitted rather than written as 0.
        if ((flag) || (integer != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 4, IntSerializer.INSTANCE, integer);
        }

        flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 5);
        s = mpassjson.packageId;

        if ((flag) || (s != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 5, StringSerializer.INSTANCE, s);
        }

        flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 6);
        s = mpassjson.packageName;

        if ((flag) || (s != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 6, StringSerializer.INSTANCE, s);
        }

        flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 7);
        Double double1 = mpassjson.packagePrice;

        if ((flag) || (double1 != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 7, DoubleSerializer.INSTANCE, double1);
        }

        flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 8);
        s = mpassjson.packagePeriodicity;

        if ((flag) || (s != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 8, StringSerializer.INSTANCE, s);
        }

        flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 9);
        s = mpassjson.startAt;

        if ((flag) || (s != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 9, StringSerializer.INSTANCE, s);
        }

        flag = composite.shouldEncodeElementDefault(plugingeneratedserialdescriptor, 10);
        s = mpassjson.subscriptionFlow;

        if ((flag) || (s != null)) {
            composite.encodeNullableSerializableElement(plugingeneratedserialdescriptor, 10, StringSerializer.INSTANCE, s);
        }

        // endStructure closes the object after the last element, index 10.
        composite.endStructure(plugingeneratedserialdescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up with indices 0 to 10, and each is wrapped with getNullable so null is a
        // legal value for every element.
        return (new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MPassNextPaymentJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)});
    }

}
