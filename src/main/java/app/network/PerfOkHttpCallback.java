/*
 * Wraps an OkHttp Callback for an asynchronous call so that a Firebase Performance network metric
 * is recorded for each outcome before the wrapped callback runs. The caller supplies the timer and
 * start time, and this class creates its own metric builder from the TransportManager.
 */
package app.network;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Callback wrapper: onResponse is the response path, onFailure the failure path; each passes metrics before calling
 * the delegate.
 */
public final class PerfOkHttpCallback implements Callback {
    public final Callback delegate;
    public final NetworkRequestMetricBuilder metricsBuilder;
    public final long startTimeMicros;
    public final Timer timer;

    public PerfOkHttpCallback(Callback callback, TransportManager transport, Timer timer, long startTimeMicros) {
        this.delegate = callback;
        // Each wrapper gets a new builder, so metrics from separate calls do not share state.
        this.metricsBuilder = NetworkRequestMetricBuilder.builder(transport);
        this.startTimeMicros = startTimeMicros;
        this.timer = timer;
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // The duration is read from the timer when the response arrives, so processing done by the
        // delegate afterwards is not counted.
        FirebasePerfOkHttpClient.sendNetworkMetric(response, this.metricsBuilder, this.startTimeMicros, this.timer.getDurationMicros());
        this.delegate.onResponse(call, response);
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // URL and method come from the request when available; if the request or URL is null they
        // stay unset, but the error metric is still logged.
        Request request = call.request();
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                this.metricsBuilder.setUrl(url.url().toString());
            }
            String method = request.method();
            if (method != null) {
                this.metricsBuilder.setHttpMethod(method);
            }
        }
        // The start time is passed here because this path does not go through
        // FirebasePerfOkHttpClient.sendNetworkMetric.
        this.metricsBuilder.setRequestStartTimeMicros(this.startTimeMicros);
        // The completion time is the timer's elapsed time at the moment of failure, before the
        // delegate runs.
        this.metricsBuilder.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metricsBuilder);
        this.delegate.onFailure(call, e);
    }
}
