/*
 * Converts FavouriteMovieJson values to and from kotlinx.serialization formats as two optional,
 * nullable strings: id and posterUrl. deserialize reads elements in the order the decoder reports
 * them and sets one bit in a mask for each element found. It then passes the mask and values to
 * the FavouriteMovieJson constructor, which decides the defaults for absent elements. serialize
 * writes each element back only when it is non-null or the format asks for defaults. Both
 * directions share the static descriptor, which fixes the element names and indices.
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

public final class FavouriteMovieJsonSerializer implements GeneratedSerializer {
	@Override
	public final SerialDescriptor getDescriptor() {
		return FavouriteMovieJsonSerializer.descriptor;
	}
	
	@Override
	public Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		PluginGeneratedSerialDescriptor descriptor = FavouriteMovieJsonSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		input.decodeSequentially();
		int index;
		String id = null;
		String posterUrl = null;
		// Bit value 1 marks id and 2 marks posterUrl. Input holding only posterUrl gives seen = 2,
		// and id stays null.
		int seen = 0;
		boolean running = true;
		while (running) {
			// -1 means the structure has no more elements and ends the loop. Indices other than 0
			// and 1 throw UnknownFieldException.
			switch (index = input.decodeElementIndex(descriptor)) {
				case -1: {
					running = false;
					break;
				}
				case 0: {
					// The current value is handed in as the previous one. A repeated key keeps the
					// later string, and the bit is simply set again.
					id = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, id);
					seen = seen | 1;
					break;
				}
				case 1: {
					posterUrl = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, posterUrl);
					seen = seen | 2;
					break;
				}
				default: {
					throw new UnknownFieldException(index);
				}
			}
		}
		input.endStructure(descriptor);
		return new FavouriteMovieJson(seen, id, posterUrl);
	}
	
	@Override
	public void serialize(Encoder encoder, Object value) {
		FavouriteMovieJson favouriteMovieJson = (FavouriteMovieJson) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(favouriteMovieJson, "value");
		PluginGeneratedSerialDescriptor descriptor = FavouriteMovieJsonSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		// Null fields are left out unless output.shouldEncodeElementDefault(descriptor, 0) is true.
		if (output.shouldEncodeElementDefault(descriptor, 0) ||
				favouriteMovieJson.id != null) {
			output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, favouriteMovieJson.id);
		}
		if (output.shouldEncodeElementDefault(descriptor, 1) ||
				favouriteMovieJson.posterUrl != null) {
			output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, favouriteMovieJson.posterUrl);
		}
		output.endStructure(descriptor);
	}
	
	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}
	
	@Override
	public KSerializer[] childSerializers() {
		// Both entries are nullable string serializers, listed in the same index order as the
		// descriptor.
		return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
	}
	
	public static final FavouriteMovieJsonSerializer instance = new FavouriteMovieJsonSerializer();
	public static final PluginGeneratedSerialDescriptor descriptor;
	
	static {
		// instance is assigned before this block runs because static initializers run in textual
		// order. The count 2 matches the two addElement calls.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.FavouriteMovieJson", instance, 2);
		// Both elements are optional, so an empty object decodes with seen = 0.
		serialDescriptor.addElement("id", true);
		serialDescriptor.addElement("posterUrl", true);
		descriptor = serialDescriptor;
	}
}
