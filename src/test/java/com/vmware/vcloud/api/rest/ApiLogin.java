package com.vmware.vcloud.api.rest;

import static org.junit.Assert.assertEquals;

import com.vmware.vcloud.common.crypto.Crypto;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import javax.sql.DataSource;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * For the tests of a running cell: a user of an organization, both new in the cell's database,
 * logs in to the REST API.
 */
public final class ApiLogin {

    /** The header of the API that names the login's session. */
    public static final String SESSION_HEADER = "x-vcloud-authorization";

    private ApiLogin() {
    }

    /**
     * @return the id of the login's session, which the API takes in its session header and the
     *         webapps in the cookie vcd_session.&lt;org&gt;
     */
    public static String logIn(ApplicationContext modules, String org) throws IOException {
        JdbcTemplate db = new JdbcTemplate(modules.getBean("dataSource", DataSource.class));
        UUID orgId = UUID.randomUUID();
        UUID userId = UUID.randomUUID();
        db.update("INSERT INTO organization (org_id, name, is_enabled) VALUES (?, ?, true)", orgId, org);
        db.update("INSERT INTO usr (user_id, username, password) VALUES (?, 'alice', ?)", userId, Crypto.ComputeHash("secret"));
        db.update("INSERT INTO org_member (org_member_id, member_id, member_name, org_id, is_enabled) VALUES (?, ?, 'alice', ?, true)",
                UUID.randomUUID(), userId, orgId);

        int port = ((ServerConnector) modules.getBean(Server.class).getConnectors()[0]).getLocalPort();
        HttpURLConnection login = (HttpURLConnection) new URL("http://localhost:" + port + "/api/sessions").openConnection();
        login.setRequestMethod("POST");
        login.setRequestProperty("Authorization", "Basic "
                + Base64.getEncoder().encodeToString(("alice@" + org + ":secret").getBytes(StandardCharsets.UTF_8)));
        assertEquals(200, login.getResponseCode());
        return login.getHeaderField(SESSION_HEADER);
    }
}
