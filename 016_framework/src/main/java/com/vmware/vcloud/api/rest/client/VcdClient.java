package com.vmware.vcloud.api.rest.client;

import com.vmware.cxfrestclient.JaxRsClient;

/**
 * A client of the cloud's REST API, logged in with its credentials, and of its OpenAPI through
 * the same session.
 */
public interface VcdClient extends JaxRsClient {

    /**
     * Logs in with the credentials and keeps the session.
     *
     * @throws VcdErrorResponseException when the API refuses the login
     */
    void setCredentials(ClientCredentials credentials);

    /**
     * Logs in again with the credentials last set, for a new session.
     */
    void relogin();

    /**
     * @return the session's JSON web token
     */
    String getJwtToken();

    /**
     * Reads the current session, which keeps it alive.
     *
     * @return the session document
     */
    String getSession();

    /**
     * @return a client of the OpenAPI in this client's session
     */
    OpenApiClient getOpenApiClient();
}
