/*
 * Dispatches messages from the reply queue to per-request listeners keyed by correlation ID.
 * Callers register a MessageListener with setListener and remove it with clearListener, and the
 * concurrent map lets this happen while the container thread reads it. A message with no
 * correlation ID, or with no listener registered for its ID, is dropped. So a listener must be
 * registered before its reply arrives. Error-typed messages go to onError and all others to
 * onResponse.
 */
package com.vmware.vcloud.hybrid.networking.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.rabbitmq.client.Channel;
import com.vmware.vcloud.hybrid.networking.api.TunnelingApplicationError;
import com.vmware.vcloud.hybrid.networking.api.TunnelingMessageType;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.amqp.rabbit.core.ChannelAwareMessageListener;

public class AmqpResponseConsumer implements ChannelAwareMessageListener {
   private static final Logger logger = LoggerHelper.getLogger(AmqpResponseConsumer.class.getName());

   private static final String ERROR_MESSAGE_TYPE = TunnelingMessageType.TunnelingApplicationError
         .getAmqpHeaderValue();

   private final ConcurrentMap<String, MessageListener> listeners = new ConcurrentHashMap<String, MessageListener>();
   private final ObjectMapper mapper = new ObjectMapper();

   public static interface MessageListener {
      void onResponse(String correlationId, Message rawMessage);

      void onError(String correlationId, TunnelingApplicationError error);
   }

   /**
    * Replaces any listener already registered under the same correlation ID.
    */
   public void setListener(String correlationId, MessageListener listener) {
      this.listeners.put(correlationId, listener);
   }

   public void clearListener(String correlationId) {
      this.listeners.remove(correlationId);
   }

   /**
    * Exceptions from processing are logged and not rethrown to the listener container.
    */
   public void onMessage(Message message, Channel channel) {
      try {
         processMessage(message);
      } catch (Exception e) {
         logger.error(e, "Failed to process tunneling application message");
      }
   }

   private void processMessage(Message message) {
      MessageProperties messageProperties = message.getMessageProperties();
      Map<String, Object> headers = messageProperties.getHeaders();
      // The header is cast to String, so a value of another type throws ClassCastException, which
      // onMessage then logs.
      String messageType = (String) headers.get("messageType");
      String correlationId = getCorrelationId(message);

      logger.debug(
            "Received message over reply queue: [exchange: {0}, routing key: {1}]: Message Type: {2}",
            messageProperties.getReceivedExchange(), messageProperties.getReceivedRoutingKey(),
            messageType);

      if (correlationId == null) {
         logger.debug("Ignoring message with no correlation ID");
         return;
      }

      MessageListener listener = listeners.get(correlationId);
      if (listener == null) {
         logger.debug("Ignoring message with correlation ID {0} because there is no listener",
               correlationId);
         return;
      }

      if (ERROR_MESSAGE_TYPE.equals(messageType)) {
         TunnelingApplicationError error;
         try {
            // If the error body cannot be parsed, the listener still gets onError, with an
            // UNKNOWN_ERROR carrying the parse failure's message.
            error = mapper.readValue(message.getBody(), TunnelingApplicationError.class);
         } catch (IOException e) {
            logger.warn(e, "Failed to parse tunneling application error message");
            error = new TunnelingApplicationError("UNKNOWN_ERROR", e.getMessage());
         }
         listener.onError(correlationId, error);
      } else {
         listener.onResponse(correlationId, message);
      }
   }

   /**
    * Decodes the correlation ID bytes with the platform default charset, and returns null when the
    * property is absent.
    */
   private String getCorrelationId(Message message) {
      byte[] buf = message.getMessageProperties().getCorrelationId();
      if (buf == null) {
         return null;
      }
      return new String(buf);
   }
}
