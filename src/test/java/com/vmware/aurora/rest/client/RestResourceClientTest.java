/*
 * Each test starts the JDK's HTTP server on a free loopback port, points a RestResourceClient at
 * its /api/ base with fixed credentials, and stops the server afterwards. The answer handler
 * records each request's method, path and Authorization header in arrival order. It replies by
 * path and method: the org list on GET /api/orgs, 201 with a Location for any other method there,
 * and 404 everywhere else. Tests assert both on what the client returns and on the recorded
 * requests.
 */
package com.vmware.aurora.rest.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vmware.aurora.rest.client.exception.RestClientException;
import com.vmware.aurora.rest.datatype.LinkRead;
import com.vmware.aurora.rest.datatype.OrgCreate;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The data-service client against a stand-in of the data service on loopback: lists come back as
 * links, a create answers with the Location of the new object, and a failure status becomes a
 * RestClientException with the status and the body.
 */
public class RestResourceClientTest {

    private HttpServer server;

    /**
     * Filled on the server's handler thread and read on the test thread, hence a thread-safe list;
     * entries look like "GET /api/orgs Basic ...".
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private RestResourceClient client;

    @Before
    public void startDataService() throws IOException {
        // Port 0 lets the system choose a free port and backlog 0 takes the default; binding
        // loopback only keeps the server off other interfaces.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::answer);
        server.start();
        // The chosen port is read back from the bound address; the base URL ends in /api/ so every
        // client request falls under the handler's context.
        client = new RestResourceClient("http://127.0.0.1:" + server.getAddress().getPort() + "/api/",
                "admin", "secret");
    }

    @After
    public void stopDataService() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path + " "
                + exchange.getRequestHeaders().getFirst("Authorization"));
        // Reads the request body fully before replying, whether or not the branch below uses it.
        exchange.getRequestBody().readAllBytes();
        // Two links in a fixed order, org 7 then org 9; the test checks the second.
        if (path.equals("/api/orgs") && exchange.getRequestMethod().equals("GET")) {
            send(exchange, 200, "<linkReads><LinkRead><href>http://ds/api/org/7</href></LinkRead>"
                    + "<LinkRead><href>http://ds/api/org/9</href></LinkRead></linkReads>");
        } else if (path.equals("/api/orgs")) {
            exchange.getResponseHeaders().add("Location", "http://ds/api/org/11");
            send(exchange, 201, "");
        } else {
            // Every other path, for example the delete of org 12, gets 404 with a text body that
            // the client's exception must carry.
            send(exchange, 404, "no such org");
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/xml");
        // For the JDK server, length -1 means no body, which the empty 201 needs, while 0 would
        // mean chunked; any other length fixes Content-Length to the exact byte count.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Test
    public void listsAndCreatesOrganizationsWithBasicAuthentication() {
        LinkRead[] orgs = client.getOrgList();
        // Links come back in server order, so index 1 is org 9.
        assertEquals(2, orgs.length);
        assertEquals("http://ds/api/org/9", orgs[1].getHref());

        LinkRead created = client.createOrg(new OrgCreate());
        assertEquals("http://ds/api/org/11", created.getHref());

        // Basic authentication header: "Basic " plus the base64 of user:password as passed to the
        // client's constructor.
        String basic = "Basic " + java.util.Base64.getEncoder()
                .encodeToString("admin:secret".getBytes(StandardCharsets.UTF_8));
        // The list request is recorded first and the create second, both with the same header.
        assertEquals("GET /api/orgs " + basic, requests.get(0));
        assertEquals("POST /api/orgs " + basic, requests.get(1));
    }

    @Test
    public void failureStatusBecomesRestClientExceptionWithTheBody() {
        try {
            // The server has no route for a single org, so this request lands in the 404 branch.
            client.deleteOrg("12");
            fail("a 404 answer must fail");
        } catch (RestClientException e) {
            // The exception keeps the HTTP status, and its message includes the response body.
            assertEquals(404, e.getStatus());
            assertTrue(e.getMessage(), e.getMessage().contains("no such org"));
        }
    }
}
