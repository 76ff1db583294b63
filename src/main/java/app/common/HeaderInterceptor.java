/*
 * OkHttp interceptor that copies each request with one header set from the provider and passes the
 * copy down the chain. Type 0 sets Authorization; any other type sets Accept-Language.
 */
package app.common;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public final int type;
    public final Function0 authProvider;

    public HeaderInterceptor(Function0 headerValueProvider, int type) {
        this.type = type;
        this.authProvider = headerValueProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        int i = this.type;
        Function0 function0 = this.authProvider;
        // The provider is called on every request, so a new token or language takes effect on the
        // next call. header() replaces any value already set under that name.
        switch (i) {
            case 0:
                Request.Builder newBuilder = request.newBuilder();
                newBuilder.header("Authorization", (String) function0.invoke());
                return chain.proceed(newBuilder.build());
            default:
                Request.Builder newBuilder2 = request.newBuilder();
                newBuilder2.header("Accept-Language", (String) function0.invoke());
                return chain.proceed(newBuilder2.build());
        }
    }
}
