package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.serialization.BuiltinSerializers;

/**
 * Reads and writes TicketSeat as six elements with indexes 0 to 5, in the order registered below.
 * That order must match the switch in b, the writes in d and the array from e.
 */
public final class TicketSeatSerializer implements mv.h0 {

    public static final TicketSeatSerializer instance = new TicketSeatSerializer();
    public static final mv.j1_2 descriptor;

    public TicketSeatSerializer() {
    }

    static {
        mv.j1_2 seatDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.domain.models.TicketSeat", instance, 6);
        // The names are registered in index order. Moving one shifts its index and breaks the bit
        // layout used by TicketSeat.
        seatDescriptor.k("status", false);
        seatDescriptor.k("areaCode", false);
        seatDescriptor.k("name", false);
        seatDescriptor.k("columnIndex", false);
        seatDescriptor.k("rowIndex", false);
        seatDescriptor.k("rowName", false);
        descriptor = seatDescriptor;
    }

    @Override
    public kv.g_2 a() {
        return descriptor;
    }

    @Override
    public Object b(lv.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        mv.j1_2 descriptor2 = descriptor;
        lv.a_2 composite = decoder.b(descriptor2);
        composite.w();
        // Bit n is set when element n is read, so a complete record ends at 0b111111 = 63.
        // TicketSeat's constructor accepts no other mask.
        int seenMask = 0;
        String status = null;
        String areaCode = null;
        String name = null;
        Integer columnIndex = null;
        Integer rowIndex = null;
        String rowName = null;
        boolean reading = true;

        while (reading) {
            // -1 ends the loop, and any index outside 0 to 5 throws.
            int index = composite.t(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    status = (String) composite.k(descriptor2, 0, mv.v1_2.a, status);
                    seenMask |= 1;
                    continue;
                case 1:
                    areaCode = (String) composite.k(descriptor2, 1, mv.v1_2.a, areaCode);
                    seenMask |= 2;
                    continue;
                case 2:
                    name = (String) composite.k(descriptor2, 2, mv.v1_2.a, name);
                    seenMask |= 4;
                    continue;
                case 3:
                    columnIndex = (Integer) composite.k(descriptor2, 3, mv.o0_2.a, columnIndex);
                    seenMask |= 8;
                    continue;
                case 4:
                    rowIndex = (Integer) composite.k(descriptor2, 4, mv.o0_2.a, rowIndex);
                    seenMask |= 16;
                    continue;
                case 5:
                    rowName = (String) composite.k(descriptor2, 5, mv.v1_2.a, rowName);
                    seenMask |= 32;
                    continue;
                default:
                    throw new jv.n_2(index);
            }
        }

        composite.c(descriptor2);
        // A repeated element overwrites the earlier value, and the mask only records that the
        // element was seen.
        return new TicketSeat(seenMask, status, areaCode, name, columnIndex, rowIndex, rowName);
    }

    @Override
    public void c() {
    }

    @Override
    public void d(lv.d_2 encoder, Object value) {
        TicketSeat seat = (TicketSeat) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(seat, "value");
        mv.j1_2 descriptor2 = descriptor;
        lv.b_2 composite = encoder.b(descriptor2);
        mv.v1_2 stringSerializer = mv.v1_2.a;
        composite.o(descriptor2, 0, stringSerializer, seat.status);
        composite.o(descriptor2, 1, stringSerializer, seat.areaCode);
        composite.o(descriptor2, 2, stringSerializer, seat.name);
        mv.o0_2 intSerializer = mv.o0_2.a;
        composite.o(descriptor2, 3, intSerializer, seat.columnIndex);
        composite.o(descriptor2, 4, intSerializer, seat.rowIndex);
        composite.o(descriptor2, 5, stringSerializer, seat.rowName);
        composite.c(descriptor2);
    }

    @Override
    public jv.b_2[] e() {
        jv.b_2[] serializers = new jv.b_2[6];
        mv.v1_2 stringSerializer = mv.v1_2.a;
        serializers[0] = BuiltinSerializers.nullable(stringSerializer);
        serializers[1] = BuiltinSerializers.nullable(stringSerializer);
        serializers[2] = BuiltinSerializers.nullable(stringSerializer);
        mv.o0_2 intSerializer = mv.o0_2.a;
        serializers[3] = BuiltinSerializers.nullable(intSerializer);
        serializers[4] = BuiltinSerializers.nullable(intSerializer);
        serializers[5] = BuiltinSerializers.nullable(stringSerializer);
        return serializers;
    }
}
