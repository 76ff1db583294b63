/*
 * Converts AdInfoJson values to and from any kotlinx.serialization format as a structure with two
 * optional, nullable elements: the string adId and the boolean isEnabled. deserialize reads
 * elements in whatever order the decoder reports them and sets one bit in a mask for each element
 * it sees. It then passes that mask to the AdInfoJson constructor, which picks the fields that
 * fall back to defaults. serialize writes the same indices back and leaves nulls out unless the
 * format asks for defaults. The static descriptor sets the names, order and optionality that both
 * directions use.
 */
package app.api.models;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdInfoJsonSerializer implements GeneratedSerializer {
	@Override
	public final SerialDescriptor getDescriptor() {
		return AdInfoJsonSerializer.descriptor;
	}
	
	@Override
	public Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		PluginGeneratedSerialDescriptor descriptor = AdInfoJsonSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		input.decodeSequentially();
		int index;
		String adId = null;
		Boolean isEnabled = null;
		// Bit value 1 stands for adId and 2 for isEnabled, so input that holds only isEnabled
		// yields seen = 2.
		int seen = 0;
		boolean running = true;
		while (running) {
			// decodeElementIndex returns -1 when no elements are left. An index other than 0 or 1
			// stops decoding with UnknownFieldException.
			switch (index = input.decodeElementIndex(descriptor)) {
				case -1: {
					running = false;
					break;
				}
				case 0: {
					// The current value is passed as the previous one, so a repeated key leaves
					// the later value, and the bit stays set.
					adId = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, adId);
					seen = seen | 1;
					break;
				}
				case 1: {
					isEnabled = (Boolean) input.decodeNullableSerializableElement(descriptor, index, BooleanSerializer.INSTANCE, isEnabled);
					seen = seen | 2;
					break;
				}
				default: {
					throw new UnknownFieldException(index);
				}
			}
		}
		input.endStructure(descriptor);
		return new AdInfoJson(seen, adId, isEnabled);
	}
	
	@Override
	public void serialize(Encoder encoder, Object value) {
		AdInfoJson adInfoJson = (AdInfoJson) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(adInfoJson, "value");
		PluginGeneratedSerialDescriptor descriptor = AdInfoJsonSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		// A null element is left out unless output.shouldEncodeElementDefault(descriptor, 0) is true; a non-null one is always
		// written.
		if (output.shouldEncodeElementDefault(descriptor, 0) ||
				adInfoJson.adId != null) {
			output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, adInfoJson.adId);
		}
		if (output.shouldEncodeElementDefault(descriptor, 1) ||
				adInfoJson.isEnabled != null) {
			output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, adInfoJson.isEnabled);
		}
		output.endStructure(descriptor);
	}
	
	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
	
	@Override
	public KSerializer[] childSerializers() {
		// Element serializers are listed in descriptor index order. Both are wrapped as nullable
		// to match the nullable fields.
		return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
	}
	
	public static final AdInfoJsonSerializer instance = new AdInfoJsonSerializer();
	public static final PluginGeneratedSerialDescriptor descriptor;
	
	static {
		// instance is already assigned here because static initializers run in textual order. The
		// count 2 must match the addElement calls below.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.AdInfoJson", instance, 2);
		// The true flag marks the element as optional, so a document may leave it out.
		serialDescriptor.addElement("adId", true);
		serialDescriptor.addElement("isEnabled", true);
		descriptor = serialDescriptor;
	}
}
