package app.api.models;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for SeatMapJson. Both elements, theater and ticketTypes, are passed to k with false,
 * unlike the other serializers here.
 */
public final class SeatMapJsonSerializer implements mv.h0 {
    public static final SeatMapJsonSerializer instance;
    public static final mv.j1_2 descriptor;

    static {
        SeatMapJsonSerializer seatMapJsonSerializer = new SeatMapJsonSerializer();
        instance = seatMapJsonSerializer;

        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.SeatMapJson", seatMapJsonSerializer, 2);
        pluginGeneratedSerialDescriptor.k("theater", false);
        pluginGeneratedSerialDescriptor.k("ticketTypes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Serializers of the elements, in descriptor order.
    @Override
    public jv.b_2[] e() {
        jv.b_2[] typeSerializers = SeatMapJson.typeSerializers;
        // Slot 1 of SeatMapJson.typeSerializers serves ticketTypes in e, b and d alike. It must
        // stay at that index.
        return new jv.b_2[]{TheaterJsonSerializer.INSTANCE, typeSerializers[1]};
    }

    // Descriptor of the serialized form.
    @Override
    public kv.g_2 a() {
        return descriptor;
    }

    @Override
    public void c() {
    }

    // Decodes a SeatMapJson.
    @Override
    public Object b(lv.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        mv.j1_2 descriptor2 = descriptor;
        lv.a_2 beginStructure = decoder.b(descriptor2);
        jv.b_2[] kSerializerArr = SeatMapJson.typeSerializers;
        beginStructure.w();
        int decodeElementIndex = beginStructure.t(descriptor2);
        TheaterJson theaterJson = null;
        List list = null;
        int seenMask = 0;
        // The mask is built from the elements actually read, with theater as bit 0 and ticketTypes
        // as bit 1.
        while (decodeElementIndex != -1) {
            if (decodeElementIndex == 0) {
                theaterJson = (TheaterJson) beginStructure.v(descriptor2, 0, TheaterJsonSerializer.INSTANCE, theaterJson);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                list = (List) beginStructure.v(descriptor2, 1, kSerializerArr[1], list);
                seenMask |= 2;
            } else {
                throw new jv.n_2(decodeElementIndex);
            }
            decodeElementIndex = beginStructure.t(descriptor2);
        }
        beginStructure.c(descriptor2);
        return new SeatMapJson(seenMask, theaterJson, list);
    }

    // Encodes a SeatMapJson.
    @Override
    public void d(lv.d_2 encoder, Object obj) {
        SeatMapJson seatMapJson = (SeatMapJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(seatMapJson, "value");
        mv.j1_2 descriptor2 = descriptor;
        lv.b_2 beginStructure = encoder.b(descriptor2);
        SeatMapJsonCompanion seatMapJsonCompanion = SeatMapJson.Companion;
        TheaterJsonSerializer theaterJsonSerializer = TheaterJsonSerializer.INSTANCE;
        // The cast requires the structure encoder to be an os.f_2. Any other encoder fails here
        // with a ClassCastException.
        os.f_2 streamEncoder = (os.f_2) beginStructure;
        // Both elements are always written, with no null check and no call to m.
        streamEncoder.x(descriptor2, 0, theaterJsonSerializer, seatMapJson.theater);
        streamEncoder.x(descriptor2, 1, SeatMapJson.typeSerializers[1], seatMapJson.ticketTypeList);
        beginStructure.c(descriptor2);
    }
}
