package app.api.models;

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

/**
 * Serializer for CardJson: a required long id, plus optional isDefault, number, brand and funding.
 */
public final class CardJsonSerializer implements GeneratedSerializer {
	@Override
	public final SerialDescriptor getDescriptor() {
		return CardJsonSerializer.descriptor;
	}
	
	@Override
	public Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		PluginGeneratedSerialDescriptor descriptor = CardJsonSerializer.descriptor;
		CompositeDecoder input = decoder.b(descriptor);
		input.w();
		int index;
		// id is a primitive long, so it starts at 0 rather than null.
		long id = 0L;
		Boolean isDefault = null;
		String number = null;
		String brand = null;
		String funding = null;
		// Bits: id 1, isDefault 2, number 4, brand 8, funding 16. When all five are present, seen
		// is 31.
		int seen = 0;
		boolean running = true;
		while (running) {
			switch (index = input.t(descriptor)) {
				case -1: {
					running = false;
					break;
				}
				case 0: {
					// Read as a primitive long, with no nullable wrapper.
					id = input.E(descriptor, index);
					seen = seen | 1;
					break;
				}
				case 1: {
					isDefault = (Boolean) input.k(descriptor, index, BooleanSerializer.a, isDefault);
					seen = seen | 2;
					break;
				}
				case 2: {
					number = (String) input.k(descriptor, index, StringSerializer.a, number);
					seen = seen | 4;
					break;
				}
				case 3: {
					brand = (String) input.k(descriptor, index, StringSerializer.a, brand);
					seen = seen | 8;
					break;
				}
				case 4: {
					funding = (String) input.k(descriptor, index, StringSerializer.a, funding);
					seen = seen | 16;
					break;
				}
				default: {
					// Indexes beyond 4 throw UnknownFieldException instead of being ignored.
					throw new UnknownFieldException(index);
				}
			}
		}
		input.c(descriptor);
		return new CardJson(seen, id, isDefault, number, brand, funding);
	}
	
	@Override
	public void serialize(Encoder encoder, Object value) {
		CardJson cardJson = (CardJson) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(cardJson, "value");
		PluginGeneratedSerialDescriptor descriptor = CardJsonSerializer.descriptor;
		CompositeEncoder output = encoder.b(descriptor);
		// the id element is written straight through the encoder implementation
		os.f_2 encoderImpl = (os.f_2) output;
		encoderImpl.v(descriptor, 0);
		encoderImpl.p(cardJson.id);
		// isDefault is skipped when it equals false, not when it is null. A null isDefault is
		// written, while false is left out unless output.m(descriptor) is true.
		if (output.m(descriptor) ||
				!Intrinsics.areEqual(cardJson.isDefault, Boolean.FALSE)) {
			output.o(descriptor, 1, BooleanSerializer.a, cardJson.isDefault);
		}
		// The string elements are left out when null, unless output.m(descriptor) is true.
		if (output.m(descriptor) ||
				cardJson.number != null) {
			output.o(descriptor, 2, StringSerializer.a, cardJson.number);
		}
		if (output.m(descriptor) ||
				cardJson.brand != null) {
			output.o(descriptor, 3, StringSerializer.a, cardJson.brand);
		}
		if (output.m(descriptor) ||
				cardJson.funding != null) {
			output.o(descriptor, 4, StringSerializer.a, cardJson.funding);
		}
		output.c(descriptor);
	}
	
	@Override
	public void typeParametersSerializers() {
	}
	
	@Override
	public KSerializer[] childSerializers() {
		// Index 0 is the non-nullable LongSerializer; the rest are nullable, in element order.
		return new KSerializer[]{LongSerializer.a, BuiltinSerializersKt.getNullable(BooleanSerializer.a), BuiltinSerializersKt.getNullable(StringSerializer.a), BuiltinSerializersKt.getNullable(StringSerializer.a), BuiltinSerializersKt.getNullable(StringSerializer.a)};
	}
	
	public static final CardJsonSerializer instance = new CardJsonSerializer();
	public static final PluginGeneratedSerialDescriptor descriptor;
	
	static {
		// The serial name ends in Card, not CardJson. Element order id, isDefault, number, brand,
		// funding fixes indexes 0 to 4.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.Card", instance, 5);
		serialDescriptor.k("id", false);
		serialDescriptor.k("isDefault", true);
		serialDescriptor.k("number", true);
		serialDescriptor.k("brand", true);
		serialDescriptor.k("funding", true);
		descriptor = serialDescriptor;
	}
}
