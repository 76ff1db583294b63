package app.api.models;

/**
 * Reads and writes TicketTypeJson as eight elements. Indices 0–7 follow the order of the k calls
 * in the static block, and d, e and b must use the same order.
 */
public final class TicketTypeJsonSerializer implements mv.h0 {
    public static final TicketTypeJsonSerializer INSTANCE = new TicketTypeJsonSerializer();

    public static final mv.j1_2 descriptor;

    static {
        // INSTANCE is already set here because static initializers run in textual order, so its
        // declaration must stay above this block.
        TicketTypeJsonSerializer ticketTypeJsonSerializer = INSTANCE;
        mv.j1_2 pluginGeneratedSerialDescriptor = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.TicketTypeJson", ticketTypeJsonSerializer, 8);
        // All eight elements are registered with true.
        pluginGeneratedSerialDescriptor.k("code", true);
        pluginGeneratedSerialDescriptor.k("areaCode", true);
        pluginGeneratedSerialDescriptor.k("name", true);
        pluginGeneratedSerialDescriptor.k("price", true);
        pluginGeneratedSerialDescriptor.k("seatType", true);
        pluginGeneratedSerialDescriptor.k("seatName", true);
        pluginGeneratedSerialDescriptor.k("seatQuantity", true);
        pluginGeneratedSerialDescriptor.k("category", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public TicketTypeJsonSerializer() {
    }

    @Override
    public final void d(lv.d_2 encoder, Object value) {
        TicketTypeJson ticketTypeJson = (TicketTypeJson) value;
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.b_2 compositeEncoder = encoder.b(pluginGeneratedSerialDescriptor);
        // Every element, code included, is written only when m holds or the value is non-null.
        // With m false, a ticket type whose fields are all null writes no elements.
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || ticketTypeJson.code != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 0, mv.v1_2.a, ticketTypeJson.code);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || ticketTypeJson.areaCode != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 1, mv.v1_2.a, ticketTypeJson.areaCode);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || ticketTypeJson.name != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 2, mv.v1_2.a, ticketTypeJson.name);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || ticketTypeJson.price != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 3, mv.y_2.a, ticketTypeJson.price);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || ticketTypeJson.seatType != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 4, mv.v1_2.a, ticketTypeJson.seatType);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || ticketTypeJson.seatName != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 5, mv.v1_2.a, ticketTypeJson.seatName);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || ticketTypeJson.seatQuantity != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 6, mv.o0_2.a, ticketTypeJson.seatQuantity);
        }
        if (compositeEncoder.m(pluginGeneratedSerialDescriptor) || ticketTypeJson.category != null) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 7, mv.v1_2.a, ticketTypeJson.category);
        }
        compositeEncoder.c(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final jv.b_2[] e() {
        // Entries follow element index order. Price is Double via mv.y_2.a and seatQuantity is
        // Integer via mv.o0_2.a, matching the casts in b, and the other six are Strings.
        mv.v1_2 stringSerializer = mv.v1_2.a;
        return new jv.b_2[]{ts.a_2.o(stringSerializer), ts.a_2.o(stringSerializer), ts.a_2.o(stringSerializer), ts.a_2.o(mv.y_2.a), ts.a_2.o(stringSerializer), ts.a_2.o(stringSerializer), ts.a_2.o(mv.o0_2.a), ts.a_2.o(stringSerializer)};
    }

    @Override
    public final kv.g_2 a() {
        return descriptor;
    }

    @Override
    public final Object b(lv.c_2 decoder) {
        mv.j1_2 pluginGeneratedSerialDescriptor = descriptor;
        lv.a_2 compositeDecoder = decoder.b(pluginGeneratedSerialDescriptor);
        compositeDecoder.w();
        boolean decoding = true;
        // each bit marks an element that was read
        int mask = 0;
        String code = null;
        String areaCode = null;
        String name = null;
        Double price = null;
        String seatType = null;
        String seatName = null;
        Integer seatQuantity = null;
        String category = null;
        // The loop runs until t returns -1, and any index outside -1 to 7 throws jv.n_2. Bit n
        // marks element n as read. With code, price and category present, the mask is 1 + 8 + 128
        // = 137, and all eight give 255.
        while (decoding) {
            int index = compositeDecoder.t(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    code = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 0, mv.v1_2.a, code);
                    mask |= 1;
                    break;
                case 1:
                    areaCode = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 1, mv.v1_2.a, areaCode);
                    mask |= 2;
                    break;
                case 2:
                    name = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 2, mv.v1_2.a, name);
                    mask |= 4;
                    break;
                case 3:
                    price = (Double) compositeDecoder.k(pluginGeneratedSerialDescriptor, 3, mv.y_2.a, price);
                    mask |= 8;
                    break;
                case 4:
                    seatType = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 4, mv.v1_2.a, seatType);
                    mask |= 16;
                    break;
                case 5:
                    seatName = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 5, mv.v1_2.a, seatName);
                    mask |= 32;
                    break;
                case 6:
                    seatQuantity = (Integer) compositeDecoder.k(pluginGeneratedSerialDescriptor, 6, mv.o0_2.a, seatQuantity);
                    mask |= 64;
                    break;
                case 7:
                    category = (String) compositeDecoder.k(pluginGeneratedSerialDescriptor, 7, mv.v1_2.a, category);
                    mask |= 128;
                    break;
                default:
                    throw new jv.n_2(index);
            }
        }
        compositeDecoder.c(pluginGeneratedSerialDescriptor);
        // The arguments follow element order 0–7, with the mask first.
        return new TicketTypeJson(mask, code, areaCode, name, price, seatType, seatName, seatQuantity, category);
    }

    @Override
    public final void c() {
    }
}
