package app.network;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Wraps an HttpURLConnection and passes request and response details to metricsBuilder as the
 * connection is used; timer and builder are shared with any stream it returns.
 */
public final class PerfHttpConnection {
    public final HttpURLConnection connection;
    public final NetworkRequestMetricBuilder metricsBuilder;
    public final Timer timer;
    /**
     * -1 means the request start has not been taken yet; the first connect or recordRequestMethod
     * call replaces it.
     */
    public long requestStartMicros = -1;
    /**
     * -1 means no response duration has been stored yet; getResponseCode and getResponseMessage
     * fill it in once.
     */
    public long responseDurationMicros = -1;
    public static final AndroidLogger LOGGER = AndroidLogger.getInstance();

    public PerfHttpConnection(HttpURLConnection httpURLConnection, Timer timer, NetworkRequestMetricBuilder builder) {
        this.connection = httpURLConnection;
        this.metricsBuilder = builder;
        this.timer = timer;
        // The URL is given to the builder at construction, before any network call is made.
        builder.setUrl(httpURLConnection.getURL().toString());
    }

    public final void connect() throws IOException {
        long startMicros = this.requestStartMicros;
        Timer timer = this.timer;
        NetworkRequestMetricBuilder builder = this.metricsBuilder;
        // Only the first call resets the timer, so a later connect after reading the response
        // keeps the original start.
        if (startMicros == -1) {
            // Reset comes before getMicros so the stored start and the timer's zero point are the
            // same instant.
            timer.reset();
            long timeSinceBootMicros = timer.getMicros();
            this.requestStartMicros = timeSinceBootMicros;
            builder.setRequestStartTimeMicros(timeSinceBootMicros);
        }
        try {
            this.connection.connect();
        } catch (IOException e) {
            builder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(builder);
            throw e;
        }
    }

    public final Object getContent() throws IOException {
        Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        NetworkRequestMetricBuilder builder = this.metricsBuilder;
        builder.setHttpResponseCode(responseCode);
        Object content;
        try {
            content = httpURLConnection.getContent();
        } catch (IOException e) {
            builder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(builder);
            throw e;
        }
        // A stream result is wrapped instead of finished here; length, duration and a() are then
        // left to the wrapper.
        boolean isStream = content instanceof InputStream;
        if (isStream) {
            builder.setResponseContentType(httpURLConnection.getContentType());
            return new PerfInputStream((InputStream) content, builder, timer);
        }
        // Non-stream content has already been read, so length, duration and a() are passed right
        // away.
        builder.setResponseContentType(httpURLConnection.getContentType());
        // getContentLength returns -1 when the length is unknown; the cast to long keeps that -1.
        long contentLength = (long) httpURLConnection.getContentLength();
        builder.setResponsePayloadBytes(contentLength);
        long micros = timer.getDurationMicros();
        builder.setTimeToResponseCompletedMicros(micros);
        builder.build();
        return content;
    }

    /**
     * Same steps as getContent, but the content is requested as one of the given classes.
     */
    public final Object getContentWithTypes(Class[] classes) throws IOException {
        Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        NetworkRequestMetricBuilder builder = this.metricsBuilder;
        builder.setHttpResponseCode(responseCode);
        Object content;
        try {
            content = httpURLConnection.getContent(classes);
        } catch (IOException e) {
            builder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(builder);
            throw e;
        }
        boolean isStream = content instanceof InputStream;
        if (isStream) {
            builder.setResponseContentType(httpURLConnection.getContentType());
            return new PerfInputStream((InputStream) content, builder, timer);
        }
        builder.setResponseContentType(httpURLConnection.getContentType());
        long contentLength = (long) httpURLConnection.getContentLength();
        builder.setResponsePayloadBytes(contentLength);
        long micros = timer.getDurationMicros();
        builder.setTimeToResponseCompletedMicros(micros);
        builder.build();
        return content;
    }

    /**
     * Declares no IOException, so a failure to read the response code is only logged and the error
     * stream is still returned.
     */
    public final InputStream getErrorStream() {
        HttpURLConnection httpURLConnection = this.connection;
        NetworkRequestMetricBuilder builder = this.metricsBuilder;
        recordRequestMethod();
        try {
            builder.setHttpResponseCode(httpURLConnection.getResponseCode());
        } catch (IOException e) {
            LOGGER.debug("IOException thrown trying to obtain the response code");
        }
        InputStream errorStream = httpURLConnection.getErrorStream();
        if (errorStream != null) {
            return new PerfInputStream(errorStream, this.metricsBuilder, this.timer);
        }
        // A null error stream is returned as is and is not wrapped.
        return errorStream;
    }

    public final InputStream getInputStream() throws IOException {
        Timer timer = this.timer;
        recordRequestMethod();
        HttpURLConnection httpURLConnection = this.connection;
        int responseCode = httpURLConnection.getResponseCode();
        NetworkRequestMetricBuilder builder = this.metricsBuilder;
        builder.setHttpResponseCode(responseCode);
        // Content type is passed before getInputStream, so it is recorded even when opening the
        // stream throws.
        builder.setResponseContentType(httpURLConnection.getContentType());
        try {
            InputStream inputStream = httpURLConnection.getInputStream();
            // A null stream is returned unwrapped.
            if (inputStream != null) {
                return new PerfInputStream(inputStream, builder, timer);
            }
            return inputStream;
        } catch (IOException e) {
            builder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(builder);
            throw e;
        }
    }

    /**
     * Any stream returned shares this builder and timer, so bytes written and timing go to the
     * same metrics.
     */
    public final OutputStream getOutputStream() throws IOException {
        Timer timer = this.timer;
        NetworkRequestMetricBuilder builder = this.metricsBuilder;
        try {
            OutputStream outputStream = this.connection.getOutputStream();
            if (outputStream != null) {
                return new PerfOutputStream(outputStream, this.metricsBuilder, this.timer);
            }
            return outputStream;
        } catch (IOException e) {
            builder.setTimeToResponseCompletedMicros(timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(builder);
            throw e;
        }
    }

    public final int getResponseCode() throws IOException {
        recordRequestMethod();
        // Only the first call stores the elapsed duration; later calls leave it as first measured.
        if (this.responseDurationMicros == -1) {
            long durationMicros = this.timer.getDurationMicros();
            this.responseDurationMicros = durationMicros;
            this.metricsBuilder.setTimeToResponseInitiatedMicros(durationMicros);
        }
        try {
            int responseCode = this.connection.getResponseCode();
            NetworkRequestMetricBuilder builder = this.metricsBuilder;
            // The response code is passed to the builder on every call, not only the first.
            builder.setHttpResponseCode(responseCode);
            return responseCode;
        } catch (IOException e) {
            this.metricsBuilder.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metricsBuilder);
            throw e;
        }
    }

    public final String getResponseMessage() throws IOException {
        HttpURLConnection httpURLConnection = this.connection;
        recordRequestMethod();
        // Same one-time duration store as getResponseCode.
        if (this.responseDurationMicros == -1) {
            long durationMicros = this.timer.getDurationMicros();
            this.responseDurationMicros = durationMicros;
            this.metricsBuilder.setTimeToResponseInitiatedMicros(durationMicros);
        }
        try {
            String responseMessage = httpURLConnection.getResponseMessage();
            // Also reads the response code so the builder gets it along with the message.
            this.metricsBuilder.setHttpResponseCode(httpURLConnection.getResponseCode());
            return responseMessage;
        } catch (IOException e) {
            this.metricsBuilder.setTimeToResponseCompletedMicros(this.timer.getDurationMicros());
            NetworkRequestMetricBuilderUtil.logError(this.metricsBuilder);
            throw e;
        }
    }

    // Starts the request timer on first use and records the HTTP method.
    public final void recordRequestMethod() {
        String requestMethod;
        long startMicros = this.requestStartMicros;
        Timer timer = this.timer;
        NetworkRequestMetricBuilder builder = this.metricsBuilder;
        if (startMicros == -1) {
            timer.reset();
            long timeSinceBootMicros = timer.getMicros();
            this.requestStartMicros = timeSinceBootMicros;
            builder.setRequestStartTimeMicros(timeSinceBootMicros);
        }
        HttpURLConnection httpURLConnection = this.connection;
        String requestMethod2 = httpURLConnection.getRequestMethod();
        if (requestMethod2 != null) {
            builder.setHttpMethod(requestMethod2);
        } else if (httpURLConnection.getDoOutput()) {
            requestMethod = "POST";
            builder.setHttpMethod(requestMethod);
        } else {
            requestMethod = "GET";
            builder.setHttpMethod(requestMethod);
        }
    }

    /**
     * Equality, hash and text all come from the wrapped connection.
     */
    @Override
    public final boolean equals(Object obj) {
        return this.connection.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    @Override
    public final String toString() {
        return this.connection.toString();
    }
}
