package app.api;

import java.util.Date;

import app.serializer.DateAsStringSerializer;

import jv.n_2;

import mv.h0;
import mv.j1_2;
import mv.o0_2;

import app.ui.text.k_2;

/**
 * Serializer for ErrorDetails; index 0 is ticketSalesOpeningDate and index 1 is retryAfter,
 * matching the mask bits 1 and 2.
 */
public final class ErrorDetailsSerializer implements h0 {

    public static final ErrorDetailsSerializer INSTANCE;
    public static final j1_2 descriptor;

    static {
        ErrorDetailsSerializer errorDetailsSerializer = new ErrorDetailsSerializer();
        INSTANCE = errorDetailsSerializer;
        j1_2 serialDescriptor = new j1_2("com.dalnovex.majorcineplex.data.api.exceptions.ErrorDetails", errorDetailsSerializer, 2);
        serialDescriptor.k("ticketSalesOpeningDate", true);
        serialDescriptor.k("retryAfter", true);
        descriptor = serialDescriptor;
    }

    @Override
    public jv.b_2[] e() {
        // Order must match the descriptor: the date serializer at 0, the one used for retryAfter
        // at 1.
        return new jv.b_2[]{ts.a_2.o(DateAsStringSerializer.INSTANCE), ts.a_2.o(o0_2.a)};
    }

    @Override
    public kv.g_2 a() {
        return descriptor;
    }

    @Override
    public Object b(lv.c_2 decoder) {
        k_2.k(decoder, "decoder");
        j1_2 serialDescriptor = descriptor;
        lv.a_2 input = decoder.b(serialDescriptor);
        input.w();
        Date date = null;
        boolean reading = true;
        Integer num = null;
        int mask = 0;
        // Reads elements until -1; an index other than 0 or 1 throws n_2.
        while (reading) {
            int index = input.t(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                date = (Date) input.k(serialDescriptor, 0, DateAsStringSerializer.INSTANCE, date);
                // Bits record presence: only retryAfter present gives mask 2, both give 3.
                mask |= 1;
            } else {
                if (index != 1) {
                    throw new n_2(index);
                }
                num = (Integer) input.k(serialDescriptor, 1, o0_2.a, num);
                mask |= 2;
            }
        }
        input.c(serialDescriptor);
        // Fields missing from the input become null through the constructor.
        return new ErrorDetails(mask, date, num);
    }

    @Override
    public void c() {
    }

    @Override
    public void d(lv.d_2 encoder, Object obj) {
        ErrorDetails errorDetails = (ErrorDetails) obj;
        k_2.k(encoder, "encoder");
        k_2.k(errorDetails, "value");
        j1_2 serialDescriptor = descriptor;
        lv.b_2 output = encoder.b(serialDescriptor);
        // A null field is written only when output.m is true; otherwise it is omitted and decodes
        // back to null.
        if (output.m(serialDescriptor) || errorDetails.ticketSalesOpeningDate != null) {
            output.o(serialDescriptor, 0, DateAsStringSerializer.INSTANCE, errorDetails.ticketSalesOpeningDate);
        }
        if (output.m(serialDescriptor) || errorDetails.retryAfter != null) {
            output.o(serialDescriptor, 1, o0_2.a, errorDetails.retryAfter);
        }
        output.c(serialDescriptor);
    }
}
