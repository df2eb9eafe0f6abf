/*
 * Publishes tunneling messages to one fixed exchange and routing key through a RabbitTemplate,
 * either as events or as requests that carry reply routing details and a correlation ID. Both
 * paths go through sendMessage, which retries the publish for up to ten seconds. setRabbitTemplate
 * must be called before any send, because the constructor leaves the template null.
 */
package com.vmware.vcloud.hybrid.networking.impl;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import org.springframework.amqp.rabbit.core.RabbitTemplate;
import org.springframework.amqp.rabbit.support.CorrelationData;
import org.springframework.retry.RetryCallback;
import org.springframework.retry.RetryContext;
import org.springframework.retry.policy.TimeoutRetryPolicy;
import org.springframework.retry.support.RetryTemplate;

public class AmqpMessageSender {
   private static final Logger logger = LoggerHelper.getLogger(AmqpMessageSender.class);

   private final String exchange;
   private final String routingKey;
   private final String replyRoutingKey;
   private final String replyExchangeName;
   private RabbitTemplate rabbitTemplate;

   public AmqpMessageSender(String exchange, String routingKey, String replyExchangeName,
         String replyToRoutingKey) {
      this.exchange = exchange;
      this.routingKey = routingKey;
      this.replyRoutingKey = replyToRoutingKey;
      this.replyExchangeName = replyExchangeName;
   }

   public void setRabbitTemplate(RabbitTemplate rabbitTemplate) {
      this.rabbitTemplate = rabbitTemplate;
   }

   /**
    * A null correlation ID makes the message enhancer attach only the message type, with no reply
    * exchange or reply routing key.
    */
   public void sendEvent(Object event, String eventType) {
      logger.debug(
            "Publishing tunneling application event to exchange ''{0}'' with routing key ''{1}'': {2}",
            exchange, routingKey, event);
      sendMessage(event, eventType, null);
   }

   /**
    * A non-null correlation ID selects the enhancer variant that also carries the reply routing
    * key and reply exchange.
    */
   public void sendRequest(Object request, String requestType, final String correlationId) {
      logger.debug(
            "Publishing tunneling application request to exchange ''{0}'' with routing key ''{1}'' and reply-to ''{2}'' and reply exchange ''{3}'': {4}",
            exchange, routingKey, replyRoutingKey, replyExchangeName, request);
      sendMessage(request, requestType, correlationId);
   }

   private void sendMessage(final Object message, final String messageType, final String correlationId) {
      RetryTemplate retryTemplate = new RetryTemplate();
      TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy();
      // Any exception from the publish is retried until 10000 ms have passed since the first
      // attempt. A new template and policy are built on each call, so sends share no retry state.
      retryPolicy.setTimeout(10000);
      retryTemplate.setRetryPolicy(retryPolicy);
      try {
         retryTemplate.execute(new RetryCallback<Void, Exception>() {
            public Void doWithRetry(RetryContext context) {
               CorrelationData correlationData = new CorrelationData(correlationId);
               TunnelingMessageEnhancer messagePostProcessor = getMessagePostProcessor(messageType,
                     correlationId);
               rabbitTemplate.convertAndSend(exchange, routingKey, message, messagePostProcessor,
                     correlationData);
               return null;
            }
         });
      } catch (Exception e) {
         // Once retrying ends, the last failure is logged and rethrown unchecked, so callers get a
         // RuntimeException that wraps the AMQP error.
         logger.error(e, "Failed to publish a message for tunneling application to the message bus");
         throw new RuntimeException(e);
      }
   }

   /**
    * Picks the enhancer by correlationId: null gives type only, and otherwise it also adds the
    * reply routing key, the reply exchange and the ID.
    */
   private TunnelingMessageEnhancer getMessagePostProcessor(String messageType,
         String correlationId) {
      TunnelingMessageEnhancer messagePostProcessor;
      if (correlationId == null) {
         messagePostProcessor = new TunnelingMessageEnhancer(messageType);
      } else {
         messagePostProcessor = new TunnelingMessageEnhancer(messageType, replyRoutingKey,
               replyExchangeName, correlationId);
      }
      return messagePostProcessor;
   }
}
