/*
 * Starts a local AMQP exchange consumer that plays a tunneling application and records each
 * request it gets. The first test builds a small Spring context with configuration in a temporary
 * folder, a cell manager, an AMQP manager and the AMQP service, autowires a
 * TunnelingApplicationImpl into it, and resolves a destination through the real broker. The second
 * test sets the impl's fields directly with a response consumer and a sender that answers both
 * requests at the same moment, and checks that each of two identical resolutions gets a reply.
 * After each test the executor, the application's connection and the context are closed.
 */
package com.vmware.vcloud.hybrid.networking.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.amqp.AmqpManager;
import com.vmware.vcloud.common.cell.CellManager;
import com.vmware.vcloud.common.cell.configuration.ConfigurationScope;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.hybrid.networking.TunnelingApplicationRegistry.TunnelingApplicationInfo;
import com.vmware.vcloud.hybrid.networking.api.ResolutionResponse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.beans.DirectFieldAccessor;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * A tunneling application answers the cell's resolution request over the RabbitMQ broker on this
 * machine (amqp.* settings: localhost, user guest).
 */
public class TunnelingApplicationImplTest {

    /**
     * The exchange and routing key the fake application binds to and the impl's info returns, so
     * requests reach it.
     */
    private static final String EXCHANGE = "test.tunneling.requests";
    private static final String ROUTING_KEY = "hbr.resolve";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Two threads, handed to the impl, which runs its resolutions on this executor.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private AnnotationConfigApplicationContext context;
    private Connection applicationConnection;

    @After
    public void close() throws Exception {
        // The executor is stopped first, then the fake application's connection, then the context
        // with its AMQP manager.
        executor.shutdownNow();
        if (applicationConnection != null) {
            applicationConnection.close();
        }
        if (context != null) {
            context.close();
        }
    }

    /**
     * The tunneling application: answers each resolution request on its exchange with the host
     * and port of the destination, to the reply exchange and routing key the request names.
     */
    private BlockingQueue<String> startTunnelingApplication(final AmqpManager amqpManager) throws Exception {
        // Each entry is the request's messageType header, a space and its body, so a test can
        // check both.
        final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
        applicationConnection = amqpManager.getConnectionFactory().newConnection();
        final Channel channel = applicationConnection.createChannel();
        channel.exchangeDeclare(EXCHANGE, "topic");
        // A broker-named queue bound to EXCHANGE with ROUTING_KEY; auto-ack is set below, so
        // nothing is redelivered.
        final String queue = channel.queueDeclare().getQueue();
        channel.queueBind(queue, EXCHANGE, ROUTING_KEY);
        channel.basicConsume(queue, true, new DefaultConsumer(channel) {
            @Override
            public void handleDelivery(final String consumerTag, final Envelope envelope,
                                       final AMQP.BasicProperties properties, final byte[] body) throws java.io.IOException {
                requests.add(properties.getHeaders().get("messageType") + " " + new String(body, StandardCharsets.UTF_8));
                final AMQP.BasicProperties reply = new AMQP.BasicProperties.Builder()
                    .correlationId(properties.getCorrelationId())
                    .headers(Map.of("messageType", "ResolutionResponse"))
                    .build();
                // Sends to the exchange named in the reply_to header with the replyTo property as
                // routing key; the test later expects useSsl true.
                channel.basicPublish(properties.getHeaders().get("reply_to").toString(), properties.getReplyTo(), reply,
                    "{\"hostname\": \"replication.example.test\", \"port\": 31031, \"useSsl\": true}"
                        .getBytes(StandardCharsets.UTF_8));
            }
        });
        return requests;
    }

    @Test
    public void resolvesADestinationThroughTheTunnelingApplication() throws Exception {
        // Both property files sit in a temporary folder, new for each test.
        final ConfigurationService configurationService = new ConfigurationService(
            new File(folder.getRoot(), "local.properties"), new File(folder.getRoot(), "global.properties"));
        context = new AnnotationConfigApplicationContext();
        context.registerBean(ConfigurationService.class, () -> configurationService);
        context.registerBean(CellManager.class, () -> new CellManager(configurationService));
        context.registerBean(AmqpManager.class, () -> new AmqpManager(configurationService));
        // AmqpServiceImpl is registered as a class, so the context builds it and injects the three
        // beans above.
        context.register(AmqpServiceImpl.class);
        context.refresh();
        final BlockingQueue<String> requests = startTunnelingApplication(context.getBean(AmqpManager.class));

        // The info gives the exchange and routing key the fake application listens on, with
        // traffic type "hbr".
        final TunnelingApplicationImpl application = new TunnelingApplicationImpl(new TunnelingApplicationInfo() {
            @Override
            public EntityRef getRef() {
                return new EntityRef("3f0a5b1e-7c4d-4e8f-9a2b-1c3d5e7f9a0b", "com.vmware.vcloud.entity.tunnelingApplication", "hbr");
            }

            @Override
            public String getTrafficType() {
                return "hbr";
            }

            @Override
            public String getRoutingKey() {
                return ROUTING_KEY;
            }

            @Override
            public String getExchange() {
                return EXCHANGE;
            }
        }, executor);
        // Injects the context's beans into the impl's fields after construction; resolving before
        // this would find them unset.
        context.getAutowireCapableBeanFactory().autowireBean(application);

        final EntityRef org = new EntityRef("6b2c9d4e-1f3a-4b5c-8d7e-9f0a1b2c3d4e", "com.vmware.vcloud.entity.org", "acme");
        final ResolutionResponse response = application.resolveCloudDestination(org, "hbr", "vm-42").get(30, TimeUnit.SECONDS);

        assertEquals("replication.example.test", response.getHostname());
        assertEquals(31031, response.getPort());
        assertTrue(response.getUseSsl());
        // The handler records the request before publishing the reply, so it is already queued
        // once the response arrived.
        final String request = requests.poll(1, TimeUnit.SECONDS);
        assertTrue(request, request.startsWith("ResolutionRequest "));
        // The JSON body names the destination and the organization's name, "acme".
        assertTrue(request, request.contains("\"destinationId\":\"vm-42\"") && request.contains("\"name\":\"acme\""));
    }

    @Test
    public void twoResolutionsOfOneDestinationAnsweredAtOnceEachGetTheirReply() throws Exception {
        final ConfigurationService configurationService = new ConfigurationService(
            new File(folder.getRoot(), "local.properties"), new File(folder.getRoot(), "global.properties"));
        // Set in the local scope before the impl reads it; the waits below allow 10 seconds each.
        configurationService.setProperty("extensibility.timeout", "3", ConfigurationScope.LOCAL);
        final AmqpResponseConsumer consumer = new AmqpResponseConsumer();
        // The application answers both requests as soon as the second one is sent.
        final AmqpMessageSender sender = new AmqpMessageSender(EXCHANGE, ROUTING_KEY, "replyExchange", "reply") {
            private final List<String> correlationIds = new ArrayList<>();

            @Override
            public synchronized void sendRequest(Object request, String requestType, String correlationId) {
                correlationIds.add(correlationId);
                // The loop runs only while exactly two ids are held: the first call adds id 1 and
                // sends nothing; the second adds id 2 and sends replies for i = 0 and 1.
                for (int i = 0; correlationIds.size() == 2 && i < 2; i++) {
                    final MessageProperties properties = new MessageProperties();
                    // The correlation id is passed as bytes of the string, in the platform's
                    // default charset.
                    properties.setCorrelationId(correlationIds.get(i).getBytes());
                    properties.setHeader("messageType", "ResolutionResponse");
                    // Delivers directly to the response consumer with a null channel, both replies
                    // back to back in one call.
                    consumer.onMessage(new Message("{\"hostname\": \"h\", \"port\": 1}".getBytes(StandardCharsets.UTF_8), properties), null);
                }
            }
        };
        // No application info is given; the fields below are set directly by name instead of
        // autowiring.
        final TunnelingApplicationImpl application = new TunnelingApplicationImpl(null, executor);
        final DirectFieldAccessor fields = new DirectFieldAccessor(application);
        fields.setPropertyValue("configurationService", configurationService);
        fields.setPropertyValue("amqpResponseConsumer", consumer);
        fields.setPropertyValue("amqpMessageSender", sender);

        final EntityRef org = new EntityRef("6b2c9d4e-1f3a-4b5c-8d7e-9f0a1b2c3d4e", "com.vmware.vcloud.entity.org", "acme");
        // Same organization, traffic type and destination twice, so the two requests differ only
        // in their correlation ids.
        final Future<ResolutionResponse> first = application.resolveCloudDestination(org, "hbr", "vm-42");
        final Future<ResolutionResponse> second = application.resolveCloudDestination(org, "hbr", "vm-42");

        // Each future must complete with the fake reply within 10 seconds.
        assertEquals("h", first.get(10, TimeUnit.SECONDS).getHostname());
        assertEquals("h", second.get(10, TimeUnit.SECONDS).getHostname());
    }
}
