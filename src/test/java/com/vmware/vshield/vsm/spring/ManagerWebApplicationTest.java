package com.vmware.vshield.vsm.spring;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Base64;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the network manager's web application (001_com/src/main/webapp) in Jetty, as
 * mvn jetty:run does, on a free port and the test database (vsm.database.url), and calls its API.
 */
public class ManagerWebApplicationTest {

    private static Server server;

    private static String api;

    @BeforeClass
    public static void start() throws Exception {
        if (System.getProperty("vsm.database.url") == null) {
            System.setProperty("vsm.database.url", "jdbc:postgresql://localhost:5432/vsm_test");
        }
        // WEB-INF/classes of the running application, where it writes its status file
        File classes = new File("target/vsm-test-webapp/WEB-INF/classes");
        classes.mkdirs();
        try (InputStream status = ManagerWebApplicationTest.class.getResourceAsStream("/VsmStatus.properties")) {
            Files.copy(status, new File(classes, "VsmStatus.properties").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }

        WebAppContext webapp = new WebAppContext();
        webapp.setContextPath("/");
        webapp.setBaseResource(new ResourceCollection(Resource.newResource(new File("001_com/src/main/webapp")),
                Resource.newResource(new File("target/vsm-test-webapp"))));
        webapp.setParentLoaderPriority(true);
        webapp.setThrowUnavailableOnStartupException(true);

        server = new Server(0);
        server.setHandler(webapp);
        server.start();
        api = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/api";
    }

    @AfterClass
    public static void stop() throws Exception {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void versionsAnswerWithoutCredentialsIsRefused() throws Exception {
        assertEquals(401, get("/versions", null).getResponseCode());
    }

    private static HttpURLConnection get(String path, String userAndPassword) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(api + path).openConnection();
        if (userAndPassword != null) {
            connection.setRequestProperty("Authorization",
                    "Basic " + Base64.getEncoder().encodeToString(userAndPassword.getBytes(StandardCharsets.UTF_8)));
        }
        return connection;
    }
}
