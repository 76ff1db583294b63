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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for OrderCinemaJson with four elements: id is required, and name, logoUrl and
 * coordinates are optional and nullable.
 */
public final class OrderCinemaJsonSerializer implements GeneratedSerializer {
	@Override
	public final SerialDescriptor getDescriptor() {
		return OrderCinemaJsonSerializer.descriptor;
	}
	
	@Override
	public Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		PluginGeneratedSerialDescriptor descriptor = OrderCinemaJsonSerializer.descriptor;
		CompositeDecoder input = decoder.b(descriptor);
		input.w();
		int index;
		String cinemaId = null;
		String name = null;
		String logoUrl = null;
		Coordinates coordinates = null;
		// Each decoded element sets its own bit: id 1, name 2, logoUrl 4, coordinates 8. For
		// example, id plus coordinates gives 9.
		int seen = 0;
		boolean running = true;
		while (running) {
			switch (index = input.t(descriptor)) {
				// Index -1 ends the element loop.
				case -1: {
					running = false;
					break;
				}
				case 0: {
					// id is read as a plain string rather than through a nullable serializer,
					// which matches its non-nullable child serializer.
					cinemaId = input.f(descriptor, index);
					seen = seen | 1;
					break;
				}
				case 1: {
					name = (String) input.k(descriptor, index, StringSerializer.a, name);
					seen = seen | 2;
					break;
				}
				case 2: {
					logoUrl = (String) input.k(descriptor, index, StringSerializer.a, logoUrl);
					seen = seen | 4;
					break;
				}
				case 3: {
					coordinates = (Coordinates) input.k(descriptor, index, CoordinatesJsonSerializer.INSTANCE, coordinates);
					seen = seen | 8;
					break;
				}
				// Any index outside 0 to 3 is rejected rather than skipped.
				default: {
					throw new UnknownFieldException(index);
				}
			}
		}
		input.c(descriptor);
		// The bit mask built above goes to the constructor along with the decoded values.
		return new OrderCinemaJson(seen, cinemaId, name, logoUrl, coordinates);
	}
	
	@Override
	public void serialize(Encoder encoder, Object value) {
		OrderCinemaJson orderCinemaJson = (OrderCinemaJson) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(orderCinemaJson, "value");
		PluginGeneratedSerialDescriptor descriptor = OrderCinemaJsonSerializer.descriptor;
		CompositeEncoder output = encoder.b(descriptor);
		// id is always written. The optional elements below are written only when
		// output.m(descriptor) is true or the value is non-null.
		output.y(descriptor, 0, orderCinemaJson.cinemaId);
		if (output.m(descriptor) ||
				orderCinemaJson.name != null) {
			output.o(descriptor, 1, StringSerializer.a, orderCinemaJson.name);
		}
		if (output.m(descriptor) ||
				orderCinemaJson.logoUrl != null) {
			output.o(descriptor, 2, StringSerializer.a, orderCinemaJson.logoUrl);
		}
		if (output.m(descriptor) ||
				orderCinemaJson.coordinates != null) {
			output.o(descriptor, 3, CoordinatesJsonSerializer.INSTANCE, orderCinemaJson.coordinates);
		}
		output.c(descriptor);
	}
	
	@Override
	public void typeParametersSerializers() {
	}
	
	@Override
	public KSerializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.a;
		// Order follows the element indexes; only id uses a non-nullable serializer.
		return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(CoordinatesJsonSerializer.INSTANCE)};
	}
	
	public static final OrderCinemaJsonSerializer instance = new OrderCinemaJsonSerializer();
	public static final PluginGeneratedSerialDescriptor descriptor;
	
	static {
		// The order of names here must match element indexes 0 to 3 in deserialize and serialize.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.OrderCinemaJson", instance, 4);
		serialDescriptor.k("id", false);
		serialDescriptor.k("name", true);
		serialDescriptor.k("logoUrl", true);
		serialDescriptor.k("coordinates", true);
		descriptor = serialDescriptor;
	}
}
