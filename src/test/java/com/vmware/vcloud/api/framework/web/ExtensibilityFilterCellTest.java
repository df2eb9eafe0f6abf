/*
 * Starts a whole cell, takes its module context from a private field, and plays the external
 * service with a RabbitMQ consumer. The consumer sits on the cell's own broker and answers each
 * request it receives. The service is installed for a path under /api with a random suffix, one
 * organization user logs in once, and the tests call the cell's Jetty port over HTTP. The
 * installed service, the session and the queue of received requests are static and shared by all
 * tests. A test that changes the service restores it before it ends.
 */
package com.vmware.vcloud.api.framework.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.vmware.cell.runtime.CellRuntime;
import com.vmware.vcloud.api.extensibility.HttpMessage;
import com.vmware.vcloud.api.framework.manage.ExtensibilityManager;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceConfiguration;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceDefinition;
import com.vmware.vcloud.api.rest.ApiLogin;
import com.vmware.vcloud.common.amqp.AmqpManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;

/**
 * The cell serves the REST API's paths through the extensibility filter: a request for the API of
 * an external service registered on RabbitMQ goes to the service's exchange, and the service's
 * answer is the HTTP response, to a caller logged in to the API (a user of an organization) only.
 * A request the service does not allow answers 403. The extension management API is never sent to
 * a service.
 */
public class ExtensibilityFilterCellTest {

    private static final CellRuntime cell = new CellRuntime();
    private static ApplicationContext modules;
    private static Connection broker;
    private static ExternalServiceDefinition service;
    /**
     * The random suffix keeps this path, and with it the service's URL pattern, apart from the
     * services of other runs.
     */
    private static final String API = "/api/backup-" + UUID.randomUUID();
    /**
     * The consumer's thread adds each request it receives, and the tests poll the queue with a
     * timeout.
     */
    private static final BlockingQueue<JsonNode> requests = new LinkedBlockingQueue<>();
    private static String session;

    @BeforeClass
    public static void startCellAndService() throws Exception {
        cell.start();
        // The module context is read from CellRuntime's private field moduleContext by reflection;
        // every bean used below comes from it.
        Field moduleContext = CellRuntime.class.getDeclaredField("moduleContext");
        moduleContext.setAccessible(true);
        modules = (ApplicationContext) moduleContext.get(cell);

        // The external service: answers each request on its exchange with a response of its own.
        String exchange = "backup-" + UUID.randomUUID();
        // Connecting through the cell's own AMQP connection factory puts the consumer on the same
        // broker the cell publishes to.
        broker = modules.getBean(AmqpManager.class).getConnectionFactory().newConnection();
        Channel channel = broker.createChannel();
        // The exchange is a direct, non-durable one, deleted once unused. The server-named queue
        // is bound to it under the key backup, the service's routing key, so it receives what the
        // cell routes to the service.
        channel.exchangeDeclare(exchange, "direct", false, true, null);
        String queue = channel.queueDeclare().getQueue();
        channel.queueBind(queue, exchange, "backup");
        ObjectMapper mapper = new ObjectMapper();
        channel.basicConsume(queue, true, new DefaultConsumer(channel) {
            @Override
            public void handleDelivery(String tag, Envelope envelope, AMQP.BasicProperties properties, byte[] body)
                    throws IOException {
                JsonNode request = mapper.readTree(body);
                requests.add(request);
                HttpMessage response = HttpMessage.createResponse();
                response.setStatusCode(201);
                response.setHeaders(Collections.singletonMap("Content-Type", "text/plain"));
                // For the request URI API + /vm/7, the body is "backup of " followed by that URI,
                // which the first test compares.
                response.setBody(("backup of " + request.path("message").path("requestUri").asText())
                        .getBytes(StandardCharsets.UTF_8));
                // The reply goes to the exchange and key named in the request's replyToExchange
                // and replyToKey headers. It carries the request's correlationId header so the
                // reply can be paired with the waiting request.
                getChannel().basicPublish(properties.getHeaders().get("replyToExchange").toString(),
                        properties.getHeaders().get("replyToKey").toString(),
                        new AMQP.BasicProperties.Builder().headers(Collections.singletonMap("correlationId",
                                properties.getHeaders().get("correlationId").toString())).build(),
                        mapper.writeValueAsBytes(response));
            }
        });

        service = new ExternalServiceDefinition();
        service.setName("Backup");
        service.setNamespace(exchange);
        service.setVendor("acme");
        service.setEnabled(true);
        service.setExchange(exchange);
        service.setRoutingKey("backup");
        ExternalServiceConfiguration configuration = new ExternalServiceConfiguration();
        configuration.setUrlPattern(API + "/.*");
        service.getConfigurations().add(configuration);
        // install returns the stored definition. It replaces the static field, so teardown and the
        // second test use its entity reference.
        service = modules.getBean(ExtensibilityManager.class).install(service, null);

        // Creates a new organization named acme- plus a random UUID, with user alice, and keeps
        // the session id for all tests.
        session = ApiLogin.logIn(modules, "acme-" + UUID.randomUUID());
    }

    @AfterClass
    public static void stopCellAndService() throws Exception {
        // The null checks let teardown run after a setup that failed partway. The service is
        // disabled and then uninstalled.
        if (service != null) {
            modules.getBean(ExtensibilityManager.class).disable(service.getEntityRef());
            modules.getBean(ExtensibilityManager.class).uninstall(service.getEntityRef());
        }
        if (broker != null) {
            broker.close();
        }
        cell.stop();
    }

    @Test
    public void aRequestForAnExternalApiIsAnsweredByTheServiceOverAmqp() throws Exception {
        // Without credentials the request is refused with 401; calling getResponseCode is what
        // sends it.
        assertEquals(401, get(API + "/vm/7", null).getResponseCode());
        HttpURLConnection unknownOrganization = get(API + "/vm/7", null);
        // Basic credentials for alice in an organization that does not exist are refused as well.
        unknownOrganization.setRequestProperty("Authorization", "Basic "
                + Base64.getEncoder().encodeToString(("alice@" + UUID.randomUUID() + ":secret").getBytes(StandardCharsets.UTF_8)));
        assertEquals(401, unknownOrganization.getResponseCode());
        HttpURLConnection connection = get(API + "/vm/7", session);
        // The status 201, the content type and the body all come from the consumer's reply.
        assertEquals(201, connection.getResponseCode());
        assertEquals("text/plain", connection.getContentType());
        try (InputStream in = connection.getInputStream()) {
            assertEquals("backup of " + API + "/vm/7", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // Waits up to ten seconds for the consumer to record the request. The user in the security
        // context must start with the 16 characters urn:vcloud:user:.
        JsonNode request = requests.poll(10, TimeUnit.SECONDS);
        assertEquals("GET", request.path("message").path("method").asText());
        assertEquals("urn:vcloud:user:", request.path("securityContext").path("user").asText().substring(0, 16));
    }

    @Test
    public void aRequestTheServiceDoesNotAllowAnswersForbiddenAndIsLogged() throws Exception {
        List<String> logged = new CopyOnWriteArrayList<>();
        // Records each root log event as its logger name, a space and the rendered message, the
        // form checked at the end of the test.
        AppenderSkeleton appender = new AppenderSkeleton() {
            @Override
            protected void append(LoggingEvent event) {
                logged.add(event.getLoggerName() + " " + event.getRenderedMessage());
            }

            @Override
            public void close() {
            }

            @Override
            public boolean requiresLayout() {
                return false;
            }
        };
        org.apache.log4j.Logger.getRootLogger().addAppender(appender);
        service.setAuthorizationEnabled(true);
        // With authorization turned on and saved, the same session's request is expected to answer
        // 403. The finally block restores the setting and removes the appender, since the service
        // and the root logger are shared with the other tests.
        modules.getBean(ExtensibilityManager.class).update(service);
        try {
            assertEquals(403, get(API + "/vm/7", session).getResponseCode());
        } finally {
            service.setAuthorizationEnabled(false);
            modules.getBean(ExtensibilityManager.class).update(service);
            org.apache.log4j.Logger.getRootLogger().removeAppender(appender);
        }
        assertTrue(logged.contains(ExtensibilityFilter.class.getName()
                + " Unexpected failure while processing request URI " + API + "/vm/7"));
    }

    @Test
    public void theExtensionManagementApiGoesStraightThrough() throws Exception {
        // A random service id under the management path gets 404 from the cell itself, and no
        // request reaches the consumer within a second.
        assertEquals(404, get("/api/admin/extension/service/" + UUID.randomUUID(), session).getResponseCode());
        assertNull(requests.poll(1, TimeUnit.SECONDS));
    }

    private static HttpURLConnection get(String path, String session) throws IOException {
        int port = ((ServerConnector) modules.getBean(Server.class).getConnectors()[0]).getLocalPort();
        // The port comes from the Jetty server bean's first connector. openConnection sends
        // nothing yet, so callers can still add headers before asking for the response code.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
        if (session != null) {
            connection.setRequestProperty(ApiLogin.SESSION_HEADER, session);
        }
        return connection;
    }
}
