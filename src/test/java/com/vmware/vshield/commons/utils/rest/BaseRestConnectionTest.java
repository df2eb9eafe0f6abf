/*
 * Checks that a BaseRestConnection built with a user name and password sends them as a Basic
 * Authorization header on a GET. It also checks that the connection leaves the RestTemplate it was
 * given without an HttpComponents request factory. A JDK HttpServer on a loopback port records
 * each request's Authorization header and answers "up".
 */
package com.vmware.vshield.commons.utils.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

/**
 * A connection made with its credentials sends them with its requests, and only with its own.
 */
public class BaseRestConnectionTest {

    @Test
    @SuppressWarnings("unchecked")
    public void getSendsTheConnectionsCredentials() throws Exception {
        // Copy-on-write list, because the server's handler thread adds to it while the test thread
        // reads it.
        List<String> authorizations = new CopyOnWriteArrayList<String>();
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/node", exchange -> {
            authorizations.add(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = "up".getBytes(StandardCharsets.UTF_8);
            // The body length is sent in the headers before the body is written; close then ends
            // the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // This template is passed in and kept here, so the last assertion can check its
            // request factory afterwards.
            RestTemplate shared = new RestTemplate();
            BaseRestConnection<Object, String> connection = new BaseRestConnection<Object, String>(shared, new Auth() {
                public String getUserName() {
                    return "admin";
                }

                public String getPassword() {
                    return "secret";
                }
            }, null, RestConnectionType.HTTP);
            // The connection's location is null, so the URL comes only from setUrlString.
            RestParameters<Object, String> parameters = new RestParameters.MutableParameterBuilder<Object, String>()
                    .setInputType(MediaType.TEXT_PLAIN).setResponseType(String.class)
                    .setUrlString("http://127.0.0.1:" + server.getAddress().getPort() + "/node").build();

            assertEquals("up", connection.doGet(parameters).getBody());
            // Expected header: "Basic " followed by the Base64 of user:password.
            assertEquals("Basic " + Base64.getEncoder().encodeToString("admin:secret".getBytes(StandardCharsets.UTF_8)),
                    authorizations.get(0));
            assertFalse(shared.getRequestFactory() instanceof HttpComponentsClientHttpRequestFactory);
        } finally {
            // Stops the server at once, even when an assertion failed.
            server.stop(0);
        }
    }
}
