package app.api;

import app.serializer.DelegatingModelSerializer;

import jv.n_2;

import mv.h0;
import mv.j1_2;
import mv.v1_2;

import app.ui.text.k_2;

/**
 * Serializer for ApiException2; element indices 0 to 3 are used by e, b, d and the mask bits.
 */
public final class ApiExceptionSerializer implements h0 {
    public static final ApiExceptionSerializer INSTANCE;
    public static final j1_2 descriptor;

    static {
        ApiExceptionSerializer apiExceptionSerializer = new ApiExceptionSerializer();
        INSTANCE = apiExceptionSerializer;
        // Element order sets the indices: message 0, statusCode 1, code 2, details 3.
        j1_2 serialDescriptor = new j1_2("com.dalnovex.majorcineplex.data.api.exceptions.ApiException", apiExceptionSerializer, 4);
        serialDescriptor.k("message", true);
        serialDescriptor.k("statusCode", true);
        serialDescriptor.k("code", true);
        serialDescriptor.k("details", true);
        descriptor = serialDescriptor;
    }

    @Override
    public jv.b_2[] e() {
        jv.b_2[] childSerializers;
        childSerializers = ApiException2.childSerializers;
        // Must follow descriptor order; index 1 comes from ApiException2.childSerializers and is
        // not wrapped like the others.
        return new jv.b_2[]{ts.a_2.o(v1_2.a), childSerializers[1], ts.a_2.o(DelegatingModelSerializer.INSTANCE), ts.a_2.o(ErrorDetailsSerializer.INSTANCE)};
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
        jv.b_2[] childSerializers = ApiException2.childSerializers;
        input.w();
        String message = null;
        ErrorType statusCode = null;
        CheckoutErrorCode apiErrorCode = null;
        ErrorDetails details = null;
        int mask = 0;
        boolean reading = true;
        // Reads elements until the index is -1; any index outside 0 to 3 throws n_2.
        while (reading) {
            int index = input.t(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                message = (String) input.k(serialDescriptor, 0, v1_2.a, message);
                // Each element read sets bit 1 shifted by its index; message and details present
                // give mask 1|8 = 9.
                mask |= 1;
            } else if (index == 1) {
                statusCode = (ErrorType) input.v(serialDescriptor, 1, childSerializers[1], statusCode);
                mask |= 2;
            } else if (index == 2) {
                apiErrorCode = (CheckoutErrorCode) input.k(serialDescriptor, 2, DelegatingModelSerializer.INSTANCE, apiErrorCode);
                mask |= 4;
            } else {
                if (index != 3) {
                    throw new n_2(index);
                }
                details = (ErrorDetails) input.k(serialDescriptor, 3, ErrorDetailsSerializer.INSTANCE, details);
                mask |= 8;
            }
        }
        input.c(serialDescriptor);
        // Missing elements get their defaults from the mask-taking constructor.
        return new ApiException2(mask, message, statusCode, apiErrorCode, details);
    }

    @Override
    public void c() {
    }

    @Override
    public void d(lv.d_2 encoder, Object obj) {
        ApiException2 apiException = (ApiException2) obj;
        k_2.k(encoder, "encoder");
        k_2.k(apiException, "value");
        j1_2 serialDescriptor = descriptor;
        lv.b_2 output = encoder.b(serialDescriptor);
        ApiExceptionCompanion companion = ApiException2.Companion;
        // A field is written when output.m is true or it differs from the constructor default ("",
        // INTERNAL_ERROR, null), so defaults can be left out and restored on decode.
        if (output.m(serialDescriptor) || !k_2.b(apiException.shortMsg, "")) {
            output.o(serialDescriptor, 0, v1_2.a, apiException.shortMsg);
        }
        if (output.m(serialDescriptor) || apiException.statusCode != ErrorType.INTERNAL_ERROR) {
            ((os.f_2) output).x(serialDescriptor, 1, ApiException2.childSerializers[1], apiException.statusCode);
        }
        if (output.m(serialDescriptor) || apiException.apiErrorCode != null) {
            output.o(serialDescriptor, 2, DelegatingModelSerializer.INSTANCE, apiException.apiErrorCode);
        }
        if (output.m(serialDescriptor) || apiException.details != null) {
            output.o(serialDescriptor, 3, ErrorDetailsSerializer.INSTANCE, apiException.details);
        }
        output.c(serialDescriptor);
    }
}
