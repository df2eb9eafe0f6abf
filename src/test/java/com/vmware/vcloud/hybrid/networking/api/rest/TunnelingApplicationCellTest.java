package com.vmware.vcloud.hybrid.networking.api.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vmware.cell.runtime.CellRuntime;
import com.vmware.vcloud.api.rest.ApiLogin;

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
 * The cell serves the tunneling application resource of the hybrid networking module: an
 * application registered through it answers 201 with its address, is read back there, and is
 * unregistered (no longer listed).
 */
public class TunnelingApplicationCellTest {

    private static final CellRuntime cell = new CellRuntime();
    private static ApplicationContext modules;
    private static String session;

    @BeforeClass
    public static void startCell() throws Exception {
        cell.start();
        Field moduleContext = CellRuntime.class.getDeclaredField("moduleContext");
        moduleContext.setAccessible(true);
        modules = (ApplicationContext) moduleContext.get(cell);
        session = ApiLogin.logIn(modules, "acme-" + UUID.randomUUID());
    }

    @AfterClass
    public static void stopCell() {
        cell.stop();
    }

    @Test
    public void aRegisteredApplicationIsReadBackAndUnregistered() throws Exception {
        String trafficType = "test-" + UUID.randomUUID();
        HttpURLConnection post = open("POST", "http://localhost:" + port() + "/api/admin/hybrid/tunnelingApplication");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/vnd.vmware.vcloud.tunnelingApplicationRegisterParams+xml");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("<TunnelingApplicationRegisterParams xmlns=\"http://www.vmware.com/vcloud/v1.5\"><TrafficType>" + trafficType
                    + "</TrafficType><RoutingKey>replication</RoutingKey><Exchange>hbr</Exchange></TunnelingApplicationRegisterParams>")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(201, post.getResponseCode());
        String location = post.getHeaderField("Location");
        assertTrue(location, location.startsWith("http://localhost:" + port() + "/api/admin/hybrid/tunnelingApplication/"));

        HttpURLConnection get = open("GET", location);
        assertEquals(200, get.getResponseCode());
        String application = read(get);
        assertTrue(application, application.contains("<TrafficType>" + trafficType + "</TrafficType>"));
        assertTrue(application, application.contains("<RoutingKey>replication</RoutingKey><Exchange>hbr</Exchange>"));

        assertEquals(204, open("DELETE", location).getResponseCode());
        assertEquals(404, open("GET", location).getResponseCode());
        HttpURLConnection list = open("GET", "http://localhost:" + port() + "/api/admin/hybrid/tunnelingApplication");
        assertEquals(200, list.getResponseCode());
        String applications = read(list);
        assertFalse(applications, applications.contains(trafficType));
    }

    private static HttpURLConnection open(String method, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty(ApiLogin.SESSION_HEADER, session);
        return connection;
    }

    private static int port() {
        return ((ServerConnector) modules.getBean(Server.class).getConnectors()[0]).getLocalPort();
    }

    private static String read(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
