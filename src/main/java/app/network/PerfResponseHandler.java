/*
 * Wraps an Apache HttpClient ResponseHandler so that the response's status code, size, content
 * type and completion time are added to a Firebase Performance metric before the wrapped handler
 * processes the response.
 */
package app.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class PerfResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final NetworkRequestMetricBuilder metricsBuilder;
    public final Timer timer;

    public PerfResponseHandler(ResponseHandler responseHandler, Timer timer, NetworkRequestMetricBuilder builder) {
        this.delegate = responseHandler;
        this.timer = timer;
        this.metricsBuilder = builder;
    }

    @Override
    public Object handleResponse(HttpResponse httpResponse) throws IOException {
        // The completion time is taken first, so time spent in the delegate is not included.
        this.metricsBuilder.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
        this.metricsBuilder.setHttpResponseCode(httpResponse.getStatusLine().getStatusCode());
        Long contentLength = NetworkRequestMetricBuilderUtil.getApacheHttpMessageContentLength(httpResponse);
        // Length and content type are set only when the helpers return a value; for example, a
        // response with no known length leaves payload bytes unset.
        if (contentLength != null) {
            this.metricsBuilder.setResponsePayloadBytes(contentLength.longValue());
        }
        String contentType = NetworkRequestMetricBuilderUtil.getApacheHttpResponseContentType(httpResponse);
        if (contentType != null) {
            this.metricsBuilder.setResponseContentType(contentType);
        }
        // build() runs before the delegate, so an exception from the delegate does not stop it.
        this.metricsBuilder.build();
        return this.delegate.handleResponse(httpResponse);
    }
}
