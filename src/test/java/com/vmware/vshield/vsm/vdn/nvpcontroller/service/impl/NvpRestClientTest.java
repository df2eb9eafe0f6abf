/*
 * Runs NvpRestClient against a local HttpServer that answers every request with status 500. It
 * checks that a failed upload returns false while a later request still raises
 * HttpServerErrorException. The client is made with Objenesis and its fields are set by
 * DirectFieldAccessor, with a RestTemplate whose request factory rewrites https to http.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.objenesis.ObjenesisStd;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

public class NvpRestClientTest {

    @Test(timeout = 5000)
    public void aFailedUploadIsFalseAndLaterErrorsStillRaise() throws Exception {
        // The controller stand-in answers every request with 500.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The body is read before the reply, so the client can finish sending it.
            exchange.getRequestBody().readAllBytes();
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            // built without its constructor, which needs the Spring container; plain HTTP for https
            NvpRestClient client = new ObjenesisStd().newInstance(NvpRestClient.class);
            DirectFieldAccessor fields = new DirectFieldAccessor(client);
            // Only the scheme is replaced, so the host and the port set below are kept.
            fields.setPropertyValue("restTemplate", new RestTemplate((uri, method) -> new SimpleClientHttpRequestFactory()
                    .createRequest(URI.create(uri.toString().replace("https:", "http:")), method)));
            fields.setPropertyValue("nodeIpAddress", "127.0.0.1");
            // Port 0 bound a free port; the server reports which one.
            fields.setPropertyValue("httpsPort", server.getAddress().getPort());
            fields.setPropertyValue("httpsUrl", "ws.v1");
            fields.setPropertyValue("loginSuccess", true);

            assertFalse(client.sendUploadRequest(HttpMethod.POST, "ws.v2/node/file-store/a.nub?file_type=nub", null));
            try {
                client.sendRequestEx(HttpMethod.GET, "control-cluster", null, null, String.class);
                fail("a 500 answer after an upload was returned as a response");
            }
            catch (HttpServerErrorException expected) {
            }
        }
        finally {
            // Stopped at once, with no wait for open exchanges.
            server.stop(0);
        }
    }
}
