/*
 * Converts Communication3 to and from a two-element structure: email at index 0, which may be
 * null, and phone at index 1, a non-null string. The static block builds one instance and its
 * descriptor. deserialize reads elements in any order, marks each one in a bit mask and hands
 * values and mask to the masked Communication3 constructor, which requires both elements to be
 * present even when email is null. serialize writes email through a nullable wrapper and phone as
 * a plain string.
 */
package api.request;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MyContactCommunicationSerializer implements GeneratedSerializer {

    public static final MyContactCommunicationSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor because the descriptor is created with this
        // serializer as its owner.
        MyContactCommunicationSerializer obj = new MyContactCommunicationSerializer();
        INSTANCE = obj;

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.request.MyContactRequest.Communication", obj, 2);
        // Both are flagged required (false), so email must appear in input even though its value
        // may be null.
        pluginGeneratedSerialDescriptor.addElement("email", false);
        pluginGeneratedSerialDescriptor.addElement("phone", false);
        descriptor = pluginGeneratedSerialDescriptor;

    }
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Its result is not consulted, so decoding always runs the index loop below.
        beginStructure.decodeSequentially();
        String email = null;
        boolean reading = true;
        String phone = null;
        // Each bit of seenMask marks a field that was read.
        int seenMask = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 ends the structure.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Read through the nullable string serializer so an explicit null is accepted; the
                // current email is passed as the previous value, and a later duplicate simply
                // replaces it.
                email = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, email);
                seenMask |= 1;
            } else if (index == 1) {
                // phone uses the plain string reader, so a null here is rejected by the decoder.
                phone = beginStructure.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            } else {
                // Only indices 0 and 1 exist.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        // For input {"phone":"x"}, seenMask is 2, so the constructor throws for the absent email.
        return new Communication3(seenMask, email, phone);
    }
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    @Override
    public void serialize(Encoder encoder, Object value) {
        Communication3 communication3 = (Communication3) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(communication3, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // A null email is written as an explicit null rather than being skipped, since the element
        // is required.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, communication3.email);
        beginStructure.encodeStringElement(descriptor2, 1, communication3.phone);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer obj = StringSerializer.INSTANCE;
        // Element 0 gets the nullable form of the string serializer to match the nullable decode
        // and encode of email.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(obj), obj};
    }
}
