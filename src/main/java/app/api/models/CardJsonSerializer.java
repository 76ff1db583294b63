/*
 * Converts CardJson values to and from kotlinx.serialization formats as five elements: a required
 * long id and the optional, nullable isDefault, number, brand and funding. deserialize loops over
 * the element indices the decoder reports and stores each value in a local. It sets one bit per
 * element in a mask and passes the mask with the values to the CardJson constructor. serialize
 * writes id unconditionally and writes the others only when they differ from their default or the
 * format requests defaults. Both directions rely on the static descriptor for names, order and
 * which element is required.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CardJsonSerializer implements GeneratedSerializer {
	@Override
	public final SerialDescriptor getDescriptor() {
		return CardJsonSerializer.descriptor;
	}
	
	@Override
	public Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		PluginGeneratedSerialDescriptor descriptor = CardJsonSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		input.decodeSequentially();
		int index;
		// id is a primitive, so when the input lacks it the local stays 0L. Only the missing bit
		// value 1 in seen tells that case apart from a real zero.
		long id = 0L;
		Boolean isDefault = null;
		String number = null;
		String brand = null;
		String funding = null;
		// Bit values 1, 2, 4, 8 and 16 stand for id, isDefault, number, brand and funding. A card
		// with only id and brand gives seen = 1 | 8 = 9.
		int seen = 0;
		boolean running = true;
		while (running) {
			switch (index = input.decodeElementIndex(descriptor)) {
				case -1: {
					running = false;
					break;
				}
				case 0: {
					// Unlike the other four elements, id is read as a non-nullable long.
					id = input.decodeLongElement(descriptor, index);
					seen = seen | 1;
					break;
				}
				case 1: {
					isDefault = (Boolean) input.decodeNullableSerializableElement(descriptor, index, BooleanSerializer.INSTANCE, isDefault);
					seen = seen | 2;
					break;
				}
				case 2: {
					number = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, number);
					seen = seen | 4;
					break;
				}
				case 3: {
					brand = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, brand);
					seen = seen | 8;
					break;
				}
				case 4: {
					funding = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, funding);
					seen = seen | 16;
					break;
				}
				// Any index outside 0 to 4 stops decoding with UnknownFieldException.
				default: {
					throw new UnknownFieldException(index);
				}
			}
		}
		input.endStructure(descriptor);
		return new CardJson(seen, id, isDefault, number, brand, funding);
	}
	
	@Override
	public void serialize(Encoder encoder, Object value) {
		CardJson cardJson = (CardJson) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(cardJson, "value");
		PluginGeneratedSerialDescriptor descriptor = CardJsonSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		// the id element is always written
		CompositeEncoder encoderImpl = output;
		encoderImpl.encodeLongElement(descriptor, 0, cardJson.id);
		// isDefault is skipped when it equals false, not when it is null. A null isDefault is
		// written, while false is left out unless output.shouldEncodeElementDefault(descriptor, 1) is true.
		if (output.shouldEncodeElementDefault(descriptor, 1) ||
				!Intrinsics.areEqual(cardJson.isDefault, Boolean.FALSE)) {
			output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, cardJson.isDefault);
		}
		// The string elements are left out when null, unless output.shouldEncodeElementDefault(descriptor, 2) is true.
		if (output.shouldEncodeElementDefault(descriptor, 2) ||
				cardJson.number != null) {
			output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, cardJson.number);
		}
		if (output.shouldEncodeElementDefault(descriptor, 3) ||
				cardJson.brand != null) {
			output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, cardJson.brand);
		}
		if (output.shouldEncodeElementDefault(descriptor, 4) ||
				cardJson.funding != null) {
			output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, cardJson.funding);
		}
		output.endStructure(descriptor);
	}
	
	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
	
	@Override
	public KSerializer[] childSerializers() {
		// The order follows the descriptor indices. The long id is the only element without a
		// nullable wrapper.
		return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
	}
	
	public static final CardJsonSerializer instance = new CardJsonSerializer();
	public static final PluginGeneratedSerialDescriptor descriptor;
	
	static {
		// Five elements are declared, matching the five addElement calls and the cases 0 to 4 in
		// deserialize. instance is already set because static initializers run in order.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.Card", instance, 5);
		// false makes id required in the descriptor, while the four elements after it are
		// optional.
		serialDescriptor.addElement("id", false);
		serialDescriptor.addElement("isDefault", true);
		serialDescriptor.addElement("number", true);
		serialDescriptor.addElement("brand", true);
		serialDescriptor.addElement("funding", true);
		descriptor = serialDescriptor;
	}
}
