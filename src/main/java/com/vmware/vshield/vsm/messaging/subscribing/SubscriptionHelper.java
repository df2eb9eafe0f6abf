/*
 * Builds the consuming side of one listener slot: a listener container on the receiving connection
 * factory, wrapped by an inbound channel adapter that converts each AMQP message, maps its headers
 * and sends it to a channel carrying the inbound interceptor and the given handler.
 * createListenerContainer comes first, and its container is passed to createInboundChannelAdapter,
 * which initialises and starts the adapter.
 */
package com.vmware.vshield.vsm.messaging.subscribing;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.messaging.service.impl.InboundMessageInterceptor;

import org.springframework.amqp.core.AcknowledgeMode;
import org.springframework.amqp.rabbit.connection.ConnectionFactory;
import org.springframework.amqp.rabbit.listener.SimpleMessageListenerContainer;
import org.springframework.amqp.support.converter.MessageConverter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.MessageChannel;
import org.springframework.integration.amqp.inbound.AmqpInboundChannelAdapter;
import org.springframework.integration.amqp.support.AmqpHeaderMapper;
import org.springframework.integration.channel.DirectChannel;
import org.springframework.integration.core.MessageHandler;
import org.springframework.integration.core.SubscribableChannel;
import org.springframework.stereotype.Component;

@Component
public class SubscriptionHelper {

   private static final Logger logger = Logger.getLogger();

   @Autowired
   private ConnectionFactory rabbitReceivingConnectionFactory;

   @Autowired
   private MessageConverter amqpMessageConverter;

   @Autowired
   private AmqpHeaderMapper vsmAmqpHeaderMapper;

   @Autowired
   private InboundMessageInterceptor inboundMessageInterceptor;

   /**
    * Caps the unacknowledged messages the broker sends each consumer before acknowledgements come
    * back.
    */
   @Value("#{configProperties['messaging.subscription.prefetchCount']}")
   private int prefetchCount;

   /**
    * A DirectChannel runs its subscribed handler on the sending thread, here the container's
    * consumer thread. The interceptor is added before the handler subscribes, so it applies to
    * every send.
    */
   private SubscribableChannel setupMessageChannel(MessageHandler messageHandler) {
      logger.info("Creating a publish-subscribe message channel.");
      SubscribableChannel messageChannel = new DirectChannel();
      ((DirectChannel) messageChannel).addInterceptor(inboundMessageInterceptor);
      // Subscribe the message handler.
      messageChannel.subscribe(messageHandler);
      return messageChannel;
   }

   public SimpleMessageListenerContainer createListenerContainer(String queueName) {
      logger.info("Creating a listener-container for queue '{}'.", queueName);
      SimpleMessageListenerContainer listenerContainer =
         new SimpleMessageListenerContainer(rabbitReceivingConnectionFactory);
      listenerContainer.setChannelTransacted(false);
      // With a non-transacted channel and AUTO mode, the container acknowledges each message after
      // the listener returns and rejects it when the listener throws.
      listenerContainer.setAcknowledgeMode(AcknowledgeMode.AUTO);
      // Starts with this one queue; QueueSubscriptionManager later replaces the names when more
      // queues share the slot.
      listenerContainer.setQueueNames(queueName);
      listenerContainer.setPrefetchCount(prefetchCount);

      // Returned unstarted; it begins consuming when the adapter built on it starts.
      return listenerContainer;
   }

   public AmqpInboundChannelAdapter createInboundChannelAdapter(
      SimpleMessageListenerContainer listenerContainer, MessageHandler messageHandler) {
      logger.info("Creating an inbound channel adapter.");
      AmqpInboundChannelAdapter inboundChannelAdapter =
         new AmqpInboundChannelAdapter(listenerContainer);
      inboundChannelAdapter.setMessageConverter(amqpMessageConverter);

      inboundChannelAdapter.setHeaderMapper(vsmAmqpHeaderMapper);

      MessageChannel messageChannel = setupMessageChannel(messageHandler);
      inboundChannelAdapter.setOutputChannel(messageChannel);

      // The adapter is created with new and not by Spring, so its initialisation hook is called by
      // hand before start.
      inboundChannelAdapter.afterPropertiesSet();
      inboundChannelAdapter.start();

      return inboundChannelAdapter;
   }
}
