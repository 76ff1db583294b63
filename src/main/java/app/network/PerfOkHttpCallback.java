package app.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import qv.k_2;
import qv.m0_2;
import qv.z_2;

import uv.n_2;

/**
 * Callback wrapper: a is the response path, b the failure path; each passes metrics before calling
 * the delegate.
 */
public final class PerfOkHttpCallback implements k_2 {
    public final k_2 delegate;
    public final fe.e_2 metricsBuilder;
    public final long startTimeMicros;
    public final Timer timer;

    public PerfOkHttpCallback(k_2 callback, ke.f_2 transport, Timer timer, long startTimeMicros) {
        this.delegate = callback;
        this.metricsBuilder = new fe.e_2(transport);
        this.startTimeMicros = startTimeMicros;
        this.timer = timer;
    }

    @Override
    public final void a(n_2 call, m0_2 response) {
        // Start time and current duration are passed together with the response.
        FirebasePerfOkHttpClient.a(response, this.metricsBuilder, this.startTimeMicros, this.timer.getDurationMicros());
        this.delegate.a(call, response);
    }

    @Override
    public final void b(n_2 call, IOException e) {
        // On failure the URL and method come from the call's request, each only when non-null.
        sc.b_2 request = call.b;
        if (request != null) {
            z_2 url = (z_2) request.c;
            if (url != null) {
                this.metricsBuilder.j(url.j().toString());
            }
            String method = (String) request.b;
            if (method != null) {
                this.metricsBuilder.c(method);
            }
        }
        // The start time is passed here because this path does not go through
        // FirebasePerfOkHttpClient.a.
        this.metricsBuilder.f(this.startTimeMicros);
        com.huawei.hms.adapter.a_2.r(this.timer, this.metricsBuilder, this.metricsBuilder);
        this.delegate.b(call, e);
    }
}
