package com.vmware.vshield.vsm.messaging.subscribing;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.messaging.conversion.VsmAmqpHeaderMapper;
import com.vmware.vshield.vsm.messaging.utils.MessagingUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.rabbit.listener.SimpleMessageListenerContainer;
import org.springframework.beans.DirectFieldAccessor;
import org.springframework.integration.amqp.inbound.AmqpInboundChannelAdapter;
import org.springframework.integration.core.MessageHandler;
import org.springframework.integration.support.MessageBuilder;

public class QueueSubscriptionManagerTest {

    @Test
    public void topicMessageOnTwoQueuesReachesEachSubscriberOnce() throws Exception {
        // Each queue gets its own slot; the handler of each slot is kept to deliver to.
        List<MessageHandler> slotHandlers = new ArrayList<MessageHandler>();
        SubscriptionHelper helper = new SubscriptionHelper() {
            @Override
            public SimpleMessageListenerContainer createListenerContainer(String queueName) {
                return new SimpleMessageListenerContainer();
            }

            @Override
            public AmqpInboundChannelAdapter createInboundChannelAdapter(
                    SimpleMessageListenerContainer listenerContainer, MessageHandler messageHandler) {
                slotHandlers.add(messageHandler);
                return null;
            }
        };
        QueueSubscriptionManager manager = new QueueSubscriptionManager();
        DirectFieldAccessor fields = new DirectFieldAccessor(manager);
        fields.setPropertyValue("subscriptionHelper", helper);
        fields.setPropertyValue("messagingUtils", new MessagingUtils());
        fields.setPropertyValue("numListeners", 2);
        Method init = QueueSubscriptionManager.class.getDeclaredMethod("init");
        init.setAccessible(true);
        init.invoke(manager);

        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();
        manager.subscribeToQueue("queue-1", Collections.singleton("topic"), null, m -> first.incrementAndGet());
        manager.subscribeToQueue("queue-2", Collections.singleton("topic"), null, m -> second.incrementAndGet());

        // The broker puts the message on both queues, each consumed by its own slot.
        VsmAmqpHeaderMapper mapper = new VsmAmqpHeaderMapper();
        mapper.setRequestHeaderNames(new String[] {"*"});
        for (int i = 0; i < 2; i++) {
            MessageProperties properties = new MessageProperties();
            properties.setReceivedRoutingKey("topic");
            properties.setConsumerQueue("queue-" + (i + 1));
            slotHandlers.get(i).handleMessage(
                    MessageBuilder.withPayload("event").copyHeaders(mapper.toHeadersFromRequest(properties)).build());
        }

        assertEquals(1, first.get());
        assertEquals(1, second.get());
    }
}
