/*
 * Converts ShowTimeJson values to and from kotlinx.serialization formats as two optional, nullable
 * elements: a nested cinema and a showtimes list. The cinema goes through
 * CinemaInfoJsonGeneratedSerializer. The list serializer is taken from
 * ShowTimeJson.childSerializers[1], and deserialize, serialize and childSerializers all use that
 * same array entry. deserialize records seen elements in a bit mask that it passes to the
 * ShowTimeJson constructor. serialize omits null elements unless the format wants defaults.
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

import java.util.List;

public final class ShowTimeJsonSerializer implements GeneratedSerializer {
	@Override
	public final SerialDescriptor getDescriptor() {
		return ShowTimeJsonSerializer.descriptor;
	}
	
	@Override
	public Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		PluginGeneratedSerialDescriptor descriptor = ShowTimeJsonSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		// The shared array is read once, so the list case below uses the same entry as serialize
		// and childSerializers.
		KSerializer[] $childSerializers = ShowTimeJson.childSerializers;
		input.decodeSequentially();
		int index;
		CinemaInfoJson cinema = null;
		List showtimeList = null;
		// Bit value 1 marks cinema and 2 marks showtimes. Input with only showtimes gives seen =
		// 2.
		int seen = 0;
		boolean running = true;
		while (running) {
			switch (index = input.decodeElementIndex(descriptor)) {
				// -1 ends the loop once the decoder has no more elements.
				case -1: {
					running = false;
					break;
				}
				case 0: {
					// The nested cinema structure is decoded by
					// CinemaInfoJsonGeneratedSerializer.INSTANCE, with the current value passed as
					// the previous one.
					cinema = (CinemaInfoJson) input.decodeNullableSerializableElement(descriptor, index, CinemaInfoJsonGeneratedSerializer.INSTANCE, cinema);
					seen = seen | 1;
					break;
				}
				case 1: {
					showtimeList = (List) input.decodeNullableSerializableElement(descriptor, index, $childSerializers[1], showtimeList);
					seen = seen | 2;
					break;
				}
				default: {
					// Indices other than 0 and 1 stop decoding with UnknownFieldException.
					throw new UnknownFieldException(index);
				}
			}
		}
		input.endStructure(descriptor);
		return new ShowTimeJson(seen, cinema, showtimeList);
	}
	
	@Override
	public void serialize(Encoder encoder, Object value) {
		ShowTimeJson showTimeJson = (ShowTimeJson) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(showTimeJson, "value");
		PluginGeneratedSerialDescriptor descriptor = ShowTimeJsonSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		ShowTimeJsonCompanion companion = ShowTimeJson.Companion;
		// Null elements are left out unless output.shouldEncodeElementDefault(descriptor, 0) is true.
		if (output.shouldEncodeElementDefault(descriptor, 0) ||
				showTimeJson.cinema != null) {
			output.encodeNullableSerializableElement(descriptor, 0, CinemaInfoJsonGeneratedSerializer.INSTANCE, showTimeJson.cinema);
		}
		if (output.shouldEncodeElementDefault(descriptor, 1) ||
				showTimeJson.showtimeList != null) {
			output.encodeNullableSerializableElement(descriptor, 1, ShowTimeJson.childSerializers[1], showTimeJson.showtimeList);
		}
		output.endStructure(descriptor);
	}
	
	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
	
	@Override
	public KSerializer[] childSerializers() {
		// The list entry wraps the shared ShowTimeJson.childSerializers[1] as nullable, so it
		// stays in step with deserialize and serialize.
		return new KSerializer[]{BuiltinSerializersKt.getNullable(CinemaInfoJsonGeneratedSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ShowTimeJson.childSerializers[1])};
	}
	
	public static final ShowTimeJsonSerializer instance = new ShowTimeJsonSerializer();
	public static final PluginGeneratedSerialDescriptor descriptor;
	
	static {
		// showtimes is the serial name for the showtimeList field. Both elements are optional, so
		// an empty object decodes with seen = 0.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.ShowTimeJson", instance, 2);
		serialDescriptor.addElement("cinema", true);
		serialDescriptor.addElement("showtimes", true);
		descriptor = serialDescriptor;
	}
}
