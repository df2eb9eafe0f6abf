package com.vmware.vcloud.ui.h5auth;

import static org.junit.Assert.assertEquals;

import com.vmware.cell.runtime.CellRuntime;
import com.vmware.vcloud.api.rest.ApiLogin;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

/**
 * The cell deploys the swagger and tenant webapps behind their security configurations: a request
 * of a tenant, or of none (the system organization), that brings no login of the cloud is refused;
 * one that brings the session of a user's login to the REST API is served, save a POST that brings
 * it in the cookie alone, which another site's page could make the browser send.
 */
public class H5WebappsCellTest {

    private static final CellRuntime cell = new CellRuntime();
    private static ApplicationContext modules;

    @BeforeClass
    public static void startCell() throws Exception {
        cell.start();
        Field moduleContext = CellRuntime.class.getDeclaredField("moduleContext");
        moduleContext.setAccessible(true);
        modules = (ApplicationContext) moduleContext.get(cell);
    }

    @AfterClass
    public static void stopCell() {
        cell.stop();
    }

    @Test
    public void aRequestWithoutALoginIsRefused() throws Exception {
        assertEquals(403, get("/swagger/").getResponseCode());
        assertEquals(403, get("/tenant/?realm=acme").getResponseCode());
    }

    @Test
    public void aRequestWithTheSessionOfAnApiLoginIsServed() throws Exception {
        String org = "acme-" + UUID.randomUUID();
        String session = ApiLogin.logIn(modules, org);

        HttpURLConnection tenant = open("/tenant/?realm=" + org);
        tenant.setRequestProperty("Cookie", "vcd_session." + org + "=" + session);
        assertEquals(200, tenant.getResponseCode());
        HttpURLConnection swagger = open("/swagger/");
        swagger.setRequestProperty(ApiLogin.SESSION_HEADER, session);
        assertEquals(200, swagger.getResponseCode());
    }

    @Test
    public void aPostWithTheSessionInTheCookieAloneIsRefused() throws Exception {
        String org = "acme-" + UUID.randomUUID();
        String session = ApiLogin.logIn(modules, org);

        HttpURLConnection cookie = open("/tenant/?realm=" + org);
        cookie.setRequestMethod("POST");
        cookie.setRequestProperty("Cookie", "vcd_session." + org + "=" + session);
        assertEquals(403, cookie.getResponseCode());
        HttpURLConnection header = open("/tenant/?realm=" + org);
        header.setRequestMethod("POST");
        header.setRequestProperty(ApiLogin.SESSION_HEADER, session);
        assertEquals(200, header.getResponseCode());
    }

    private static HttpURLConnection get(String path) throws IOException {
        HttpURLConnection connection = open(path);
        connection.setRequestProperty("Cookie", "vcd_session.acme=unknown");
        return connection;
    }

    private static HttpURLConnection open(String path) throws IOException {
        return (HttpURLConnection) new URL("http://localhost:" + port() + path).openConnection();
    }

    private static int port() {
        return ((ServerConnector) modules.getBean(Server.class).getConnectors()[0]).getLocalPort();
    }
}
