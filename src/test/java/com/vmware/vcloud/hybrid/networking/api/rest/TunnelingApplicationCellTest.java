/*
 * Starts a cell runtime, takes its private module context by reflection and logs in a fresh
 * organization. The first test registers a tunneling application, follows the Location it answers
 * with, then deletes it and checks both the direct read and the list. The second test registers an
 * application whose exchange is its own traffic type, opens its own AMQP connection from the
 * cell's AmqpManager and answers each request on that exchange with a fixed destination. It then
 * creates a to-the-cloud tunnel for a random organization and follows the tunnel's address.
 * Requests share the session header and build URLs from the Jetty server's local port.
 */
package com.vmware.vcloud.hybrid.networking.api.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.vmware.cell.runtime.CellRuntime;
import com.vmware.vcloud.api.rest.ApiLogin;
import com.vmware.vcloud.common.amqp.AmqpManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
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
 * unregistered (no longer listed). A to-the-cloud tunnel created for an organization, whose
 * destination the application resolves over AMQP, answers 201 with its address.
 */
public class TunnelingApplicationCellTest {

    /**
     * Shared by both tests and started once; the session created in startCell is sent with every
     * request.
     */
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
        // A unique traffic type, so the final list check cannot be satisfied by another
        // application registered earlier.
        String trafficType = "test-" + UUID.randomUUID();
        HttpURLConnection post = register(trafficType, "hbr");
        assertEquals(201, post.getResponseCode());
        String location = post.getHeaderField("Location");
        assertTrue(location, location.startsWith("http://localhost:" + port() + "/api/admin/hybrid/tunnelingApplication/"));

        HttpURLConnection get = open("GET", location);
        assertEquals(200, get.getResponseCode());
        String application = read(get);
        assertTrue(application, application.contains("<TrafficType>" + trafficType + "</TrafficType>"));
        // The routing key and exchange read back are the ones register sent, with "hbr" passed as
        // the exchange.
        assertTrue(application, application.contains("<RoutingKey>replication</RoutingKey><Exchange>hbr</Exchange>"));

        // Deleting answers 204 with no body, after which the same address answers 404 and the list
        // no longer names the traffic type.
        assertEquals(204, open("DELETE", location).getResponseCode());
        assertEquals(404, open("GET", location).getResponseCode());
        HttpURLConnection list = open("GET", "http://localhost:" + port() + "/api/admin/hybrid/tunnelingApplication");
        assertEquals(200, list.getResponseCode());
        String applications = read(list);
        assertFalse(applications, applications.contains(trafficType));
    }

    @Test
    public void aToCloudTunnelCreatedForAnOrganizationAnswers201WithItsAddress() throws Exception {
        String trafficType = "test-" + UUID.randomUUID();
        // Here the exchange name equals the traffic type, so requests for this application reach
        // the exchange the test declares below.
        assertEquals(201, register(trafficType, trafficType).getResponseCode());
        // The connection is closed when the block ends, after the tunnel was created and read.
        try (Connection amqp = modules.getBean(AmqpManager.class).getConnectionFactory().newConnection()) {
            Channel channel = amqp.createChannel();
            channel.exchangeDeclare(trafficType, "topic");
            // A broker-named queue bound with "replication", the routing key register sent, so the
            // consumer receives the application's requests.
            String queue = channel.queueDeclare().getQueue();
            channel.queueBind(queue, trafficType, "replication");
            // Auto-acknowledges each delivery; the handler runs on the client's consumer thread.
            channel.basicConsume(queue, true, new DefaultConsumer(channel) {
                @Override
                public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties, byte[] body)
                        throws IOException {
                    // Replies to the exchange named in the request's reply_to header, using the
                    // replyTo property as routing key, and copies the correlation id with a
                    // ResolutionResponse message type.
                    channel.basicPublish(properties.getHeaders().get("reply_to").toString(), properties.getReplyTo(),
                            new AMQP.BasicProperties.Builder().correlationId(properties.getCorrelationId())
                                    .headers(Map.of("messageType", "ResolutionResponse")).build(),
                            "{\"hostname\": \"replication.example.test\", \"port\": 31031, \"useSsl\": false}"
                                    .getBytes(StandardCharsets.UTF_8));
                }
            });

            // A random organization id in the path; the destination vm-42 is what the fake
            // application is asked to resolve.
            HttpURLConnection created = post("/api/org/" + UUID.randomUUID() + "/hybrid/toCloudTunnel",
                    "application/vnd.vmware.vcloud.toCloudTunnelCreateParams+xml",
                    "<ToCloudTunnelCreateParams xmlns=\"http://www.vmware.com/vcloud/v1.5\"><DestinationId>vm-42</DestinationId>"
                            + "<TrafficType>" + trafficType + "</TrafficType></ToCloudTunnelCreateParams>");
            assertEquals(201, created.getResponseCode());
            String location = created.getHeaderField("Location");
            assertTrue(location, location.startsWith("http://localhost:" + port() + "/api/hybrid/toCloudTunnel/"));
            // Reading the tunnel at its address gives back the traffic type it was created with.
            assertTrue(read(open("GET", location)).contains("<TrafficType>" + trafficType + "</TrafficType>"));
        }
    }

    private static HttpURLConnection register(String trafficType, String exchange) throws IOException {
        // Sends a fixed routing key "replication"; the handler in the second test binds its queue
        // with the same key.
        return post("/api/admin/hybrid/tunnelingApplication", "application/vnd.vmware.vcloud.tunnelingApplicationRegisterParams+xml",
                "<TunnelingApplicationRegisterParams xmlns=\"http://www.vmware.com/vcloud/v1.5\"><TrafficType>" + trafficType
                        + "</TrafficType><RoutingKey>replication</RoutingKey><Exchange>" + exchange
                        + "</Exchange></TunnelingApplicationRegisterParams>");
    }

    /**
     * The body is written at once, but the request completes and the status is known only when the
     * caller reads the response.
     */
    private static HttpURLConnection post(String path, String contentType, String body) throws IOException {
        HttpURLConnection post = open("POST", "http://localhost:" + port() + path);
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", contentType);
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return post;
    }

    private static HttpURLConnection open(String method, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        // Sets no Accept header, so the server chooses the response type for each call.
        connection.setRequestProperty(ApiLogin.SESSION_HEADER, session);
        return connection;
    }

    private static int port() {
        // The first connector of the cell's Jetty server; its local port is the one bound at
        // startup.
        return ((ServerConnector) modules.getBean(Server.class).getConnectors()[0]).getLocalPort();
    }

    private static String read(HttpURLConnection connection) throws IOException {
        // Throws IOException if the status is an error, so it is called only on answers expected
        // to succeed.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
