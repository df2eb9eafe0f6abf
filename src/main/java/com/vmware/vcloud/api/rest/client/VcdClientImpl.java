/*
 * Speaks the cloud's XML API over CXF WebClients, each request on a new client. relogin and
 * loginWithJwt store the session token and the JSON web token from the login response, and later
 * requests read them afresh. getResource, getText and query pages go through send, which re-sends
 * the request for as long as the error handler answers RETRY, so a handler that logs in again gets
 * the new token on the retry. getSession and postResource are sent once. Every non-success status
 * becomes a VcdErrorResponseException through checkResponse, and documents are read against one
 * shared JAXB context.
 */
package com.vmware.vcloud.api.rest.client;

import com.vmware.cxfrestclient.CxfClientSecurityContext;
import com.vmware.vcloud.api.rest.schema.versioning.SupportedVersionsType;
import com.vmware.vcloud.api.rest.schema_v1_5.ErrorType;
import com.vmware.vcloud.api.rest.schema_v1_5.QueryResultRecordType;
import com.vmware.vcloud.api.rest.schema_v1_5.QueryResultRecordsType;

import java.io.StringReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import org.apache.cxf.configuration.jsse.TLSClientParameters;
import org.apache.cxf.jaxrs.client.Client;
import org.apache.cxf.jaxrs.client.WebClient;

/**
 * {@link VcdClient} over HTTP: logs in at {@code <endpoint>/sessions} with the credentials, keeps
 * the session's authorization token and JSON web token, and reaches the OpenAPI at
 * {@code /cloudapi} of the same host. Queries go to {@code <endpoint>/query}; a query request that
 * fails is shown to the error handler and sent again, with the session's current token, while it
 * answers {@link ErrorHandler.Disposition#RETRY}.
 */
public class VcdClientImpl implements VcdClient {

    /**
     * Read from the login response and sent on each XML API request of the session.
     */
    static final String AUTHORIZATION_TOKEN_HEADER = "x-vcloud-authorization";
    /**
     * Read from the login response; OpenAPI requests send it as the Bearer token.
     */
    static final String ACCESS_TOKEN_HEADER = "X-VMWARE-VCLOUD-ACCESS-TOKEN";
    /**
     * Read from a failed response into the VcdErrorResponseException.
     */
    static final String REQUEST_ID_HEADER = "X-VMWARE-VCLOUD-REQUEST-ID";
    /**
     * Sent only at a JWT login that names an organization.
     */
    static final String TENANT_CONTEXT_HEADER = "X-VMWARE-VCLOUD-TENANT-CONTEXT";
    private static final String OPEN_API_PATH = "/cloudapi";
    /**
     * Used by each query unless setPageSize changes it.
     */
    private static final int DEFAULT_PAGE_SIZE = 25;

    /**
     * Built once when the class loads. Unmarshallers are made per read, since a JAXBContext can be
     * shared across threads and an Unmarshaller cannot.
     */
    private static final JAXBContext DOCUMENTS = documents();

    private final URI endpoint;
    private final String apiVersion;
    private final CxfClientSecurityContext securityContext;

    private ClientCredentials credentials;
    private ErrorHandler errorHandler;
    /**
     * Volatile, so a request on another thread sees the tokens stored by the latest login.
     */
    private volatile String authorizationToken;
    private volatile String jwtToken;

    /**
     * @param endpoint the API's address, e.g. https://host/api
     * @param apiVersion the API version the requests ask for
     */
    public VcdClientImpl(URI endpoint, String apiVersion, CxfClientSecurityContext securityContext) {
        // Nothing is sent here; setCredentials or loginWithJwt must run before any call that needs
        // a session.
        this.endpoint = endpoint;
        this.apiVersion = apiVersion;
        this.securityContext = securityContext;
    }

    @Override
    public void setCredentials(ClientCredentials credentials) {
        // Stored before the login, so a later relogin reuses these credentials even if this login
        // fails.
        this.credentials = credentials;
        relogin();
    }

    @Override
    public synchronized void relogin() {
        // Requires credentials to have been set. Posts an empty body to "sessions".
        final Response response = newWebClient(endpoint, "sessions", "application/*+xml;version=" + apiVersion)
                .header(HttpHeaders.AUTHORIZATION, credentials.getAuthorizationHeader())
                .post(null);
        // A refused login throws here, before either token is overwritten, so the earlier
        // session's tokens stay.
        checkResponse(response);
        // getHeaderString gives null when the header is absent, so a missing header clears the
        // stored token.
        authorizationToken = response.getHeaderString(AUTHORIZATION_TOKEN_HEADER);
        jwtToken = response.getHeaderString(ACCESS_TOKEN_HEADER);
    }

    @Override
    public synchronized void loginWithJwt(String jwtToken, String orgName) {
        final WebClient client = newWebClient(endpoint, "sessions", "application/*+xml;version=" + apiVersion)
                .header(HttpHeaders.AUTHORIZATION, "Bearer " + jwtToken);
        if (orgName != null) {
            client.header(TENANT_CONTEXT_HEADER, orgName);
        }
        final Response response = client.post(null);
        checkResponse(response);
        authorizationToken = response.getHeaderString(AUTHORIZATION_TOKEN_HEADER);
        // The field is qualified because the parameter shadows it. The stored JWT is the one in
        // the response, not the one passed in.
        this.jwtToken = response.getHeaderString(ACCESS_TOKEN_HEADER);
    }

    @Override
    public SupportedVersionsType getVersions() {
        // Sends no session token and asks for no version, since the versions list is read before a
        // session exists.
        final Response response = newWebClient(endpoint, "versions", "application/*+xml").get();
        checkResponse(response);
        return read(response.readEntity(String.class), SupportedVersionsType.class);
    }

    @Override
    public <T extends QueryResultRecordType> Query<T> getQuery(String queryName, Class<T> recordClass) {
        // No request is made until findUnique or stream is called.
        return new RecordsQuery<>(queryName, recordClass);
    }

    @Override
    public String getJwtToken() {
        return jwtToken;
    }

    @Override
    public String getSession() {
        // Read once with the current token, without the error handler.
        final Response response = newWebClient(endpoint, "session", "application/*+xml;version=" + apiVersion)
                .header(AUTHORIZATION_TOKEN_HEADER, authorizationToken)
                .get();
        checkResponse(response);
        return response.readEntity(String.class);
    }

    @Override
    public OpenApiClient getOpenApiClient() {
        return new OpenApiClient(endpoint.resolve(OPEN_API_PATH), securityContext, this);
    }

    @Override
    public NsxProxyApiClient getNsxProxyApiClient() {
        return new NsxProxyApiClient(endpoint.resolve(endpoint.getPath().endsWith("/") ? "network" : endpoint.getPath() + "/network"),
                                     this);
    }

    @Override
    public <T> T postResource(URI href, String contentType, Object contents, Class<T> responseClass) {
        // The empty path keeps href unchanged. The request is sent once, without the error
        // handler.
        final Response response = newWebClient(href, "", "application/*+xml;version=" + apiVersion)
                .header(AUTHORIZATION_TOKEN_HEADER, authorizationToken)
                .type(contentType != null ? contentType : "application/*+xml")
                .post(contents);
        checkResponse(response);
        return read(response.readEntity(String.class), responseClass);
    }

    @Override
    public VcdTaskMonitor getTaskMonitor() {
        return new VcdTaskMonitor(this);
    }

    /**
     * @return the resource, read as the given document type
     */
    <T> T getResource(URI href, Class<T> type) {
        // Goes through send, so the error handler may have the request re-sent.
        return read(send(() -> newWebClient(href, "", "application/*+xml;version=" + apiVersion))
                .readEntity(String.class), type);
    }

    /**
     * @return the resource as text, in the media type asked for
     */
    String getText(URI href, String accept) {
        // The caller picks the media type; NsxProxyApiClient asks for application/xml.
        return send(() -> newWebClient(href, "", accept)).readEntity(String.class);
    }

    @Override
    public void setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    /**
     * @return the headers of an OpenAPI request in this session
     */
    Map<String, String> getOpenApiHeaders() {
        // Built on each call, so OpenAPI requests carry the JWT of the latest login.
        return Map.of(HttpHeaders.AUTHORIZATION, "Bearer " + jwtToken,
                      HttpHeaders.ACCEPT, "application/json;version=" + apiVersion);
    }

    private WebClient newWebClient(URI base, String path, String accept) {
        final WebClient client = WebClient.create(base).path(path).accept(accept);
        // Every client trusts what the security context's socket factory trusts.
        configureTls(client, securityContext);
        return client;
    }

    static void configureTls(Client client, CxfClientSecurityContext securityContext) {
        final TLSClientParameters tls = new TLSClientParameters();
        tls.setSSLSocketFactory(securityContext.getSSLSocketFactory());
        // Host-name checking is turned off when the security context does not verify host names.
        tls.setDisableCNCheck(!securityContext.isVerifyHostname());
        WebClient.getConfig(client).getHttpConduit().setTlsClientParameters(tls);
    }

    /**
     * Sends the request the supplier makes, again while the error handler asks for it.
     */
    private Response send(Supplier<WebClient> request) {
        // Counts the failed attempts of this one request; the handler gets 1, 2, 3 and so on.
        int failures = 0;
        while (true) {
            // The supplier builds a new client on each attempt, and the next line reads the token
            // again. After a handler that logs in again and answers RETRY, the retry carries the
            // new token.
            final WebClient client = request.get();
            final Response response = client.header(AUTHORIZATION_TOKEN_HEADER, authorizationToken).get();
            // The loop returns on success, when there is no handler, or when the handler answers
            // anything but RETRY. For example, a 401 whose handler answers RETRY is re-sent, and a
            // 200 on the second attempt is returned. A final failing status is thrown by
            // checkResponse.
            if (response.getStatus() < 400 || errorHandler == null
                    || errorHandler.handleError(this, client.getCurrentURI(), new WebApplicationException(response),
                                                ++failures) != ErrorHandler.Disposition.RETRY) {
                checkResponse(response);
                return response;
            }
        }
    }

    private static void checkResponse(Response response) {
        if (response.getStatus() >= 400) {
            // The body can be read only once, so it is kept as text and then parsed.
            final String body = response.readEntity(String.class);
            ErrorType error = null;
            try {
                // read throws IllegalArgumentException for a body that is not an error document;
                // then the raw body becomes the message.
                error = read(body, ErrorType.class);
            } catch (RuntimeException notAnError) {
                // the body is no error document
            }
            throw new VcdErrorResponseException(response.getStatus(), response.getHeaderString(REQUEST_ID_HEADER),
                                                error != null && error.getMessage() != null ? error.getMessage() : body,
                                                error);
        }
    }

    private static <T> T read(String document, Class<T> type) {
        try {
            final Object read = DOCUMENTS.createUnmarshaller().unmarshal(new StringReader(document));
            // Unwraps a root element that JAXB returns as a JAXBElement. A document of another
            // type becomes a ClassCastException, reported below as IllegalArgumentException.
            return type.cast(read instanceof JAXBElement ? ((JAXBElement<?>) read).getValue() : read);
        } catch (JAXBException | ClassCastException e) {
            throw new IllegalArgumentException("Not a document of type " + type.getSimpleName(), e);
        }
    }

    private static JAXBContext documents() {
        try {
            // Both schemas are known, so error documents, version lists and query results can all
            // be read.
            return JAXBContext.newInstance(com.vmware.vcloud.api.rest.schema_v1_5.ObjectFactory.class,
                                           com.vmware.vcloud.api.rest.schema.versioning.ObjectFactory.class);
        } catch (JAXBException e) {
            // A failure here happens during class initialization, so the class cannot be used at
            // all.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A query of the query service, read a page at a time.
     */
    private final class RecordsQuery<T extends QueryResultRecordType> implements Query<T> {
        private final String queryName;
        private final Class<T> recordClass;
        /**
         * Kept in the order they were added, duplicates included.
         */
        private final List<String> equalities = new ArrayList<>();
        private String filter;
        private QueryResultFormat format;
        private int pageSize = DEFAULT_PAGE_SIZE;
        private boolean includeLinks;

        RecordsQuery(String queryName, Class<T> recordClass) {
            this.queryName = queryName;
            this.recordClass = recordClass;
        }

        @Override
        public Query<T> setFilter(String filter) {
            this.filter = filter;
            return this;
        }

        @Override
        public Query<T> setEqualityFilter(String property, String value) {
            equalities.add(property + "==" + value);
            return this;
        }

        @Override
        public Query<T> setQueryResultFormat(QueryResultFormat format) {
            this.format = format;
            return this;
        }

        @Override
        public Query<T> setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        @Override
        public Query<T> setIncludeLinks(boolean includeLinks) {
            this.includeLinks = includeLinks;
            return this;
        }

        @Override
        public T findUnique() {
            // Only the first page is read, so one request decides the result.
            final QueryResultRecordsType page = page(1);
            final List<T> records = records(page);
            // Uses the page's total when the server gives one, else the number of records on the
            // page.
            final long total = page.getTotal() == null ? records.size() : page.getTotal();
            if (records.isEmpty()) {
                throw new MissingRecordException("No " + queryName + " record for filter " + filterExpression());
            }
            // With page size 1 and a total of 2, the page holds one record, but the total still
            // reports more than one.
            if (total > 1 || records.size() > 1) {
                throw new MultipleRecordsException(total + " " + queryName + " records for filter " + filterExpression());
            }
            return records.get(0);
        }

        @Override
        public Stream<T> stream() {
            final Iterator<T> records = new Iterator<T>() {
                // Starts at 0, so the first pre-increment requests page 1.
                private int pageNumber;
                private Iterator<T> current = null;
                private boolean last;

                @Override
                public boolean hasNext() {
                    // Loops until a page has records or the last page has been read; no page is
                    // requested before the stream needs one.
                    while ((current == null || !current.hasNext()) && !last) {
                        final QueryResultRecordsType page = page(++pageNumber);
                        final List<T> pageRecords = records(page);
                        // With a total of 50 and page size 25, page 2 is last (2*25 >= 50), so no
                        // third request is made. With a total of 51, page 3 is read and its one
                        // record marks it last. The long cast keeps the product from overflowing.
                        last = pageRecords.size() < pageSize || (page.getTotal() != null
                                && (long) pageNumber * pageSize >= page.getTotal());
                        current = pageRecords.iterator();
                    }
                    return current != null && current.hasNext();
                }

                @Override
                public T next() {
                    if (!hasNext()) {
                        throw new NoSuchElementException();
                    }
                    return current.next();
                }
            };
            // The stream is sequential and ordered, and it reads pages only as elements are
            // consumed.
            return StreamSupport.stream(Spliterators.spliteratorUnknownSize(records, Spliterator.ORDERED), false);
        }

        private QueryResultRecordsType page(int pageNumber) {
            final Response response = send(() -> {
                // Built inside the supplier, so every retry sends the same parameters.
                final WebClient client = newWebClient(endpoint, "query", "application/*+xml;version=" + apiVersion)
                        .query("type", queryName).query("page", pageNumber).query("pageSize", pageSize);
                if (format != null) {
                    client.query("format", format.value());
                }
                if (includeLinks) {
                    client.query("links", true);
                }
                final String expression = filterExpression();
                if (expression != null) {
                    client.query("filter", expression);
                }
                return client;
            });
            return read(response.readEntity(String.class), QueryResultRecordsType.class);
        }

        private List<T> records(QueryResultRecordsType page) {
            // A record whose element is not of recordClass throws ClassCastException.
            return page.getRecord().stream().map(record -> recordClass.cast(record.getValue()))
                    .collect(Collectors.toList());
        }

        /**
         * The filter and the equalities, all of which must hold (";" joins them; a filter of
         * alternatives, joined by ",", is put in parentheses).
         */
        private String filterExpression() {
            final List<String> terms = new ArrayList<>();
            if (filter != null) {
                // The filter "name==a,name==b" with the equality "isEnabled==true" gives
                // "(name==a,name==b);isEnabled==true". A filter with no equalities is sent
                // unchanged.
                terms.add(filter.contains(",") && !equalities.isEmpty() ? "(" + filter + ")" : filter);
            }
            terms.addAll(equalities);
            // Null when there is neither a filter nor an equality; then no filter parameter is
            // sent.
            return terms.isEmpty() ? null : String.join(";", terms);
        }
    }
}
