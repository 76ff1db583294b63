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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for AdInfoJson. Both adId and isEnabled are optional and nullable, so an empty object
 * decodes with seen equal to 0.
 */
public final class AdInfoJsonSerializer implements GeneratedSerializer {
	@Override
	public final SerialDescriptor getDescriptor() {
		return AdInfoJsonSerializer.descriptor;
	}
	
	@Override
	public Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		PluginGeneratedSerialDescriptor descriptor = AdInfoJsonSerializer.descriptor;
		CompositeDecoder input = decoder.b(descriptor);
		input.w();
		int index;
		String adId = null;
		Boolean isEnabled = null;
		// Bits: adId 1, isEnabled 2. When both are present, seen is 3.
		int seen = 0;
		boolean running = true;
		while (running) {
			switch (index = input.t(descriptor)) {
				case -1: {
					running = false;
					break;
				}
				case 0: {
					adId = (String) input.k(descriptor, index, StringSerializer.a, adId);
					seen = seen | 1;
					break;
				}
				case 1: {
					isEnabled = (Boolean) input.k(descriptor, index, BooleanSerializer.a, isEnabled);
					seen = seen | 2;
					break;
				}
				// Indexes other than 0 and 1 throw UnknownFieldException.
				default: {
					throw new UnknownFieldException(index);
				}
			}
		}
		input.c(descriptor);
		return new AdInfoJson(seen, adId, isEnabled);
	}
	
	@Override
	public void serialize(Encoder encoder, Object value) {
		AdInfoJson adInfoJson = (AdInfoJson) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(adInfoJson, "value");
		PluginGeneratedSerialDescriptor descriptor = AdInfoJsonSerializer.descriptor;
		CompositeEncoder output = encoder.b(descriptor);
		// A null element is left out unless output.m(descriptor) is true; a non-null one is always
		// written.
		if (output.m(descriptor) ||
				adInfoJson.adId != null) {
			output.o(descriptor, 0, StringSerializer.a, adInfoJson.adId);
		}
		if (output.m(descriptor) ||
				adInfoJson.isEnabled != null) {
			output.o(descriptor, 1, BooleanSerializer.a, adInfoJson.isEnabled);
		}
		output.c(descriptor);
	}
	
	@Override
	public void typeParametersSerializers() {
	}
	
	@Override
	public KSerializer[] childSerializers() {
		// Both child serializers are nullable, in element order.
		return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.a), BuiltinSerializersKt.getNullable(BooleanSerializer.a)};
	}
	
	public static final AdInfoJsonSerializer instance = new AdInfoJsonSerializer();
	public static final PluginGeneratedSerialDescriptor descriptor;
	
	static {
		// Names are listed in index order; renaming one changes the JSON key it maps to.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.AdInfoJson", instance, 2);
		serialDescriptor.k("adId", true);
		serialDescriptor.k("isEnabled", true);
		descriptor = serialDescriptor;
	}
}
