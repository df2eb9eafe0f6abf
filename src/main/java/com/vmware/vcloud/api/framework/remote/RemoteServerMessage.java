package com.vmware.vcloud.api.framework.remote;

import com.vmware.vcloud.api.extensibility.HttpMessage;
import com.vmware.vcloud.api.extensibility.HttpSecurityContext;

import java.util.Map;

/**
 * Represents the interface between sever and extension that does not depend on communication 
 * protocol (amqp or mqtt...).
 */
public class RemoteServerMessage
{
   // ATTENTION: Header and Payload are inner static classes and are serialized by
   // Jackson mapper. If some of the field name is changed, it should be ensured changes are
   // also done in all clients. Clients does not use this class directly, so best way is to change 
   // it carefully.
   public static class Header
   {
      /**
       * Header carries routing and correlation data. It is built once through the constructor and
       * exposes only getters.
       */
      private String messageType;
      /**
       * Absolute deadline in epoch milliseconds, not a duration. With a 30 second timeout set at
       * 1,000,000 ms, it becomes 1,030,000.
       */
      private long replyByTimeout;
      private String correlationId;
      private String exchange;
      private String routingKey;

      public Header(String messageType, long replyByTimeout, String correlationId, String exchange, String routingKey)
      {
         this.messageType = messageType;
         this.replyByTimeout = replyByTimeout;
         this.correlationId = correlationId;
         this.exchange = exchange;
         this.routingKey = routingKey;
      }

      public String getMessageType()
      {
         return messageType;
      }

      public long getReplyByTimeout()
      {
         return replyByTimeout;
      }

      public String getCorrelationId()
      {
         return correlationId;
      }

      public String getExchange()
      {
         return exchange;
      }

      public String getRoutingKey()
      {
         return routingKey;
      }

   }

   /**
    * The request, the security context and the filter context travel together as one JSON object.
    */
   public static class Payload
   {
      private HttpMessage message;
      private HttpSecurityContext securityContext;
      private Map<String, Object> context;

      /**
       * The no-arg constructor and setters let Jackson fill a Payload when reading, as
       * parseRemoteServerPayload does.
       */
      public Payload()
      {
         // Do nothing.
      }

      public Payload(HttpMessage message, HttpSecurityContext securityContext, Map<String, Object> context)
      {
         this.message = message;
         this. securityContext = securityContext;
         this.context = context;
      }

      public HttpMessage getMessage()
      {
         return message;
      }

      public HttpSecurityContext getSecurityContext()
      {
         return securityContext;
      }

      public Map<String, Object> getContext()
      {
         return context;
      }

      public void setMessage(HttpMessage message)
      {
         this.message = message;
      }

      public void setSecurityContext(HttpSecurityContext securityContext)
      {
         this.securityContext = securityContext;
      }

      public void setContext(Map<String, Object> context)
      {
         this.context = context;
      }

   }

   private Header header;
   private Payload payload;

   public RemoteServerMessage(Header header, Payload payload)
   {
      this.header = header;
      this.payload = payload;
   }

   public Header getHeader()
   {
      return header;
   }

   public Payload getPayload()
   {
      return payload;
   }
}
