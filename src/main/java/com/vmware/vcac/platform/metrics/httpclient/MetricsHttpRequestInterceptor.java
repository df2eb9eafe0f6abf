/*
 * Spring client interceptor that times every request it passes on. Each run is tagged with the
 * request's HTTP method and URI in name=value form and recorded on one Timer named after this
 * class.
 */
package com.vmware.vcac.platform.metrics.httpclient;

import com.vmware.vcac.platform.metrics.MetricsLogger;
import com.vmware.vcac.platform.metrics.Timer;

import java.io.IOException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Times the REST requests a client sends.
 */
public class MetricsHttpRequestInterceptor implements ClientHttpRequestInterceptor {

    /**
     * Static, so every instance of this interceptor adds to the same count and total time.
     */
    private static final Timer timer = Timer.timer(MetricsHttpRequestInterceptor.class.getName());

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
            throws IOException {
        Timer.Context context = timer.time(MetricsLogger.mp("method", request.getMethod()),
                MetricsLogger.mp("uri", request.getURI()));
        // stop runs in finally, so a request that throws IOException or another exception is still
        // counted and logged.
        try {
            return execution.execute(request, body);
        } finally {
            context.stop();
        }
    }
}
