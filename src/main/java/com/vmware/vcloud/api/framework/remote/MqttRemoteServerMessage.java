/*
 * Holds an outgoing API request for the MQTT transport: a notification type, a header with the
 * request id and the caller's security context, the raw request bytes and a link base URL. The
 * outer fields are set once in the constructor. The nested header stays mutable and is filled
 * through its setters, as RemoteServerMessageTools does.
 */
package com.vmware.vcloud.api.framework.remote;

import com.vmware.vcloud.api.extensibility.HttpSecurityContext;
import com.vmware.vcloud.common.notification.NotificationType;

public class MqttRemoteServerMessage 
{
   public static class Header
   {
      private String requestId;
      private HttpSecurityContext context;
      
      public String getRequestId()
      {
         return requestId;
      }

      public void setRequestId(String requestId)
      {
         this.requestId = requestId;
      }

      public HttpSecurityContext getContext()
      {
         return context;
      }
      public void setContext(HttpSecurityContext context)
      {
         this.context = context;
      }

   }

   private final NotificationType type;   
   private final Header headers;
   private final byte[] httpRequest;
   private final String linkApiBaseUrl;

   public MqttRemoteServerMessage(NotificationType type, Header headers, byte[] httpRequest, String linkApiBaseUrl)
   {
      this.type = type;
      this.headers = headers;
      this.httpRequest = httpRequest;
      this.linkApiBaseUrl = linkApiBaseUrl;
   }

   public NotificationType getType()
   {
      return type;
   }

   public Header getHeaders()
   {
      return headers;
   }

   public byte[] getHttpRequest()
   {
      // The stored array itself is returned, so changes a caller makes to it show through this
      // message.
      return httpRequest;
   }

   public String getLinkApiBaseUrl()
   {
      return linkApiBaseUrl;
   }
}
