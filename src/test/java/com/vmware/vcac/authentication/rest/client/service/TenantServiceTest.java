/*
 * Checks that TenantService reads one tenant as JSON with a bearer token through RestClientImpl,
 * against a loopback HTTP server. The handler records the method, path and Authorization header of
 * each request and answers the same tenant JSON with status 200 whatever the path. The client is
 * built on the actual port, and after each test it is closed before the server stops.
 */
package com.vmware.vcac.authentication.rest.client.service;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vmware.vcac.authentication.rest.stubs.Tenant;
import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.authentication.oauth2.BaseOAuth2Authentication;
import com.vmware.vcac.platform.rest.client.impl.RestClientImpl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.http.MediaType;

/**
 * Reads a tenant through the automation server client against a small identity service stand-in on
 * loopback.
 */
public class TenantServiceTest {

    private HttpServer server;
    private RestClient restClient;
    private final List<String> requests = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/identity/api/", this::handle);
        server.start();
        URI root = URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/identity/api/");
        // The anonymous OAuth2 authentication fixes the header value, so the recorded request must
        // end in exactly Bearer token-1.
        restClient = new RestClientImpl(root, new BaseOAuth2Authentication() {
            @Override
            protected String getAuthorizationHeaderValue() {
                return "Bearer token-1";
            }
        }, null, null, new ConnectionConfiguration(), MediaType.APPLICATION_JSON);
    }

    @After
    public void stopServer() {
        restClient.close();
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                + exchange.getRequestHeaders().getFirst("Authorization"));
        // The extra field is never read by the test; the tenant must still be built with that
        // field present.
        byte[] body = "{\"id\":\"qe\",\"urlName\":\"qe-url\",\"name\":\"QE\",\"extra\":1}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Test
    public void tenantIsReadWithTheBearerToken() {
        Tenant tenant = new TenantService(restClient).getTenant("qe");

        assertEquals("qe-url", tenant.getUrlName());
        assertEquals("QE", tenant.getName());
        assertEquals(1, requests.size());
        // The id qe is resolved under the API root, giving the path /identity/api/tenants/qe.
        assertEquals("GET /identity/api/tenants/qe Bearer token-1", requests.get(0));
    }
}
