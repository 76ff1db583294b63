/*
 * Converts ContactModel.Communication to and from kotlinx.serialization structures with two
 * required string elements, email and phone. The static block builds one instance and one
 * descriptor, and every method shares them. The element indices in the descriptor, in
 * childSerializers and in the encode and decode calls must therefore stay in step. Decoding
 * accepts the elements in any order and fails if either one is absent.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CommunicationSerializer implements GeneratedSerializer {

	public static final PluginGeneratedSerialDescriptor descriptor;
	public static final CommunicationSerializer INSTANCE;

	static {
		CommunicationSerializer communicationSerializer = new CommunicationSerializer();
		INSTANCE = communicationSerializer;
		// The serial name identifies the type in the descriptor, and the 2 declares the element
		// count, which must equal the number of addElement calls below.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
				"com.dalnovex.majorcineplex.domain.models.ContactModel.Communication", communicationSerializer, 2);
		// Call order sets the index: email becomes 0 and phone becomes 1. Passing false marks each
		// as required, which matches the mask check in deserialize.
		serialDescriptor.addElement("email", false);
		serialDescriptor.addElement("phone", false);
		descriptor = serialDescriptor;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		final PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		compositeDecoder.decodeSequentially();
		boolean reading = true;
		String email = null;
		String phone = null;
		// bit mask of the elements that were read
		int readMask = 0;
		while (reading) {
			// The decoder returns -1 (DECODE_DONE) once no elements remain, which ends the loop.
			// Input with phone before email still decodes, because each index is handled on its
			// own.
			int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
			if (elementIndex == -1) {
				reading = false;
			} else if (elementIndex == 0) {
				email = compositeDecoder.decodeStringElement(serialDescriptor, 0);
				readMask |= 1;
			} else {
				// Any index other than 0 or 1 is not in the descriptor, so it fails instead of
				// being skipped.
				if (elementIndex != 1) {
					throw new UnknownFieldException(elementIndex);
				}
				phone = compositeDecoder.decodeStringElement(serialDescriptor, 1);
				readMask |= 2;
			}
		}
		compositeDecoder.endStructure(serialDescriptor);
		// The mask is 3 when both elements were read. A missing element leaves its bit clear and
		// its value null, so the mask is checked before construction.
		if (readMask != 3) {
			PluginExceptionsKt.throwMissingFieldException(readMask, 3, serialDescriptor);
		}
		return new ContactModel.Communication(email, phone);
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		ContactModel.Communication communication = (ContactModel.Communication) value;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(communication, "value");
		final PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
		// Both elements are written unconditionally in index order, so the output carries the two
		// fields that deserialize requires.
		compositeEncoder.encodeStringElement(serialDescriptor, 0, communication.getEmail());
		compositeEncoder.encodeStringElement(serialDescriptor, 1, communication.getPhone());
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
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// There is one serializer per element, in index order, and both are the built-in string
		// serializer.
		return new KSerializer[]{stringSerializer, stringSerializer};
	}
}
