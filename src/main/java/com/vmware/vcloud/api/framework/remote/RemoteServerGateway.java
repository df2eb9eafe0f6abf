package com.vmware.vcloud.api.framework.remote;

import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceDefinition;
import com.vmware.vcloud.common.cell.jms.JmsPublisherTools;

import java.lang.reflect.Proxy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.MessagingException;
import org.springframework.messaging.SubscribableChannel;

/**
 * Supports sending messages to vcloud extensions from the server.
 * <p>
 * Implemented as a "gateway" that uses mqtt and/or amqp as its underlying
 * transport.
 */
public class RemoteServerGateway
{
   private final MessageChannel mqttOutgoingRequestChannel;
   private final MessageChannel amqpOutgoingRequestChannel;
   private final JmsPublisherTools jmsPublisherTools;

   /**
    * Subscribes as soon as it is built. Replies from every gateway go to the one static
    * pending-reply map, so a reply whose id is already taken is only logged.
    */
   public RemoteServerGateway(MessageChannel mqttOutgoingRequestChannel,
                              MessageChannel amqpOutgoingRequestChannel,
                              SubscribableChannel incomingRepliesChannel,
                              JmsPublisherTools jmsPublisherTools)
   {
      this.mqttOutgoingRequestChannel = mqttOutgoingRequestChannel;
      this.amqpOutgoingRequestChannel = amqpOutgoingRequestChannel;
      this.jmsPublisherTools = jmsPublisherTools;
      subscribe(incomingRepliesChannel);
   }

   /**
    * Listen to the incoming replies.
    * Delegate to proxy to find the pending request.
    */
   private void subscribe(SubscribableChannel incomingRepliesChannel)
   {
      incomingRepliesChannel.subscribe(message -> {
         try
         {
            RemoteServerProxy.handleReplyMessage(message);
         }
         catch (Exception e)
         {
            // The handler lambda can only throw unchecked exceptions. Wrapping keeps the failed
            // message attached for the channel's error handling.
            throw new MessagingException(message, e);
         }
      });
   }

   /**
    * Create a proxy to the remote server service. The proxy will send a message
    * to an external service via the appropriate messaging bus (AMQP or MQTT).
    * The external service will respond with a Future of the declared POJO return value 
    * type.
    *
    * @param interfaceName
    *           The name of the class that defines the service to be discovered.
    * @param service The ExternalServiceDefinition. MUST be the correct service
    * as determined by the external service discoverability mechanism. This parameter
    * MUST NOT be externally generated.
    * @return an instance of the proxy class.
    */
   public Object createProxy(String interfaceName, ExternalServiceDefinition service) throws Exception
   {
      /*
       * Determination of whether we use MQTT or AMQP is based solely on whether
       * an exchange is defined for the service.
       */
      MessageChannel messageChannel = isMqttService(service)
         ? mqttOutgoingRequestChannel
         : amqpOutgoingRequestChannel;

      // Class.forName resolves through this class's loader, the same loader handed to the proxy,
      // so the interface is visible to it. An unknown name throws ClassNotFoundException.
      Class<?> interfaceClass = Class.forName(interfaceName);

      return
         Proxy.newProxyInstance(
               RemoteServerGateway.class.getClassLoader(),
               new Class[]{interfaceClass},
               new RemoteServerProxy(service, messageChannel, jmsPublisherTools)
               );
   }

   /**
    * A null, empty or whitespace-only exchange selects MQTT. Any other value selects AMQP.
    */
   private boolean isMqttService(ExternalServiceDefinition service)
   {
      return StringUtils.isBlank(service.getExchange());
   }
}
