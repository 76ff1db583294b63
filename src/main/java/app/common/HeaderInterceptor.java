package app.common;

import network.HeaderValueProvider;

import qv.a0_2;
import qv.i0;
import qv.m0_2;
import kotlin.jvm.functions.Function0;

/**
 * Type 0 sets Authorization; every other type sets Accept-Language.
 */
public final class HeaderInterceptor implements a0_2 {
    public final int type;
    public final Function0 authProvider;

    public HeaderInterceptor(HeaderValueProvider headerValueProvider, int i) {
        this.type = i;
        this.authProvider = headerValueProvider;
    }

    @Override
    public final m0_2 a(vv.g_2 chain) {
        sc.b_2 request = chain.e;
        int i = this.type;
        // The provider is called on every request, so a changed token or language applies from the
        // next call.
        Function0 function0 = this.authProvider;
        switch (i) {
            case 0:
                i0 newBuilder = request.l();
                newBuilder.a("Authorization", (String) function0.invoke());
                return chain.b(new sc.b_2(newBuilder));
            default:
                i0 newBuilder2 = request.l();
                newBuilder2.a("Accept-Language", (String) function0.invoke());
                return chain.b(new sc.b_2(newBuilder2));
        }
    }
}
