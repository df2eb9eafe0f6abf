/*
 * Starts a whole cell runtime, takes its private module context by reflection and logs in a fresh
 * organization to get an API session. Each request goes to the hybrid settings resource on the
 * local port of the cell's Jetty server, with the session header and the hybrid settings media
 * type. The test first sends an https base URI and expects 400, then stores a websocket URI with a
 * tunnel host and reads both back with GET. After the tests the override is reset through the
 * endpoint manager before the cell stops.
 */
package com.vmware.vcloud.hybrid.networking.api.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.cell.runtime.CellRuntime;
import com.vmware.vcloud.api.rest.ApiLogin;
import com.vmware.vcloud.hybrid.networking.PublicEndpointManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

/**
 * The cell serves the hybrid settings resource of the hybrid networking module through the API's
 * JAX-RS server: an override of the cloud proxy's endpoint is stored and read back; an endpoint
 * that is not a websocket address is refused.
 */
public class HybridSettingsCellTest {

    /**
     * Sent both as Content-Type and as Accept, so PUT bodies and GET responses use the same media
     * type.
     */
    private static final String MEDIA_TYPE = "application/vnd.vmware.vcloud.hybridSettings+xml";

    /**
     * One cell is shared by all tests in the class and started once in startCell.
     */
    private static final CellRuntime cell = new CellRuntime();
    private static ApplicationContext modules;
    private static String session;

    @BeforeClass
    public static void startCell() throws Exception {
        cell.start();
        // The runtime's module context is a private field, reached by reflection; setAccessible
        // must come before get.
        Field moduleContext = CellRuntime.class.getDeclaredField("moduleContext");
        moduleContext.setAccessible(true);
        modules = (ApplicationContext) moduleContext.get(cell);
        // The organization name is random, so each run logs in as a new one.
        session = ApiLogin.logIn(modules, "acme-" + UUID.randomUUID());
    }

    @AfterClass
    public static void stopCell() {
        if (modules != null) {
            // Must run before cell.stop(), while module beans can still be reached; passing nulls
            // for all three values follows the override stored by the test.
            modules.getBean(PublicEndpointManager.class).overrideCloudProxyEndpoint(null, null, null);
        }
        cell.stop();
    }

    @Test
    public void anEndpointOverrideIsStoredAndReadBackAndOneNotAWebsocketAddressIsRefused() throws Exception {
        // Only the scheme differs from the accepted value below: https is answered with 400.
        assertEquals(400, put("<CloudProxyBaseUriOverride>https://proxy.example.com</CloudProxyBaseUriOverride>").getResponseCode());

        HttpURLConnection put = put("<CloudProxyBaseUriOverride>wss://proxy.example.com/cloudproxy</CloudProxyBaseUriOverride>"
                + "<CloudProxyFromCloudTunnelHostOverride>tunnels.example.com</CloudProxyFromCloudTunnelHostOverride>");
        assertEquals(200, put.getResponseCode());

        HttpURLConnection get = open("GET");
        assertEquals(200, get.getResponseCode());
        // Compares ignoring case, so a content type that differs only in letter case still passes;
        // the content type is the assertion message.
        assertTrue(get.getContentType(), MEDIA_TYPE.equalsIgnoreCase(get.getContentType()));
        String settings = read(get);
        assertTrue(settings, settings.contains("<HybridSettings xmlns=\"http://www.vmware.com/vcloud/v1.5\""));
        assertTrue(settings, settings.contains("<CloudProxyBaseUri>wss://proxy.example.com/cloudproxy</CloudProxyBaseUri>"));
        assertTrue(settings, settings.contains("<CloudProxyFromCloudTunnelHost>tunnels.example.com</CloudProxyFromCloudTunnelHost>"));
        // The href must carry the port the server actually listens on, so it is rebuilt with
        // port().
        assertTrue(settings, settings.contains("href=\"http://localhost:" + port() + "/api/admin/hybrid/settings\""));
    }

    /**
     * Wraps the given elements in a namespaced HybridSettings root; the request is only sent when
     * the caller reads the response code.
     */
    private static HttpURLConnection put(String settings) throws IOException {
        HttpURLConnection connection = open("PUT");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", MEDIA_TYPE);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("<HybridSettings xmlns=\"http://www.vmware.com/vcloud/v1.5\">" + settings + "</HybridSettings>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }

    private static HttpURLConnection open(String method) throws IOException {
        // Both helpers address the same URL, rebuilt each time from the server's current local
        // port.
        HttpURLConnection connection = (HttpURLConnection) new URL(
                "http://localhost:" + port() + "/api/admin/hybrid/settings").openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty(ApiLogin.SESSION_HEADER, session);
        connection.setRequestProperty("Accept", MEDIA_TYPE);
        return connection;
    }

    private static int port() {
        // Takes the first connector of the Jetty server bean; getLocalPort returns the port it is
        // bound to.
        return ((ServerConnector) modules.getBean(Server.class).getConnectors()[0]).getLocalPort();
    }

    private static String read(HttpURLConnection connection) throws IOException {
        // getInputStream throws IOException for error statuses, so this is only called after a 200
        // was asserted.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
