package app.session2;

import jv.n_2;

import kv.g_2;

import lv.a_2;
import lv.c_2;
import lv.d_2;

import mv.h0;
import mv.j1_2;
import mv.v1_2;

import app.binding.util.f_2;
import kotlin.jvm.internal.Intrinsics;


/**
 * The three elements are index 0 expiresAt, 1 sessionToken and 2 refreshToken. That order must
 * agree across the names, e(), b and d.
 */
public final class TokenDtoSerializer implements h0 {
    public static final TokenDtoSerializer INSTANCE;
    public static final j1_2 descriptor;

    static {
        TokenDtoSerializer instance = new TokenDtoSerializer();
        INSTANCE = instance;
        // The 3 is the element count and must match the three k calls below.
        j1_2 serialDescriptor = new j1_2("com.dalnovex.majorcineplex.data.local.model.TokenDto", instance, 3);
        serialDescriptor.k("expiresAt", false);
        serialDescriptor.k("sessionToken", false);
        serialDescriptor.k("refreshToken", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final jv.b_2[] e() {
        v1_2 stringSerializer = v1_2.a;
        // Each slot is the serializer for the element at the same index.
        jv.b_2[] serializers = new jv.b_2[3];
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object b(c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        j1_2 serialDescriptor = descriptor;
        a_2 decodeStructure = decoder.b(serialDescriptor);
        decodeStructure.w();
        String expiresAt = null;
        String sessionToken = null;
        String refreshToken = null;
        // Elements may arrive in any order; -1 ends the structure. seenMask gets bits 1, 2 and 4
        // for indices 0, 1 and 2, so reading all three gives 7.
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = decodeStructure.t(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                expiresAt = decodeStructure.f(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                sessionToken = decodeStructure.f(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index != 2) {
                // Any index outside 0..2 is rejected by throwing.
                throw new n_2(index);
            } else {
                refreshToken = decodeStructure.f(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        decodeStructure.c(serialDescriptor);
        // A missing element stays null here; the mask lets the TokenDto constructor catch it.
        return new TokenDto(seenMask, expiresAt, sessionToken, refreshToken);
    }

    @Override
    public final g_2 a() {
        return descriptor;
    }

    @Override
    public final void d(d_2 encoder, Object obj) {
        TokenDto tokenDto = (TokenDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(tokenDto, "value");
        j1_2 serialDescriptor = descriptor;
        lv.b_2 compositeEncoder = encoder.b(serialDescriptor);
        f_2 elementEncoder = (f_2) compositeEncoder;
        // Elements are written in index order 0, 1, 2.
        elementEncoder.y(serialDescriptor, 0, tokenDto.expiresAt);
        elementEncoder.y(serialDescriptor, 1, tokenDto.sessionToken);
        elementEncoder.y(serialDescriptor, 2, tokenDto.refreshToken);
        compositeEncoder.c(serialDescriptor);
    }

    @Override
    public final void c() {
    }
}
