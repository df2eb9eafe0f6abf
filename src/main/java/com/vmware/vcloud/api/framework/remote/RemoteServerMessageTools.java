/*
 * Turns the Spring messages that RemoteServerProxy puts on its outgoing channels into transport
 * envelopes, reading the correlationId, securityContext, destination and messageType headers it
 * sets. It also parses JSON payloads back into objects. ExtensibilityManager supplies the reply
 * deadline, and each parse creates its own Jackson ObjectMapper.
 */
package com.vmware.vcloud.api.framework.remote;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.ssdc.util.Pair;
import com.vmware.vcloud.api.extensibility.HttpSecurityContext;
import com.vmware.vcloud.api.framework.manage.ExtensibilityManager;
import com.vmware.vcloud.common.notification.NotificationType;

import java.io.IOException;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageHeaders;
import org.springframework.stereotype.Component;

/**
 * Creates various remote server messages. Hides MQTT and AMQP.
 */
@Component
public class RemoteServerMessageTools
{
   private final ExtensibilityManager extensibilityManager;

   @Autowired
   public RemoteServerMessageTools(ExtensibilityManager extensibilityManager)
   {
      this.extensibilityManager = extensibilityManager;
   }

   public MqttRemoteServerMessage buildMqttRemoteServerMessage(Message<byte[]> siMessage)
   {
      MessageHeaders siHeaders = siMessage.getHeaders();

      MqttRemoteServerMessage.Header headers = new MqttRemoteServerMessage.Header();
      // A missing header gives null here. A header of another type makes MessageHeaders.get throw
      // IllegalArgumentException.
      headers.setRequestId(siHeaders.get("correlationId", String.class));
      headers.setContext(siHeaders.get("securityContext", HttpSecurityContext.class));

      // TODO: get this from configuration
      return new MqttRemoteServerMessage(
         NotificationType.API_REQUEST,
         headers,
         siMessage.getPayload(),
         "url"
      );
   }

   public RemoteServerMessage buildRemoteServerMessage(Message<byte[]> siMessage)
   {
      MessageHeaders siHeaders = siMessage.getHeaders();
      // The destination header must be present; if it is missing, dest is null and the next line
      // throws NullPointerException. Its first item is the exchange and its second is the routing
      // key.
      Pair<String, String> dest = siHeaders.get("destination", Pair.class);
      String exchange = (String) dest.getFirst();
      String routingKey = (String) dest.getSecond();
      // The deadline is an absolute time in epoch milliseconds, not a duration. With a 30-second
      // timeout and a current time of 1,000,000 ms, the header gets 1,030,000. The L suffix keeps
      // the multiplication in long arithmetic.
      Long timeout = System.currentTimeMillis() +
         extensibilityManager.getExternalRequestTimeout() * 1000L;
      String messageType = siHeaders.get("messageType", String.class);
      String correlationId = siHeaders.get("correlationId", String.class);

      RemoteServerMessage.Header header = new RemoteServerMessage.Header(
            messageType,
            timeout,
            correlationId,
            exchange,
            routingKey);

      byte[] payloadBytes = siMessage.getPayload();
      RemoteServerMessage.Payload payload = parseRemoteServerPayload(payloadBytes);
      RemoteServerMessage remoteServerMessage = new RemoteServerMessage(header, payload);

      return remoteServerMessage;
   }

   public RemoteServerMessage.Payload parseRemoteServerPayload(byte[] payloadBytes)
   {
      ObjectMapper mapper = new ObjectMapper();
      try
      {
         return mapper.readValue(payloadBytes, RemoteServerMessage.Payload.class);
      }
      catch (IOException e)
      {
         // Malformed or mistyped JSON surfaces as an IllegalArgumentException, so IOException
         // stays out of callers' signatures.
         throw new IllegalArgumentException("Invalid payload format of a remote server message", e);
      }
   }

   public Map[] parseLegacyRemoteServerPayload(byte[] payloadBytes)
   {
      ObjectMapper mapper = new ObjectMapper();
      try
      {
         // Expects a top-level JSON array of objects; for example, [{...},{...}] gives a
         // two-element array of maps.
         return mapper.readValue(payloadBytes, Map[].class);
      }
      catch (IOException e)
      {
         throw new IllegalArgumentException("Invalid payload format of a remote server message", e);
      }
   }

}
