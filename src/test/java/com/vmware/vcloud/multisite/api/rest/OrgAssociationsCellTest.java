package com.vmware.vcloud.multisite.api.rest;

import static org.junit.Assert.assertEquals;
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
 * The cell serves the organization associations resource of the multisite API: an association
 * added through it is listed and read back, and once removed is no longer found.
 */
public class OrgAssociationsCellTest {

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
    public void anAddedAssociationIsListedReadBackAndRemoved() throws Exception {
        String associations = "http://localhost:" + port() + "/api/admin/org/" + UUID.randomUUID() + "/associations";
        String remote = UUID.randomUUID() + "/" + UUID.randomUUID();
        HttpURLConnection post = open("POST", associations);
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/vnd.vmware.admin.organizationAssociation+xml");
        try (OutputStream out = post.getOutputStream()) {
            out.write(("<OrgAssociation xmlns=\"http://www.vmware.com/vcloud/v1.5\" href=\"https://remote/api/admin/org/x/associations/"
                    + remote + "\"/>").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(202, post.getResponseCode());
        assertTrue(read(post).contains("status=\"success\""));

        HttpURLConnection list = open("GET", associations);
        assertEquals(200, list.getResponseCode());
        String listed = read(list);
        assertTrue(listed, listed.contains("<Link rel=\"down\" href=\"" + associations + "/" + remote + "\""));
        assertEquals(200, open("GET", associations + "/" + remote).getResponseCode());

        assertEquals(202, open("DELETE", associations + "/" + remote).getResponseCode());
        assertEquals(404, open("GET", associations + "/" + remote).getResponseCode());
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
