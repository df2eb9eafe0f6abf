/*
 * Builds the scale group service in a Spring context with a real REST client aimed at an HTTP
 * server on the loopback address. The test checks that a read still succeeds after the first token
 * is refused. The sessions context counts accepted logins and returns tokens jwt-1, jwt-2 and so
 * on, while the entities context accepts only jwt-2. So the first read gets 401, the error handler
 * logs in again and asks for a retry, and the repeated read succeeds. The final login count of two
 * confirms that exactly one extra login happened.
 */
package com.vmware.vcloud.autoscale.application.scalegroups;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vmware.cxfrestclient.CxfClientSecurityContext;
import com.vmware.cxfrestclient.JaxRsClient;
import com.vmware.vcloud.api.rest.client.VcdBasicLoginCredentials;
import com.vmware.vcloud.api.rest.client.VcdClient;
import com.vmware.vcloud.api.rest.client.VcdClientImpl;
import com.vmware.vcloud.autoscale.model.ScaleGroup;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.retry.support.RetryTemplate;

/**
 * The scale group service reads a group through the OpenAPI of a REST API stand-in on this
 * machine: the client logs in with basic credentials, sends the session's token, and on 401 logs
 * in again and repeats the request.
 */
public class ScaleGroupServiceTest {

    private static final String GROUP_ID = "urn:vcloud:entity:vmware:scalegroup:5d1c7a4e-1111-4222-8333-944455556666";

    /**
     * Incremented once per accepted login; the new value becomes the number in the token handed
     * out, so it links login count to token name.
     */
    private final AtomicInteger logins = new AtomicInteger();
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which the client later reads back through
        // getAddress; backlog 0 means the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/sessions", exchange -> {
            // The expected header is Basic plus the Base64 of user@org:password; any other
            // Authorization value, including none, gets 401 and no token.
            final String expected = "Basic " + Base64.getEncoder()
                .encodeToString("autoscale@System:secret".getBytes(StandardCharsets.UTF_8));
            if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                respond(exchange, 401, "");
                return;
            }
            // The first login yields jwt-1, which the entities context refuses; the relogin yields
            // jwt-2, which it accepts.
            exchange.getResponseHeaders().add("X-VMWARE-VCLOUD-ACCESS-TOKEN", "jwt-" + logins.incrementAndGet());
            respond(exchange, 200, "");
        });
        // The first session's token has expired by the time the group is read
        server.createContext("/cloudapi/1.0.0/entities/", exchange -> {
            if (!"Bearer jwt-2".equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                respond(exchange, 401, "");
                return;
            }
            // The quotes stay part of the ETag value, and the test expects the group to keep them
            // exactly.
            exchange.getResponseHeaders().add("ETag", "\"7\"");
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            respond(exchange, 200, "{\"id\": \"" + GROUP_ID + "\", \"name\": \"web\", \"state\": \"RESOLVED\","
                + " \"entity\": {\"name\": \"web\", \"status\": \"enabled\", \"minVms\": 1, \"maxVms\": 4,"
                + " \"children\": [\"urn:vcloud:vapp:1\"]}}");
        });
        server.start();
    }

    private static void respond(final HttpExchange exchange, final int status, final String body) throws IOException {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // For this server a length of -1 means no body follows, while 0 would mean a chunked body
        // of unknown length; an empty body therefore sends -1.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, so each test starts on a fresh port.
        server.stop(0);
    }

    @Test
    public void readsAGroupAfterLoggingInAgainWhenTheSessionHasExpired() {
        final VcdClient client = new VcdClientImpl(
            URI.create("http://localhost:" + server.getAddress().getPort() + "/api"), "35.2",
            CxfClientSecurityContext.getDefaultCxfClientSecurityContext());
        client.setCredentials(new VcdBasicLoginCredentials("autoscale@System", "secret"));
        // On a 401 with failureCount below 3 the handler logs in again and retries; any other
        // status, or a third failure, fails the call, so a server that keeps refusing ends after a
        // bounded number of attempts.
        client.setErrorHandler((jaxRsClient, ref, e, failureCount) -> {
            if (failureCount < 3 && e.getResponse().getStatus() == 401) {
                client.relogin();
                return JaxRsClient.ErrorHandler.Disposition.RETRY;
            }
            return JaxRsClient.ErrorHandler.Disposition.FAIL;
        });

        // The client and a default RetryTemplate are registered as beans for ScaleGroupService to
        // receive; refresh comes last, after every registration.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            context.registerBean(VcdClient.class, () -> client);
            context.registerBean(RetryTemplate.class, RetryTemplate::new);
            context.register(ScaleGroupService.class);
            context.refresh();

            final ScaleGroup group = context.getBean(ScaleGroupService.class).getById(GROUP_ID);

            assertEquals("web", group.getName());
            // The group carries the ETag header from the response, quotes included, alongside the
            // fields of the JSON body.
            assertEquals("\"7\"", group.getEtag());
            assertArrayEquals(new String[] {"urn:vcloud:vapp:1"}, group.getChildren());
            // Two logins: the first produced the refused jwt-1 and the relogin produced the
            // accepted jwt-2.
            assertEquals(2, logins.get());
        }
    }
}
