/*
 * Turns guest credential models to and from kotlinx.serialization formats as a structure of three
 * string elements: id, username and password. One descriptor, built once in the static block,
 * fixes their names and indexes 0 to 2, and deserialize, serialize and childSerializers all rely
 * on that order. Reading records which elements arrived in a bit mask, which it hands to the
 * GuestUserCredModel constructor. Writing leaves out empty strings unless the format asks for
 * defaults.
 */
package app.model;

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
import app.ui.text.ViewExtensionsKt;

public final class GuestUserCredSerializer implements GeneratedSerializer {

    /**
     * Java runs static initializers in source order, so instance already exists when the static
     * block passes it to the descriptor constructor. Moving this field below the block would hand
     * in null.
     */
    public static final GuestUserCredSerializer instance = new GuestUserCredSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    public GuestUserCredSerializer() {
    }

    static {
        // The count 3 must match the number of addElement calls. The true flag marks each element
        // optional, so the input may omit any of them.
        PluginGeneratedSerialDescriptor credDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.GuestUserCredModel", instance, 3);
        credDescriptor.addElement("id", true);
        credDescriptor.addElement("username", true);
        credDescriptor.addElement("password", true);
        descriptor = credDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ViewExtensionsKt.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = GuestUserCredSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        boolean reading = true;
        int seenMask = 0;
        String id = null;
        String username = null;
        String password = null;
        // Reads elements in whatever order the input gives them until decodeElementIndex returns
        // -1, the end marker. An index outside 0 to 2 raises UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }

                        password = composite.decodeStringElement(descriptor, 2);
                        // Each element sets its own bit: 1 for id, 2 for username, 4 for password.
                        // Input holding only username and password leaves seenMask at 6.
                        seenMask |= 4;
                    } else {
                        username = composite.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                    }
                } else {
                    id = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure has to follow the loop so the decoder closes the structure before the model
        // is built.
        composite.endStructure(descriptor);
        return new GuestUserCredModel(seenMask, id, username, password);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GuestUserCredModel model = (GuestUserCredModel) value;
        ViewExtensionsKt.checkParameterNotNull(encoder, "encoder");
        ViewExtensionsKt.checkParameterNotNull(model, "value");
        PluginGeneratedSerialDescriptor descriptor = GuestUserCredSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // empty values are the defaults and are only written when the format asks for defaults
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(model.id, "")) {
            composite.encodeStringElement(descriptor, 0, model.id);
        }

        // The same rule as for id: an empty username is skipped unless composite.shouldEncodeElementDefault returns true.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(model.username, "")) {
            composite.encodeStringElement(descriptor, 1, model.username);
        }

        // composite.shouldEncodeElementDefault is asked again for each element. An empty password is written only when it
        // returns true.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 2);
        String password = model.password;
        if (encodeDefaults || !ViewExtensionsKt.equalsNullable(password, "")) {
            composite.encodeStringElement(descriptor, 2, password);
        }

        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Holds one plain, non-nullable StringSerializer per element, at the same indexes as the
        // descriptor.
        KSerializer[] serializers = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }
}
