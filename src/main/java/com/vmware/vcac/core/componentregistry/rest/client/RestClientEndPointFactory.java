package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.rest.client.impl.RestClientImpl;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

import java.net.URI;

/**
 * Opens the services of the component registry.
 */
public class RestClientEndPointFactory {

    private final URI componentRegistryUri;

    /**
     * @param componentRegistryUri the root of the component registry's REST API.
     */
    public RestClientEndPointFactory(URI componentRegistryUri) {
        this.componentRegistryUri = componentRegistryUri;
    }

    /**
     * @return the registry's endpoint service, reached with the authentication.
     */
    public EndPointService getEndPointService(Authentication authentication) {
        return new EndPointService(new RestClientImpl(componentRegistryUri, authentication, null, null,
                new ConnectionConfiguration()));
    }

    /**
     * Reads the endpoints the component registry knows.
     */
    public static class EndPointService extends AbstractService {

        public static final String SSO_ENDPOINT_URL = "endpoints/sso";

        public EndPointService(RestClient restClient) {
            super(restClient);
        }

        /**
         * @return the endpoint of the identity manager.
         */
        public EndPoint getSsoEndPoint() {
            return get(SSO_ENDPOINT_URL, EndPoint.class);
        }
    }
}
