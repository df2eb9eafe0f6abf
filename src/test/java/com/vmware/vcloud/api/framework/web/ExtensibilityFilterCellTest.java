package com.vmware.vcloud.api.framework.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
import com.vmware.vcloud.common.amqp.AmqpManager;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.security.context.UserDetailsImpl;
import com.vmware.vcloud.common.web.deployment.WebAppDeployAction;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.EnumSet;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.FilterMapping;
import org.eclipse.jetty.servlet.ServletHandler;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * The cell serves the REST API's paths through the extensibility filter: a request for the API of
 * an external service registered on RabbitMQ goes to the service's exchange, and the service's
 * answer is the HTTP response. The extension management API is never sent to a service.
 */
public class ExtensibilityFilterCellTest {

    private static final CellRuntime cell = new CellRuntime();
    private static ApplicationContext modules;
    private static Connection broker;
    private static ExternalServiceDefinition service;
    private static final String API = "/api/backup-" + UUID.randomUUID();
    private static final BlockingQueue<JsonNode> requests = new LinkedBlockingQueue<>();

    @BeforeClass
    public static void startCellAndService() throws Exception {
        cell.start();
        Field moduleContext = CellRuntime.class.getDeclaredField("moduleContext");
        moduleContext.setAccessible(true);
        modules = (ApplicationContext) moduleContext.get(cell);

        // The external service: answers each request on its exchange with a response of its own.
        String exchange = "backup-" + UUID.randomUUID();
        broker = modules.getBean(AmqpManager.class).getConnectionFactory().newConnection();
        Channel channel = broker.createChannel();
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
                response.setBody(("backup of " + request.path("message").path("requestUri").asText())
                        .getBytes(StandardCharsets.UTF_8));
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
        service = modules.getBean(ExtensibilityManager.class).install(service, null);

        // The cell's API login is not part of this code base: this filter stands in for it.
        Filter login = (request, response, chain) -> {
            UserDetailsImpl user = new UserDetailsImpl("admin", "", true, true, true, true, Collections.emptyList());
            user.setUserId(BaseObjectId.from(UUID.randomUUID()));
            SecurityContextHolder.getContext().setAuthentication(
                    new UsernamePasswordAuthenticationToken(user, null, user.getAuthorities()));
            try {
                chain.doFilter(request, response);
            } finally {
                SecurityContextHolder.clearContext();
            }
        };
        ServletHandler api = modules.getBean("restApiWebAppDeployment", WebAppDeployAction.class)
                .getDeployedWar().getDeploymentContext().getServletHandler();
        FilterHolder holder = new FilterHolder(login);
        holder.setName("login");
        api.addFilter(holder);
        FilterMapping mapping = new FilterMapping();
        mapping.setFilterName("login");
        mapping.setPathSpec("/api/*");
        mapping.setDispatcherTypes(EnumSet.of(DispatcherType.REQUEST));
        api.prependFilterMapping(mapping);
        holder.start();
        holder.initialize();
    }

    @AfterClass
    public static void stopCellAndService() throws Exception {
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
        HttpURLConnection connection = get(API + "/vm/7");
        assertEquals(201, connection.getResponseCode());
        assertEquals("text/plain", connection.getContentType());
        try (InputStream in = connection.getInputStream()) {
            assertEquals("backup of " + API + "/vm/7", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        JsonNode request = requests.poll(10, TimeUnit.SECONDS);
        assertEquals("GET", request.path("message").path("method").asText());
        assertEquals("urn:vcloud:user:", request.path("securityContext").path("user").asText().substring(0, 16));
    }

    @Test
    public void theExtensionManagementApiGoesStraightThrough() throws Exception {
        assertEquals(404, get("/api/admin/extension/service/" + UUID.randomUUID()).getResponseCode());
        assertNull(requests.poll(1, TimeUnit.SECONDS));
    }

    private static HttpURLConnection get(String path) throws IOException {
        int port = ((ServerConnector) modules.getBean(Server.class).getConnectors()[0]).getLocalPort();
        return (HttpURLConnection) new URL("http://localhost:" + port + path).openConnection();
    }
}
