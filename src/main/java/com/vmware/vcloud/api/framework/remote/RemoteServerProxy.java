/*
 * Turns calls on a dynamic proxy interface into asynchronous messages for an extension and returns
 * a future that completes when the matching reply arrives. invoke serializes the arguments and
 * tags the message with a fresh correlation id. Before sending on the service's channel, it
 * registers a FutureReply in a static map shared by every proxy instance. Replies come back
 * through handleReplyMessage, which removes the entry by correlation id, deserializes the payload
 * into the method's declared Future type and releases the waiter. An entry leaves the map on
 * reply, on a failed send, or when a timed get expires.
 */
package com.vmware.vcloud.api.framework.remote;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.ssdc.util.Pair;
import com.vmware.vcloud.api.extensibility.HttpMessage;
import com.vmware.vcloud.api.extensibility.HttpSecurityContext;
import com.vmware.vcloud.api.framework.RequestMessage;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceDefinition;
import com.vmware.vcloud.api.presentation.service.InternalServerErrorException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.cell.jms.JmsPublisherTools;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.springframework.messaging.support.MessageBuilder;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;

/**
 * Proxy for sending a message to a remote server.
 * <p>
 * Works with amqp as the underlying transport, and with mqtt when the
 * service's exchange is blank.
 */
public class RemoteServerProxy implements InvocationHandler
{
   private static final Logger logger = LoggerHelper.getLogger(RemoteServerProxy.class.getName());

   private final ExternalServiceDefinition service;
   private final MessageChannel channel;
   /**
    * The exchange and routing key from the service definition, sent as the destination header and
    * read back in that order by RemoteServerMessageTools.
    */
   private final Pair<String, String> destination;
   private final JmsPublisherTools jmsPublisherTools;

   /**
    * Static so that replies arriving through the shared reply subscription can find futures
    * created by any proxy instance; entries are keyed by random UUIDs.
    */
   private static final Map<String, FutureReply> pendingReplies = new ConcurrentHashMap<>();

   RemoteServerProxy(ExternalServiceDefinition service, MessageChannel channel, JmsPublisherTools jmsPublisherTools)
   {
      this.service = service;
      this.channel = channel;
      this.jmsPublisherTools = jmsPublisherTools;
      this.destination = new Pair(service.getExchange(), service.getRoutingKey());
   }

   @Override
   public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
   {
      byte[] bytes = serializeArgs(method, args);

      // TODO: Might need to have an additional prefix to avoid correlationId clash based on
      // the extension service used.

      // Correlate the send and the reply with a correlation id.
      String correlationId = UUID.randomUUID().toString();

      /* We return to the caller a pseudo future. The future is enabled when
       * we process the response message.
       */
      FutureReply result = new FutureReply(service, correlationId, method);
      
      // Store the future (which is blocking for timeouts)
      pendingReplies.put(correlationId, result);

      // The future is registered before this message is sent, so a reply that comes back quickly
      // still finds its entry instead of being logged as unknown. The call needs at least two
      // arguments, the second being the security context, and a RequestMessage annotation on the
      // method, whose value becomes the messageType header.
      Message<byte[]> siMessage = MessageBuilder.withPayload(bytes)
            .setHeader("securityContext", args[1])
            .setHeader("serviceId", getServiceId())
            .setHeader("destination", destination)
            .setHeader("correlationId", correlationId)
            .setHeader("messageType", method.getAnnotation(RequestMessage.class).value())
            .build();
      try
      {
         channel.send(siMessage);
         return result;

      }
      // The channel.send can fail with runtime exceptions such as:
      // . MessageDeliveryException
      // . MessagingException
      catch (RuntimeException e)
      {
         // Removing the entry on a failed send keeps the static map from holding a future that no
         // reply will complete.
         pendingReplies.remove(correlationId);
         logger.error(e, "Cannot send message to service", new Object[0]);
         throw new InternalServerErrorException(
            e,
            MessageId.CANNOT_SEND_MSG_TO_SERVICE,
            new Object[]{service.getEntityRef().getId()});
      }
   }

   private String getServiceId()
   {
      // The serviceId header is the extension's vendor, name and version triplet as formatted by
      // JmsPublisherTools.
      return jmsPublisherTools.getExtensionTriplet(
         service.getVendor(), service.getName(), service.getVersion());
   }

   private static byte[] serializeArgs(Method method, Object[] args) throws Exception
   {
      ObjectMapper mapper = new ObjectMapper();

      // Exactly three arguments are taken as a processHttpRequest call and wrapped in a Payload,
      // the shape that parseRemoteServerPayload reads back. Any other count is written as a plain
      // JSON array of the arguments.
      if (args.length == 3)
      {
         RemoteServerMessage.Payload payload;
         
         // This looks like processHttpRequest() call.
         // TODO: refactor
         try
         {
            HttpMessage message = (HttpMessage)args[0];
            HttpSecurityContext securityContext = (HttpSecurityContext)args[1];
            Map<String, Object> context = (Map<String,Object>)args[2];

            payload = new RemoteServerMessage.Payload(message, securityContext, context);
         }
         catch (Exception e)
         {
            // A ClassCastException from any of the three casts becomes this exception. For the
            // third argument, only its being a Map is checked, not its key and value types.
            throw new IllegalArgumentException("The HttpExtensionServiceRemote.processHttpRequest() arguments are of invalid types");
         }

         return mapper.writeValueAsBytes(payload);
      }
      else
      {
         return mapper.writeValueAsBytes(args);
      }
   }

   private static Object deserializeReturnValue(final Method method, byte[] bytes) throws Exception
   {
      // The method must declare a parameterized Future return type. For example,
      // Future<HttpMessage> gives HttpMessage.class and Future<List<String>> gives List.class. A
      // raw return type fails this cast with ClassCastException.
      final ParameterizedType returnType = (ParameterizedType) method.getGenericReturnType();
      if (returnType.getRawType() != Future.class)
      {
         throw new IllegalArgumentException("the return type must be Future");
      }

      Type actualType = returnType.getActualTypeArguments()[0];
      Class<?> actualClass = null;
      if (actualType instanceof Class<?>)
      {
         actualClass = (Class<?>) actualType;
      }
      else if (actualType instanceof ParameterizedType)
      {
         // Get the Raw part of the type; type arguments are not used.
         actualClass = (Class<?>) ((ParameterizedType) actualType).getRawType();
      }
      ObjectMapper mapper = new ObjectMapper();
      return mapper.readValue(bytes, actualClass);
   }


   /**
    * Called when a reply message is received and it completes.
    */
   static void handleReplyMessage(Message<?> message) throws Exception
   {
      String correlationId = message.getHeaders().get("correlationId", String.class);
      // Because the entry is removed before completion, each reply is delivered at most once. A
      // duplicate reply, or a late one after a timeout removed the entry, finds nothing and is
      // only logged at debug level.
      FutureReply pendingReply = pendingReplies.remove(correlationId);
      try
      {
         if (pendingReply != null)
         {
            // If deserialization throws, the entry is already gone; the latch still counts
            // down and the waiter gets the failure from get().
            pendingReply.setFromReturnBytes(
               (byte[])message.getPayload());
         }
         else
         {
            logger.debug("Couldn't find pending reply for correlationId {0}", correlationId);
         }
      }
      catch (JsonMappingException e)
      {
         // The rethrown error reaches the subscriber in RemoteServerGateway, which wraps it in a
         // MessagingException.
         logger.error(e, "Response JSON is not properly formatted and It can't be mapped.");
         // TODO: maybe we need better handling of the failure
         throw e;
      }

   }

   static class FutureReply implements Future<Object>
   {
      /**
       * A single count reaches zero once, whether deserialization succeeds or fails. The latch's
       * happens-before guarantee makes result and failure, written before countDown, visible to
       * threads returning from await.
       */
      final CountDownLatch latch = new CountDownLatch(1);
      private final Method method;
      private final ExternalServiceDefinition service;
      private final String correlationId;

      private Object result = null;
      private Exception failure = null;

      FutureReply(ExternalServiceDefinition service, String correlationId, Method method)
      {
         this.method = method;
         this.service = service;
         this.correlationId = correlationId;
      }

      void setFromReturnBytes(byte[] bytes) throws Exception
      {
         try
         {
            result = deserializeReturnValue(method, bytes);
         }
         catch (Exception e)
         {
            failure = e;
            throw e;
         }
         finally
         {
            latch.countDown();
         }
      }

      @Override
      public boolean cancel(boolean mayInterruptIfRunning)
      {
         throw new UnsupportedOperationException("TODO");
      }

      @Override
      public Object get() throws InterruptedException, ExecutionException
      {
         // The untimed get waits without limit and leaves the map entry in place, so a reply that
         // never arrives leaves the caller blocked.
         latch.await();
         if (failure != null)
         {
            throw new ExecutionException(failure);
         }
         return result;
      }
      
      @Override
      public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException,
                                                   TimeoutException
      {
         if (!latch.await(timeout, unit))
         {
            // Drop the pending reply so it isn't kept forever.
            pendingReplies.remove(correlationId);
            // For example, a 30 SECONDS wait on a service named filter reads: External service
            // 'filter' failed to respond in the specified timeout (30 SECONDS).
            String errMsg = getErrorMessage(timeout, unit);
            throw new TimeoutException(errMsg);
         }
         else
         {
            if (failure != null)
            {
               throw new ExecutionException(failure);
            }
            return result;
         }
      }

      @Override
      public boolean isCancelled()
      {
         throw new UnsupportedOperationException("TODO");
      }

      @Override
      public boolean isDone()
      {
         // True once a reply has been handled, whether it produced a result or a failure; a
         // timed-out future stays not done.
         return latch.getCount() == 0;
      }
      
      String getErrorMessage(long timeout, TimeUnit unit)
      {
         return String.format("External service '%s' failed to respond in the specified timeout (%d %s)", 
                              service.getName(), timeout, unit.toString());
      }
   }
}
