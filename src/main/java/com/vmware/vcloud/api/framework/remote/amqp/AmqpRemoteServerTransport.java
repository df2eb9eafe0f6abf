package com.vmware.vcloud.api.framework.remote.amqp;

import com.vmware.ssdc.util.Pair;
import com.vmware.vcloud.common.amqp.AmqpManager;
import com.vmware.vcloud.common.cell.CellManager;

import org.apache.commons.lang3.StringUtils;
import org.springframework.amqp.core.AcknowledgeMode;
import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.core.TopicExchange;
import org.springframework.amqp.rabbit.connection.CachingConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.amqp.rabbit.listener.SimpleMessageListenerContainer;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.MessageHandler;
import org.springframework.messaging.SubscribableChannel;
import org.springframework.messaging.support.MessageBuilder;

/**
 * The AMQP transport of the remote server gateway. Each request of the outgoing channel is
 * published to the exchange and routing key of its destination, with the correlation id, the
 * message type and where to reply in its headers. The replies come to this cell's reply queue and
 * go on to the incoming replies channel.
 * <p>
 * The broker is the cell's (AmqpManager). The reply exchange, queue and listener are set up when
 * the first request is sent.
 */
public class AmqpRemoteServerTransport implements MessageHandler, DisposableBean {

   private static final String REPLY_QUEUE_NAME_PREFIX = "vcd.extensibility.reply";

   private final MessageChannel incomingRepliesChannel;
   private final AmqpManager amqpManager;
   private final CellManager cellManager;

   private CachingConnectionFactory connectionFactory;
   private RabbitTemplate rabbitTemplate;
   private SimpleMessageListenerContainer replyListener;

   public AmqpRemoteServerTransport(SubscribableChannel amqpOutgoingRequestChannel,
                                    MessageChannel incomingRepliesChannel,
                                    AmqpManager amqpManager,
                                    CellManager cellManager) {
      this.incomingRepliesChannel = incomingRepliesChannel;
      this.amqpManager = amqpManager;
      this.cellManager = cellManager;
      amqpOutgoingRequestChannel.subscribe(this);
   }

   @Override
   public void handleMessage(Message<?> message) {
      initialize();

      Pair<String, String> destination = message.getHeaders().get("destination", Pair.class);
      MessageProperties properties = new MessageProperties();
      properties.setContentType(MessageProperties.CONTENT_TYPE_JSON);
      properties.setHeader(AmqpHeaders.CORRELATION_ID, message.getHeaders().get("correlationId"));
      properties.setHeader(AmqpHeaders.MESSAGE_TYPE, message.getHeaders().get("messageType"));
      properties.setHeader(AmqpHeaders.REPLY_TO_EXCHANGE, getReplyExchangeName());
      properties.setHeader(AmqpHeaders.REPLY_TO_KEY, getReplyQueueName());
      properties.setHeader(AmqpHeaders.REPLY_TO_VHOST, connectionFactory.getVirtualHost());

      rabbitTemplate.send(destination.getFirst(), destination.getSecond(),
            new org.springframework.amqp.core.Message((byte[]) message.getPayload(), properties));
   }

   /**
    * A reply carries the correlation id of its request in its headers.
    */
   void handleReply(org.springframework.amqp.core.Message reply) {
      Object correlationId = reply.getMessageProperties().getHeaders().get(AmqpHeaders.CORRELATION_ID);
      incomingRepliesChannel.send(MessageBuilder.withPayload(reply.getBody())
            .setHeader("correlationId", correlationId == null ? null : correlationId.toString())
            .build());
   }

   /**
    * When the broker can't be reached, nothing is kept: the next request tries again.
    */
   private synchronized void initialize() {
      if (replyListener != null) {
         return;
      }
      CachingConnectionFactory factory = new CachingConnectionFactory(amqpManager.getConnectionFactory());
      try {
         // The queue holds the replies to this cell only: it is bound with its own name.
         RabbitAdmin admin = new RabbitAdmin(factory);
         admin.declareExchange(new TopicExchange(getReplyExchangeName()));
         admin.declareQueue(new Queue(getReplyQueueName()));
         admin.declareBinding(new Binding(getReplyQueueName(), Binding.DestinationType.QUEUE,
               getReplyExchangeName(), getReplyQueueName(), null));

         SimpleMessageListenerContainer container = new SimpleMessageListenerContainer(factory);
         container.setQueueNames(getReplyQueueName());
         container.setAcknowledgeMode(AcknowledgeMode.AUTO);
         container.setMessageListener(
               (org.springframework.amqp.core.MessageListener) this::handleReply);
         container.afterPropertiesSet();
         container.start();
         replyListener = container;
      } catch (RuntimeException e) {
         factory.destroy();
         throw e;
      }
      connectionFactory = factory;
      rabbitTemplate = new RabbitTemplate(factory);
   }

   /**
    * Prefix "abc" gives "abc.replyExchange"; no prefix gives "replyExchange".
    */
   private String getReplyExchangeName() {
      String prefix = amqpManager.getAmqpSettings().getPrefix();
      return StringUtils.isEmpty(prefix) ? "replyExchange" : prefix + ".replyExchange";
   }

   private String getReplyQueueName() {
      return REPLY_QUEUE_NAME_PREFIX + "." + cellManager.getCurrentCellUuid();
   }

   @Override
   public synchronized void destroy() {
      if (replyListener != null) {
         replyListener.stop();
         replyListener.destroy();
         connectionFactory.destroy();
         replyListener = null;
      }
   }
}
