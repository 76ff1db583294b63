/*
 * kotlinx.serialization serializer for Screen.MpassStatus, whose only element, status, is
 * required. Decoding loops over element indices from a CompositeDecoder, reads status through the
 * first child serializer of Screen.MpassStatus, and builds the result from a presence mask and the
 * value. Encoding delegates field output to Screen.MpassStatus. Every structure begun on the
 * descriptor is ended on it.
 */
package com.dalnovex.majorcineplex.presentation.navigation;

import com.dalnovex.majorcineplex.domain.models.Mpass;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import generated.GeneratedSerializer;
import generated.PluginGeneratedSerialDescriptor;

import app.ui.text.ViewExtensionsKt;

import serialization.KSerializer;
import serialization.UnknownFieldException;

public final class MpassStatusSerializer implements GeneratedSerializer {
    public static final MpassStatusSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance must exist first, since the descriptor constructor takes it.
        MpassStatusSerializer mpassStatusSerializer = new MpassStatusSerializer();
        INSTANCE = mpassStatusSerializer;
        // Count 1 matches the one addElement call; false means status is not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.presentation.navigation.Screen.MpassStatus", mpassStatusSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Mpass.Status status;
        ViewExtensionsKt.checkParameterNotNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] kSerializerArr = Screen.MpassStatus.$childSerializers;
        compositeDecoderBeginStructure.decodeSequentially();
        int iDecodeSequentially = 1;
        Mpass.Status status2 = null;
        int i = 0;
        while (iDecodeSequentially != 0) {
            // -1 ends the loop; 0 is status; any other index throws UnknownFieldException.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                iDecodeSequentially = 0;
            } else {
                if (iDecodeElementIndex != 0) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                // Passing the previous value means a status key seen twice is decoded again and
                // the newer value is kept.
                status2 = (Mpass.Status) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], status2);
                // Bit 0 marks status as present: one status element gives i = 1, while an empty
                // object leaves i = 0 and status null.
                i |= 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        status = status2;
        return new Screen.MpassStatus(i, status, null);
    }

    @Override
    public final void initializeDefaults() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Values not of type Screen.MpassStatus throw ClassCastException here.
        Screen.MpassStatus mpassStatus = (Screen.MpassStatus) value;
        ViewExtensionsKt.checkParameterNotNull(encoder, "encoder");
        ViewExtensionsKt.checkParameterNotNull(mpassStatus, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        Screen.MpassStatus.write$Self$major_7_18_4_b4060_prodGoogleRelease(mpassStatus, compositeEncoderBeginStructure, serialDescriptor);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // New one-element array holding the serializer deserialize uses for element 0.
        return new KSerializer[]{Screen.MpassStatus.$childSerializers[0]};
    }
}
