package com.vmware.vcloud.api.rest.client;

import java.net.URI;

import com.vmware.cxfrestclient.JaxRsClient;
import com.vmware.vcloud.api.rest.schema.versioning.SupportedVersionsType;
import com.vmware.vcloud.api.rest.schema_v1_5.QueryResultRecordType;

import java.util.stream.Stream;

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

    /**
     * @return a client of the network manager proxy of the API (its path "network")
     */
    NsxProxyApiClient getNsxProxyApiClient();

    /**
     * Posts the contents (nothing when null) to the resource.
     *
     * @param contentType the media type of the contents; the API's own when null
     * @return the document the API answers with
     */
    <T> T postResource(URI href, String contentType, Object contents, Class<T> responseClass);

    /**
     * @return a monitor of the API's tasks
     */
    VcdTaskMonitor getTaskMonitor();

    /**
     * Reads the API versions the server supports; needs no session.
     */
    SupportedVersionsType getVersions();

    /**
     * Logs in with a JSON web token, for a new session.
     *
     * @param orgName the organization the session is for, or null for the token's own
     * @throws VcdErrorResponseException when the API refuses the login
     */
    void loginWithJwt(String jwtToken, String orgName);

    /**
     * @param queryName the type of the query, e.g. "adminVM"
     * @param recordClass the class of the records it gives
     * @return a query in this client's session, not yet run
     */
    <T extends QueryResultRecordType> Query<T> getQuery(String queryName, Class<T> recordClass);

    /**
     * A query of the API's query service. Its filter is the filter given (as the query's "filter"
     * parameter writes it) and every equality given, all of which must hold. Records are read a
     * page at a time.
     */
    interface Query<T extends QueryResultRecordType> {

        Query<T> setFilter(String filter);

        /**
         * Keeps only the records whose property has the value.
         */
        Query<T> setEqualityFilter(String property, String value);

        Query<T> setQueryResultFormat(QueryResultFormat format);

        Query<T> setPageSize(int pageSize);

        /**
         * Whether the records carry their links (the operations on the objects they stand for).
         */
        Query<T> setIncludeLinks(boolean includeLinks);

        /**
         * @return the one record of the query
         * @throws MissingRecordException if there is none
         * @throws MultipleRecordsException if there are more
         */
        T findUnique() throws MissingRecordException, MultipleRecordsException;

        /**
         * @return every record of the query, pages read as the stream reaches them
         */
        Stream<T> stream();
    }
}
