package com.vmware.vcac.platform.rest.client.impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpRequest;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Asks the services for a version of their API.
 */
public final class AcceptVersionHttpRequestInterceptor implements ClientHttpRequestInterceptor {

    public static final AcceptVersionHttpRequestInterceptor INSTANCE = new AcceptVersionHttpRequestInterceptor();

    private static volatile String currentRequestVersion;

    private AcceptVersionHttpRequestInterceptor() {
    }

    /**
     * Sets the API version every client asks for from now on.
     */
    public static void setCurrentRequestVersion(String version) {
        currentRequestVersion = version;
    }

    /**
     * Adds the version, when one is set, to each accepted media type as its "version" parameter.
     */
    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
            throws IOException {
        String version = currentRequestVersion;
        if (version != null) {
            List<MediaType> accepted = new ArrayList<MediaType>();
            for (MediaType type : request.getHeaders().getAccept()) {
                Map<String, String> parameters = new LinkedHashMap<String, String>(type.getParameters());
                parameters.put("version", version);
                accepted.add(new MediaType(type, parameters));
            }
            request.getHeaders().setAccept(accepted);
        }
        return execution.execute(request, body);
    }
}
