package com.vmware.vcloud.api.rest.client;

/**
 * Credentials a {@link VcdClient} logs in with.
 */
public interface ClientCredentials {

    /**
     * @return the value of the Authorization header of the login request
     */
    String getAuthorizationHeader();
}
