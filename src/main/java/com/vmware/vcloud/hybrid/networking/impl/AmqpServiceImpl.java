/*
 * Builds the AMQP setup for tunneling: a shared JSON RabbitTemplate, senders that publish through
 * it, and a per-cell reply queue feeding one AmqpResponseConsumer. The reply queue is bound to a
 * topic exchange with a routing key equal to its own name, and senders hand out that key as the
 * reply-to. The queue, the binding and the listener container are created only on the first
 * getResponseConsumerHandler call.
 */
package com.vmware.vcloud.hybrid.networking.impl;

import com.vmware.vcloud.common.amqp.AmqpManager;
import com.vmware.vcloud.common.cell.CellManager;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import org.apache.commons.lang3.StringUtils;
import org.springframework.amqp.core.AcknowledgeMode;
import org.springframework.amqp.core.AmqpAdmin;
import org.springframework.amqp.core.Binding;
import org.springframework.amqp.core.Queue;
import org.springframework.amqp.core.TopicExchange;
import org.springframework.amqp.rabbit.connection.CachingConnectionFactory;
import org.springframework.amqp.rabbit.connection.ConnectionFactory;
import org.springframework.amqp.rabbit.core.RabbitAdmin;
import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.amqp.rabbit.listener.SimpleMessageListenerContainer;
import org.springframework.amqp.rabbit.listener.adapter.MessageListenerAdapter;
import org.springframework.amqp.support.converter.Jackson2JsonMessageConverter;
import org.springframework.amqp.support.converter.MessageConverter;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class AmqpServiceImpl implements AmqpService, ApplicationContextAware, InitializingBean {
   private static final Logger logger = LoggerHelper.getLogger(AmqpServiceImpl.class);

   private static final String REPLY_QUEUE_NAME_PREFIX = "vcd.tunneling.reply";

   @Autowired
   private AmqpManager amqpManager;

   @Autowired
   private CellManager cellManager;

   private ApplicationContext applicationContext;
   private final AmqpResponseConsumer handler = new AmqpResponseConsumer();
   private Boolean replyListenerInitialized = false;
   private RabbitTemplate rabbitTemplate;

   /**
    * Runs after autowiring, so amqpManager is available to build the connection factory. Until
    * then the template field is null.
    */
   public void afterPropertiesSet() throws Exception {
      rabbitTemplate = createRabbitTemplate();
   }

   /**
    * Each call builds a new sender that uses the shared template and this cell's reply exchange
    * and key. It does not set up the reply queue, which only getResponseConsumerHandler does.
    */
   public AmqpMessageSender getAmqpMessageSender(String exchange, String routingKey) {
      String replyExchange = getReplyExchangeName();
      String replyRoutingKey = getReplyRoutingKey();
      AmqpMessageSender amqpRequestSender = new AmqpMessageSender(exchange, routingKey,
            replyExchange, replyRoutingKey);
      amqpRequestSender.setRabbitTemplate(rabbitTemplate);
      return amqpRequestSender;
   }

   /**
    * Declares the reply queue and starts its listener on the first call, then returns the same
    * handler on every call.
    */
   public AmqpResponseConsumer getResponseConsumerHandler() {
      initializeReplyListener();
      return handler;
   }

   @Override
   public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
      this.applicationContext = applicationContext;
   }

   private void initializeReplyListener() {
      // Ensure that the reply listeners are only initialized once.
      synchronized (replyListenerInitialized) {
         if (replyListenerInitialized) {
            return;
         }

         // Queue setup runs before the listener starts, so the container subscribes to a queue
         // that is already declared and bound.
         setupReplyQueue();
         startReplyListener();
         replyListenerInitialized = true;
      }
   }

   private void setupReplyQueue() {
      AmqpAdmin admin = new RabbitAdmin(getConnectionFactory());
      initializeSpringBean(admin);

      TopicExchange exchange = new TopicExchange(getReplyExchangeName());
      admin.declareExchange(exchange);

      // The queue name is unique per cell: vcd.tunneling.reply followed by a dot and the current
      // cell's UUID.
      Queue queue = new Queue(getReplyQueueName());
      admin.declareQueue(queue);

      Binding binding = new Binding(getReplyQueueName(), Binding.DestinationType.QUEUE,
            getReplyExchangeName(), getReplyRoutingKey(), null);
      admin.declareBinding(binding);
   }

   private void startReplyListener() {
      SimpleMessageListenerContainer container = new SimpleMessageListenerContainer();
      container.setConnectionFactory(getConnectionFactory());
      container.setQueueNames(getReplyQueueName());
      container.setMessageListener(new MessageListenerAdapter(handler));
      // AUTO mode acknowledges a message once the listener returns. Because the handler logs
      // processing errors rather than rethrowing them, those messages are still acknowledged.
      container.setAcknowledgeMode(AcknowledgeMode.AUTO);
      initializeSpringBean(container);
      container.start();
   }

   /**
    * Autowires and then initializes a bean built outside the context, with a null bean name.
    */
   private void initializeSpringBean(Object bean) {
      applicationContext.getAutowireCapableBeanFactory().autowireBean(bean);
      applicationContext.getAutowireCapableBeanFactory().initializeBean(bean, null);
   }

   private RabbitTemplate createRabbitTemplate() {
      RabbitTemplate template = new RabbitTemplate(getConnectionFactory());
      template.setMessageConverter(getMessageConverter());
      return template;
   }

   private MessageConverter getMessageConverter() {
      return new Jackson2JsonMessageConverter();
   }

   /**
    * Each call wraps the AmqpManager's native factory in a new CachingConnectionFactory, so the
    * template, the admin and the container each get their own. Any failure is rethrown unchecked.
    */
   private ConnectionFactory getConnectionFactory() {
      try {
         com.rabbitmq.client.ConnectionFactory nativeFactory = amqpManager.getConnectionFactory();
         CachingConnectionFactory connectionFactory = new CachingConnectionFactory(nativeFactory);
         return connectionFactory;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * A prefix of vcd gives vcd.replyExchange, and a null or empty prefix gives plain
    * replyExchange.
    */
   private String getReplyExchangeName() {
      String prefix = amqpManager.getAmqpSettings().getPrefix();
      return StringUtils.isEmpty(prefix) ? "replyExchange" : prefix + ".replyExchange";
   }

   private String getReplyQueueName() {
      return REPLY_QUEUE_NAME_PREFIX + "." + cellManager.getCurrentCellUuid();
   }

   /**
    * Equal to the queue name, so a reply published to the reply exchange with this key is routed
    * into this cell's queue.
    */
   private String getReplyRoutingKey() {
      return REPLY_QUEUE_NAME_PREFIX + "." + cellManager.getCurrentCellUuid();
   }
}
