/*
 * Adapts a platform RestClient to the VcoSession interface. The REST template, URI building and
 * closing go straight to the wrapped client, and its authentication is wrapped in an
 * Authentication whose request hook forwards to it. Listener registration only logs a warning, and
 * no tenant is reported.
 */
package com.vmware.o11n.sdk.rest.client;

import com.vmware.o11n.sdk.rest.client.authentication.Authentication;
import com.vmware.o11n.sdk.rest.client.services.NotificationListener;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.net.URI;

import org.apache.http.HttpRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

/**
 * {@link VcoSession} wrapper around rest client from vcac-platform-service
 * module.
 */
public class VcoSessionOverRestClient implements VcoSession {

    private RestClient restClient;

    private static final Logger log = LoggerFactory
            .getLogger(VcoSessionOverRestClient.class);

    public VcoSessionOverRestClient(RestClient restClient) {
        this.restClient = restClient;
        // Changes the media type on the passed-in client itself, so any other holder of the same
        // RestClient also sees XML.
        this.restClient.setMediaType(MediaType.APPLICATION_XML);
    }

    @Override
    public RestTemplate getRestTemplate() {
        return restClient.getRestTemplate();
    }

    @Override
    public URI appendToRoot(String part) {
        return restClient.appendToRoot(part);
    }

    @Override
    public Authentication getAuthentication() {

        // The client's authentication is read on each call, and each call returns a new adapter
        // bound to the object read at that moment.
        final com.vmware.vcac.platform.rest.client.authentication.Authentication cafeAuth = restClient
                .getAuthentication();

        return new Authentication() {

            @Override
            public void postProcessRequest(HttpRequest request, byte[] body) {
                cafeAuth.postProcessRequest(request, body);
            }

        };
    }

    @Override
    public void addListener(NotificationListener listener) {
        log.warn("method has no effect");
    }

    @Override
    public void removeListener(NotificationListener listener) {
        log.warn("method has no effect");
    }

    @Override
    public void close() {
        restClient.close();
    }

    @Override
    public String getTenant() {
        return null;
    }

}
