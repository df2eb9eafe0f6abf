package com.vmware.o11n.sdk.rest.client;

import com.vmware.o11n.sdk.rest.client.authentication.Authentication;
import com.vmware.o11n.sdk.rest.client.configuration.ConnectionConfiguration;

import java.net.URI;

public interface VcoSessionFactory {

    /**
     * @return connection URI (base for the REST API root).
     */
    URI getUri();

    /**
     * Create new session to connect to vCO server.
     *
     * @param authentication authentication to be used.
     *
     */
    VcoSession newSession(Authentication authentication);

    /**
     * Create system session to connect to vCO server.
     *
     * @param authentication System authentication to be used.
     *
     */
    VcoSession newSystemSession(Authentication authentication);

    /**
     * Create tenant aware session to connect to vCO server.
     *
     * @param authentication authentication to be used.
     * @param tenant optional tenant name.
     */
    VcoSession newSession(Authentication authentication, String tenant);

    /**
     * Create session to connect to vCO server. Connection configuration is overridden
     * by the values provided in arguments.
     *
     * @param authentication authentication to be used.
     * @param configuration override configuration.
     *
     */
    VcoSession newSession(Authentication authentication, ConnectionConfiguration configuration);

    /**
     * @return builder of the factory's connection configuration.
     */
    ConnectionConfiguration.Builder getFactoryConnectionConfiguration();

}
