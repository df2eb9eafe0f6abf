/*
 * Starts RpcManager, SyncManager, MessagingUtils and ResponseEndpoint in an annotation context. A
 * gateway bean publishes requests to a live broker, and listener containers stand in for both the
 * host queue and the manager's response queue. A request goes from sendRequest through the gateway
 * to the host queue, where the test holds it; the test then answers out of order, and the response
 * listener hands each reply to ResponseEndpoint with its correlation id in the amqp_correlationId
 * header. Each run uses queues with random names, and tearDown stops the listeners, then closes
 * the context, the executor and the connection factory.
 */
package com.vmware.vshield.vsm.messaging.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.messaging.publishing.SyncManager;
import com.vmware.vshield.vsm.messaging.service.PublisherService;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.rabbit.connection.CachingConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.amqp.rabbit.listener.SimpleMessageListenerContainer;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.integration.channel.PublishSubscribeChannel;
import org.springframework.objenesis.ObjenesisStd;

/**
 * The manager's RPC layer over RabbitMQ on this machine (user guest): each response reaches the
 * handler of the request that carries its correlation id, whatever the order the host answers in,
 * and a request left unanswered gets a timeout error instead.
 */
public class RpcCorrelationTest {

    /**
     * Random suffixes keep each run's queues apart from any other run on the same broker.
     */
    private final String hostQueue = "rpc-test.host." + UUID.randomUUID();
    private final String vsmResponseQueue = "rpc-test.vsm." + UUID.randomUUID();

    private CachingConnectionFactory connectionFactory;
    private RabbitTemplate rabbitTemplate;
    private final List<SimpleMessageListenerContainer> containers = new ArrayList<SimpleMessageListenerContainer>();
    private AnnotationConfigApplicationContext context;
    private ExecutorService executor;
    private RpcManager rpcManager;

    /** Requests the host received, held until the test lets it answer. */
    private final BlockingQueue<Message> hostRequests = new LinkedBlockingQueue<Message>();

    @Before
    public void setUp() throws Exception {
        // The broker host comes from the system property rabbitmq.host and defaults to localhost.
        connectionFactory = new CachingConnectionFactory(System.getProperty("rabbitmq.host", "localhost"));
        connectionFactory.setUsername("guest");
        connectionFactory.setPassword("guest");
        RabbitAdmin admin = new RabbitAdmin(connectionFactory);
        // Not durable, not exclusive and auto-delete, so the broker can drop each queue once its
        // last consumer goes.
        admin.declareQueue(new Queue(hostQueue, false, false, true));
        admin.declareQueue(new Queue(vsmResponseQueue, false, false, true));
        rabbitTemplate = new RabbitTemplate(connectionFactory);

        // The manager's identity, otherwise read from its database.
        Field uuid = VsmUuid.class.getDeclaredField("cachedVsmUuid");
        uuid.setAccessible(true);
        // A static field, so it is set with a null target.
        uuid.set(null, "vsm-test-uuid");

        Properties config = new Properties();
        // The reply queue named here is the one declared above, so answers sent to a request's
        // reply-to land where the response listener waits, as the replyTo assertion checks.
        config.setProperty("rabbitmq.queue.vsmResponseQueue", vsmResponseQueue);
        config.setProperty("messaging.message.encoding", "UTF-8");
        config.setProperty("messaging.rpc.incomingrequest.ttl", "30000");
        config.setProperty("messaging.rpc.outgoingrequest.ttl", "30000");
        config.setProperty("messaging.rpc.cleanupInterval", "1000");
        config.setProperty("messaging.synchronization.interval", "60000");
        config.setProperty("rabbitmq.exchange.publisher.current", "amq.topic");
        config.setProperty("messaging.message.version", "1");
        config.setProperty("messaging.message.headers.version", "version");
        config.setProperty("messaging.message.headers.sessionId", "sessionId");
        config.setProperty("messaging.message.headers.sequenceNumber", "sequenceNumber");
        config.setProperty("messaging.message.headers.vsmId", "vsmId");
        config.setProperty("rabbitmq.server.username", "guest");

        // Registered below as messagingTaskExecutor and shut down in tearDown.
        executor = Executors.newSingleThreadExecutor();
        context = new AnnotationConfigApplicationContext();
        // Beans are registered as ready singletons before refresh, so the registered classes can
        // be wired to them.
        context.getBeanFactory().registerSingleton("configProperties", config);
        context.getBeanFactory().registerSingleton("messagingTaskExecutor", executor);
        context.getBeanFactory().registerSingleton("requestHandlingChannel", new PublishSubscribeChannel());
        context.getBeanFactory().registerSingleton("publisherService", Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { PublisherService.class }, (proxy, method, args) -> null));
        // The gateway of the AMQP outbound adapter: the payload to the queue, with the correlation id
        // and reply queue as AMQP properties and the rest as headers.
        context.getBeanFactory().registerSingleton("rpcGateway", (RpcGateway) (payload, exchange, queue, replyTo,
                requestId, headers) -> {
            MessageProperties properties = new MessageProperties();
            // The request id becomes the AMQP correlation id, which the host echoes back and the
            // test compares with the value sendRequest returns.
            properties.setCorrelationId(requestId);
            properties.setReplyTo(replyTo);
            for (Map.Entry<String, Object> header : headers.entrySet()) {
                // Headers starting with amqp_ are skipped; the rest are copied as String.valueOf
                // text, so a non-string value arrives as its string form.
                if (!header.getKey().startsWith("amqp_")) {
                    properties.setHeader(header.getKey(), String.valueOf(header.getValue()));
                }
            }
            // The payload is cast to String and sent as UTF-8 bytes to the given exchange with the
            // queue name as routing key.
            rabbitTemplate.send(exchange, queue,
                    new Message(((String) payload).getBytes(StandardCharsets.UTF_8), properties));
        });
        // MessagingUtils sets hosts' messaging settings through these; the RPC path does not.
        context.getBeanFactory().registerSingleton("inventoryService", Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { InventoryService.class }, (proxy, method, args) -> null));
        // Objenesis creates the instance without running any constructor.
        context.getBeanFactory().registerSingleton("defaultVcConnection", new ObjenesisStd().newInstance(DefaultVcConnection.class));
        context.register(RpcManager.class, SyncManager.class, MessagingUtils.class, ResponseEndpoint.class);
        context.refresh();
        rpcManager = context.getBean(RpcManager.class);
        // Captured as final so the response listener below can call it.
        final ResponseEndpoint responseEndpoint = context.getBean(ResponseEndpoint.class);

        // The host: takes the requests off its queue.
        listen(hostQueue, message -> hostRequests.add(message));
        // The manager's response queue, handed to the response endpoint as the inbound adapter does.
        listen(vsmResponseQueue, message -> {
            // Copied into a new map before amqp_correlationId is added, leaving the message's own
            // headers as received.
            Map<String, Object> headers = new HashMap<String, Object>(message.getMessageProperties().getHeaders());
            headers.put("amqp_correlationId", message.getMessageProperties().getCorrelationId());
            // The body is decoded as UTF-8, matching how answer encodes it.
            responseEndpoint.handleMessage(new String(message.getBody(), StandardCharsets.UTF_8), headers);
        });
    }

    /**
     * Each container starts consuming at once and is kept so tearDown can stop it.
     */
    private void listen(String queue, org.springframework.amqp.core.MessageListener listener) {
        SimpleMessageListenerContainer container = new SimpleMessageListenerContainer(connectionFactory);
        container.setQueueNames(queue);
        container.setMessageListener(listener);
        container.start();
        containers.add(container);
    }

    @After
    public void tearDown() {
        for (SimpleMessageListenerContainer container : containers) {
            container.stop();
        }
        // Null when setUp threw before creating the context.
        if (context != null) {
            context.close();
        }
        executor.shutdownNow();
        connectionFactory.destroy();
    }

    /** The host's answer to a request: to its reply queue, with its correlation id. */
    private void answer(Message request, String text) {
        MessageProperties properties = new MessageProperties();
        // Echoing the request's correlation id is what lets ResponseEndpoint match the answer to
        // its handler.
        properties.setCorrelationId(request.getMessageProperties().getCorrelationId());
        // The default exchange, named by the empty string, routes straight to the queue whose name
        // is the routing key, here the request's reply-to.
        rabbitTemplate.send("", request.getMessageProperties().getReplyTo(),
                new Message(text.getBytes(StandardCharsets.UTF_8), properties));
    }

    /**
     * Records whichever of response or error arrives; the latch opens on the first call, and a
     * later call only overwrites its field.
     */
    private static final class Handler implements ResponseHandler {
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * volatile because these are written on a listener or executor thread and read on the test
         * thread after await.
         */
        volatile Object response;
        volatile RpcRequestError error;

        @Override
        public void handleResponse(Object response, Map<String, Object> headers) {
            this.response = response;
            done.countDown();
        }

        @Override
        public void handleError(RpcRequestError error) {
            this.error = error;
            done.countDown();
        }
    }

    @Test
    public void responsesReachTheirRequestsByCorrelationId() throws Exception {
        Handler first = new Handler();
        Handler second = new Handler();
        Handler unanswered = new Handler();
        String firstId = rpcManager.sendRequest("first", hostQueue, first, null);
        rpcManager.sendRequest("second", hostQueue, second, null);
        // Only the third request gets a 1500 ms limit, short enough to expire within the 10 second
        // wait below.
        String unansweredId = rpcManager.sendRequest("third", hostQueue, unanswered, null, 1500L);

        // poll returns null if no request arrives within 10 seconds, and the lines below would
        // then throw NullPointerException.
        Message firstRequest = hostRequests.poll(10, TimeUnit.SECONDS);
        Message secondRequest = hostRequests.poll(10, TimeUnit.SECONDS);
        // The correlation id is read back as bytes and decoded before it is compared with
        // sendRequest's id.
        assertEquals(firstId, new String(firstRequest.getMessageProperties().getCorrelationId(), StandardCharsets.UTF_8));
        assertEquals(vsmResponseQueue, firstRequest.getMessageProperties().getReplyTo());

        // The host answers the second request before the first.
        answer(secondRequest, "answer to " + new String(secondRequest.getBody(), StandardCharsets.UTF_8));
        // Each answer echoes its request's body, so "answer to first" can only reach the first
        // handler if replies are matched by id.
        answer(firstRequest, "answer to " + new String(firstRequest.getBody(), StandardCharsets.UTF_8));

        assertTrue(first.done.await(10, TimeUnit.SECONDS));
        assertTrue(second.done.await(10, TimeUnit.SECONDS));
        assertEquals("answer to first", first.response);
        assertEquals("answer to second", second.response);
        // The first request must have succeeded without any error being reported.
        assertNull(first.error);

        // No answer is sent for the third request, so only its timeout can open this latch, and
        // the error carries the id that sendRequest returned.
        assertTrue(unanswered.done.await(10, TimeUnit.SECONDS));
        assertNull(unanswered.response);
        assertEquals(unansweredId, unanswered.error.getRequestId());
    }
}
