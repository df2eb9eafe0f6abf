package com.vmware.o11n.sdk.rest.client;

import com.vmware.o11n.sdk.rest.client.authentication.Authentication;
import com.vmware.o11n.sdk.rest.client.services.NotificationListener;

import java.net.URI;

import org.springframework.web.client.RestTemplate;

/**
 * High level utilities for communicating with vCO server over REST API.
 */
public interface VcoSession {

    /**
     * @return get Spring's rest template (preauthenticated). You should aim to avoid using this method since it
     * provides low level access.
     */
    RestTemplate getRestTemplate();

    /**
     * Appends a string to the REST API root.
     * @return URI from the input string.
     */
    URI appendToRoot(String append);

    /**
     * @return active Authentication instance.
     */
    Authentication getAuthentication();

    /**
     * Adds notification listener for receiving events from transient eventing service.
     */
    void addListener(NotificationListener listener);

    /**
     * Removes notification listener form receiving events from transient eventing service.
     */
    void removeListener(NotificationListener listener);

    /**
     * Close the session and release its resources.
     * <b>Important note:</b> Performing operations like {@link #addListener(NotificationListener)} after
     * calling this method results in undefined behavior.
     */
    void close();

    /**
     * Tenant name to be used by the current session. null by default.
     */
    default String getTenant() {
        return null;
    }
}
