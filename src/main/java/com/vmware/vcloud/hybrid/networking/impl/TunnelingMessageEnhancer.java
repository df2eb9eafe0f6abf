/*
 * Stamps outgoing AMQP messages with the processing time in milliseconds and a messageType header.
 * The one-argument constructor leaves the reply fields null, so only those two headers are set.
 * The four-argument form also puts the reply exchange in the reply_to header, the routing key in
 * the reply-to property, and the correlation id on the message.
 */
package com.vmware.vcloud.hybrid.networking.impl;

import org.springframework.amqp.AmqpException;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessagePostProcessor;

/**
 * Simple message enhancer to set <i>timestamp</i> and <i>messageType</i> header
 */
public class TunnelingMessageEnhancer implements MessagePostProcessor {

   private static final String MESSAGE_TYPE_KEY = "messageType";
   private static final String TIMESTAMP = "timestamp";
   private static final String REPLY_EXCHANGE_HEADER = "reply_to";

   private final String messageType;
   private final String replyRoutingKey;
   private final String replyExchange;
   private final String correlationId;

   public TunnelingMessageEnhancer(String messageType) {
      this.messageType = messageType;
      this.replyRoutingKey = null;
      this.replyExchange = null;
      this.correlationId = null;
   }

   public TunnelingMessageEnhancer(String messageType, String replyRoutingKey, String replyExchange, String correlationId) {
      this.messageType = messageType;
      this.replyRoutingKey = replyRoutingKey;
      this.replyExchange = replyExchange;
      this.correlationId = correlationId;
   }

   @Override
   public Message postProcessMessage(Message message) throws AmqpException {
      message.getMessageProperties().setHeader(TIMESTAMP, System.currentTimeMillis());
      message.getMessageProperties().setHeader(MESSAGE_TYPE_KEY, messageType);

      if (replyRoutingKey != null) {
         message.getMessageProperties().setHeader(REPLY_EXCHANGE_HEADER, replyExchange);
         message.getMessageProperties().setReplyTo(replyRoutingKey);
         // The reply fields are used only when replyRoutingKey is non-null, and then correlationId
         // must be non-null, or getBytes throws.
         message.getMessageProperties().setCorrelationId(correlationId.getBytes());
      }
      return message;
   }

}
