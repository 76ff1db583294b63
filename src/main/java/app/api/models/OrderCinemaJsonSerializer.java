/*
 * Converts OrderCinemaJson values to and from kotlinx.serialization formats as four elements: a
 * required string id, then optional, nullable name, logoUrl and nested coordinates. deserialize
 * reads elements in decoder order and stores them in locals. It records each element it saw in a
 * bit mask, then passes the mask and values to the OrderCinemaJson constructor. serialize always
 * writes the id and writes each optional element only when it is non-null or the format requests
 * defaults. The static descriptor shared by both directions maps the field cinemaId to the serial
 * name id.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OrderCinemaJsonSerializer implements GeneratedSerializer {
	@Override
	public final SerialDescriptor getDescriptor() {
		return OrderCinemaJsonSerializer.descriptor;
	}
	
	@Override
	public Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		PluginGeneratedSerialDescriptor descriptor = OrderCinemaJsonSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		input.decodeSequentially();
		int index;
		// cinemaId stays null if the input has no id. Bit value 1 in seen records whether it
		// arrived.
		String cinemaId = null;
		String name = null;
		String logoUrl = null;
		CinemaCoordinatesJson coordinates = null;
		// Bit values 1, 2, 4 and 8 stand for id, name, logoUrl and coordinates. Input with id and
		// coordinates gives seen = 9.
		int seen = 0;
		boolean running = true;
		while (running) {
			switch (index = input.decodeElementIndex(descriptor)) {
				case -1: {
					running = false;
					break;
				}
				case 0: {
					// The required id is read as a plain string, not through a nullable serializer
					// like the other three elements.
					cinemaId = input.decodeStringElement(descriptor, index);
					seen = seen | 1;
					break;
				}
				case 1: {
					name = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, name);
					seen = seen | 2;
					break;
				}
				case 2: {
					logoUrl = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, logoUrl);
					seen = seen | 4;
					break;
				}
				case 3: {
					// The nested coordinates object is decoded by
					// CinemaCoordinatesJsonSerializer.INSTANCE, with the current value passed as
					// the previous one.
					coordinates = (CinemaCoordinatesJson) input.decodeNullableSerializableElement(descriptor, index, CinemaCoordinatesJsonSerializer.INSTANCE, coordinates);
					seen = seen | 8;
					break;
				}
				default: {
					// Any index outside 0 to 3 stops decoding with UnknownFieldException.
					throw new UnknownFieldException(index);
				}
			}
		}
		input.endStructure(descriptor);
		return new OrderCinemaJson(seen, cinemaId, name, logoUrl, coordinates);
	}
	
	@Override
	public void serialize(Encoder encoder, Object value) {
		OrderCinemaJson orderCinemaJson = (OrderCinemaJson) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(orderCinemaJson, "value");
		PluginGeneratedSerialDescriptor descriptor = OrderCinemaJsonSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		// id is always written. The optional elements below are written only when
		// output.shouldEncodeElementDefault(descriptor, 0) is true or the value is non-null.
		output.encodeStringElement(descriptor, 0, orderCinemaJson.cinemaId);
		if (output.shouldEncodeElementDefault(descriptor, 1) ||
				orderCinemaJson.name != null) {
			output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, orderCinemaJson.name);
		}
		if (output.shouldEncodeElementDefault(descriptor, 2) ||
				orderCinemaJson.logoUrl != null) {
			output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, orderCinemaJson.logoUrl);
		}
		if (output.shouldEncodeElementDefault(descriptor, 3) ||
				orderCinemaJson.coordinates != null) {
			output.encodeNullableSerializableElement(descriptor, 3, CinemaCoordinatesJsonSerializer.INSTANCE, orderCinemaJson.coordinates);
		}
		output.endStructure(descriptor);
	}
	
	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
	
	@Override
	public KSerializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// One StringSerializer is reused. The first entry is plain for the required id, and the
		// others are nullable wrappers in index order.
		return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(CinemaCoordinatesJsonSerializer.INSTANCE)};
	}
	
	public static final OrderCinemaJsonSerializer instance = new OrderCinemaJsonSerializer();
	public static final PluginGeneratedSerialDescriptor descriptor;
	
	static {
		// Four elements are declared, matching the addElement calls and the cases 0 to 3. instance
		// is already set because static initializers run in order.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.OrderCinemaJson", instance, 4);
		// The serial name is id although the field is cinemaId. false makes this element required.
		serialDescriptor.addElement("id", false);
		serialDescriptor.addElement("name", true);
		serialDescriptor.addElement("logoUrl", true);
		serialDescriptor.addElement("coordinates", true);
		descriptor = serialDescriptor;
	}
}
