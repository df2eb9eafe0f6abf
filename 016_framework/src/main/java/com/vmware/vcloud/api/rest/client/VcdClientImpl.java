package com.vmware.vcloud.api.rest.client;

import com.vmware.cxfrestclient.CxfClientSecurityContext;

import java.net.URI;
import java.util.Map;

import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Response;

import org.apache.cxf.configuration.jsse.TLSClientParameters;
import org.apache.cxf.jaxrs.client.Client;
import org.apache.cxf.jaxrs.client.WebClient;

/**
 * {@link VcdClient} over HTTP: logs in at {@code <endpoint>/sessions} with the credentials, keeps
 * the session's authorization token and JSON web token, and reaches the OpenAPI at
 * {@code /cloudapi} of the same host.
 */
public class VcdClientImpl implements VcdClient {

    static final String AUTHORIZATION_TOKEN_HEADER = "x-vcloud-authorization";
    static final String ACCESS_TOKEN_HEADER = "X-VMWARE-VCLOUD-ACCESS-TOKEN";
    static final String REQUEST_ID_HEADER = "X-VMWARE-VCLOUD-REQUEST-ID";
    private static final String OPEN_API_PATH = "/cloudapi";

    private final URI endpoint;
    private final String apiVersion;
    private final CxfClientSecurityContext securityContext;

    private ClientCredentials credentials;
    private ErrorHandler errorHandler;
    private volatile String authorizationToken;
    private volatile String jwtToken;

    /**
     * @param endpoint the API's address, e.g. https://host/api
     * @param apiVersion the API version the requests ask for
     */
    public VcdClientImpl(URI endpoint, String apiVersion, CxfClientSecurityContext securityContext) {
        this.endpoint = endpoint;
        this.apiVersion = apiVersion;
        this.securityContext = securityContext;
    }

    @Override
    public void setCredentials(ClientCredentials credentials) {
        this.credentials = credentials;
        relogin();
    }

    @Override
    public synchronized void relogin() {
        final Response response = newWebClient(endpoint, "sessions", "application/*+xml;version=" + apiVersion)
                .header(HttpHeaders.AUTHORIZATION, credentials.getAuthorizationHeader())
                .post(null);
        checkResponse(response);
        authorizationToken = response.getHeaderString(AUTHORIZATION_TOKEN_HEADER);
        jwtToken = response.getHeaderString(ACCESS_TOKEN_HEADER);
    }

    @Override
    public String getJwtToken() {
        return jwtToken;
    }

    @Override
    public String getSession() {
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
        return Map.of(HttpHeaders.AUTHORIZATION, "Bearer " + jwtToken,
                      HttpHeaders.ACCEPT, "application/json;version=" + apiVersion);
    }

    private WebClient newWebClient(URI base, String path, String accept) {
        final WebClient client = WebClient.create(base).path(path).accept(accept);
        configureTls(client, securityContext);
        return client;
    }

    static void configureTls(Client client, CxfClientSecurityContext securityContext) {
        final TLSClientParameters tls = new TLSClientParameters();
        tls.setSSLSocketFactory(securityContext.getSSLSocketFactory());
        WebClient.getConfig(client).getHttpConduit().setTlsClientParameters(tls);
    }

    private static void checkResponse(Response response) {
        if (response.getStatus() >= 400) {
            throw new VcdErrorResponseException(response.getStatus(), response.getHeaderString(REQUEST_ID_HEADER),
                                                response.readEntity(String.class));
        }
    }
}
