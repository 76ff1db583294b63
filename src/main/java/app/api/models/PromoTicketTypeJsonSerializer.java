package app.api.models;

/**
 * Reads and writes PromoTicketTypeJson through six properties: four strings, an integer
 * seatQuantity and a double price.
 */
public final class PromoTicketTypeJsonSerializer implements mv.h0 {

    public static final PromoTicketTypeJsonSerializer INSTANCE;
    public static final mv.j1_2 descriptor;

    static {
        PromoTicketTypeJsonSerializer serializer = new PromoTicketTypeJsonSerializer();
        INSTANCE = serializer;

        mv.j1_2 desc = new mv.j1_2(
                "com.dalnovex.majorcineplex.data.api.models.PromoTicketTypeJson", serializer, 6);
        // Declaration order fixes indices 0 to 5, and b, d and e all rely on it.
        desc.k("code", true);
        desc.k("areaCode", true);
        desc.k("seatName", true);
        desc.k("seatType", true);
        desc.k("seatQuantity", true);
        desc.k("price", true);
        descriptor = desc;
    }

    @Override
    public kv.g_2 a() {
        return descriptor;
    }

    @Override
    public jv.b_2[] e() {
        mv.v1_2 stringSerializer = mv.v1_2.a;
        // Slots 4 and 5 use mv.o0_2.a and mv.y_2.a. The casts to Integer and Double in b, and the
        // serializers passed in d, must stay paired with them.
        return new jv.b_2[]{
                ts.a_2.o(stringSerializer),
                ts.a_2.o(stringSerializer),
                ts.a_2.o(stringSerializer),
                ts.a_2.o(stringSerializer),
                ts.a_2.o(mv.o0_2.a),
                ts.a_2.o(mv.y_2.a)
        };
    }

    @Override
    public void c() {
    }

    @Override
    public Object b(lv.c_2 decoder) {
        mv.j1_2 desc = descriptor;
        lv.a_2 input = decoder.b(desc);

        input.w();

        String code = null;
        String areaCode = null;
        String seatName = null;
        String seatType = null;
        Integer seatQuantity = null;
        Double price = null;

        // Bits by index: code 1, areaCode 2, seatName 4, seatType 8, seatQuantity 16, price 32.
        // Reading only code and price gives 33.
        int bitMask = 0;
        boolean reading = true;

        while (reading) {
            int index = input.t(desc);
            if (index != -1) {
                switch (index) {
                    case 0:
                        code = (String) input.k(desc, 0, mv.v1_2.a, code);
                        bitMask |= 1;
                        break;
                    case 1:
                        areaCode = (String) input.k(desc, 1, mv.v1_2.a, areaCode);
                        bitMask |= 2;
                        break;
                    case 2:
                        seatName = (String) input.k(desc, 2, mv.v1_2.a, seatName);
                        bitMask |= 4;
                        break;
                    case 3:
                        seatType = (String) input.k(desc, 3, mv.v1_2.a, seatType);
                        bitMask |= 8;
                        break;
                    case 4:
                        seatQuantity = (Integer) input.k(desc, 4, mv.o0_2.a, seatQuantity);
                        bitMask |= 16;
                        break;
                    case 5:
                        price = (Double) input.k(desc, 5, mv.y_2.a, price);
                        bitMask |= 32;
                        break;
                    default:
                        // Indices above 5 are rejected; only -1 ends the loop.
                        throw new jv.n_2(index);
                }
            } else {
                reading = false;
            }
        }

        input.c(desc);
        return new PromoTicketTypeJson(bitMask, code, areaCode, seatName, seatType, seatQuantity, price);
    }

    @Override
    public void d(lv.d_2 encoder, Object value) {
        PromoTicketTypeJson target = (PromoTicketTypeJson) value;

        mv.j1_2 desc = descriptor;
        lv.b_2 output = encoder.b(desc);

        // A null property is written only when output.m(desc) returns true; otherwise it is
        // omitted. The same rule applies to all six properties.
        if (output.m(desc) || target.code != null) {
            output.o(desc, 0, mv.v1_2.a, target.code);
        }
        if (output.m(desc) || target.areaCode != null) {
            output.o(desc, 1, mv.v1_2.a, target.areaCode);
        }
        if (output.m(desc) || target.seatName != null) {
            output.o(desc, 2, mv.v1_2.a, target.seatName);
        }
        if (output.m(desc) || target.seatType != null) {
            output.o(desc, 3, mv.v1_2.a, target.seatType);
        }
        if (output.m(desc) || target.seatQuantity != null) {
            output.o(desc, 4, mv.o0_2.a, target.seatQuantity);
        }
        if (output.m(desc) || target.price != null) {
            output.o(desc, 5, mv.y_2.a, target.price);
        }

        output.c(desc);
    }
}
