/*
 * Adapts a platform RestClient to VcoSession, switching it to XML on construction and forwarding
 * template, URI and close calls to it. Authentication is bridged by a new adapter on each call,
 * while listener methods only log a warning.
 */
package com.vmware.o11n.sdk.rest.client;

import com.vmware.o11n.sdk.rest.client.authentication.Authentication;
import com.vmware.o11n.sdk.rest.client.services.NotificationListener;
import com.vmware.vcac.platform.rest.client.RestClient;

import java.io.InputStream;
import java.net.URI;

import org.apache.http.HttpRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.client.RestTemplate;

/**
 * This class wraps RestClient from the platform library and
 * makes it use XML when serializing/deserializing requests/responses.
 */
public class VcoSessionOverRestClient implements VcoSession {

    // custom rest client.
    private RestClient restClient;

    private static final Logger log = LoggerFactory.getLogger(VcoSessionOverRestClient.class);

    public VcoSessionOverRestClient(RestClient restClient) {
        // This mutates the given client itself, so its media type becomes XML for every holder of
        // it; a null client fails here with a NullPointerException.
        this.restClient = restClient;

        // set default media type to xml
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

        // Read on each call, so the returned wrapper reflects the platform authentication the
        // client holds at that moment.
        final com.vmware.vcac.platform.rest.client.authentication.Authentication cafeAuth = restClient.getAuthentication();

        return new Authentication() {

            @Override
            public void postProcessRequest(HttpRequest request, InputStream body) {
                // delegate to the platform authentication
                cafeAuth.postProcessRequest(request, body);
            }
        };
    }

    @Override
    public void addListener(NotificationListener listener) {
        // Listeners are neither stored nor notified.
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
		// Matches the interface default, so these sessions carry no tenant.
		return null;
	}
}
