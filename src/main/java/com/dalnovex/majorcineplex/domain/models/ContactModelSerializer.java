/*
 * Converts ContactModel to and from kotlinx.serialization structures with two optional, nullable
 * elements. The address goes through AddressModelSerializer and the communication through
 * CommunicationSerializer. One instance and one descriptor are set up statically and shared by all
 * methods. Decoding records in a bit mask which elements arrived and hands that mask to
 * ContactModel's constructor rather than checking it. Encoding delegates the writing of elements
 * to a static method on ContactModel.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.model.AddressModelSerializer;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ContactModelSerializer implements GeneratedSerializer {

	public static final PluginGeneratedSerialDescriptor descriptor;
	public static final ContactModelSerializer INSTANCE;

	static {
		ContactModelSerializer contactModelSerializer = new ContactModelSerializer();
		INSTANCE = contactModelSerializer;
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
				"com.dalnovex.majorcineplex.domain.models.ContactModel", contactModelSerializer, 2);
		// Passing true marks both elements as optional, so input lacking either one still decodes,
		// and the local value for that element stays null.
		serialDescriptor.addElement("address", true);
		serialDescriptor.addElement("communication", true);
		descriptor = serialDescriptor;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		final PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		compositeDecoder.decodeSequentially();
		boolean reading = true;
		AddressModel addressModel = null;
		ContactModel.Communication communication = null;
		// bit mask of the elements that were read
		int readMask = 0;
		while (reading) {
			int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
			if (elementIndex == -1) {
				reading = false;
			} else if (elementIndex == 0) {
				// A null in the input decodes to a null AddressModel but still sets bit 1, so the
				// mask records presence, not non-null.
				addressModel = (AddressModel) compositeDecoder.decodeNullableSerializableElement(serialDescriptor,
						0, AddressModelSerializer.INSTANCE, addressModel);
				readMask |= 1;
			} else {
				if (elementIndex != 1) {
					throw new UnknownFieldException(elementIndex);
				}
				communication = (ContactModel.Communication) compositeDecoder.decodeNullableSerializableElement(
						serialDescriptor, 1, CommunicationSerializer.INSTANCE, communication);
				readMask |= 2;
			}
		}
		compositeDecoder.endStructure(serialDescriptor);
		// Example: input carrying only communication gives mask 2 and a null address, and both go
		// to the constructor along with a trailing null.
		return new ContactModel(readMask, addressModel, communication, null);
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		ContactModel contactModel = (ContactModel) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(contactModel, "value");
		final PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
		// The static writer on ContactModel gets the open encoder and descriptor, so it has to run
		// between beginStructure and endStructure.
		ContactModel.write$Self$major_7_18_4_b4060_prodGoogleRelease(contactModel, compositeEncoder, serialDescriptor);
		compositeEncoder.endStructure(serialDescriptor);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// Both child serializers are wrapped as nullable to match the nullable element decoding,
		// in index order: address, then communication.
		return new KSerializer[]{BuiltinSerializersKt.getNullable(AddressModelSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(CommunicationSerializer.INSTANCE)};
	}
}
