/*
 * Mutable bean for a reply from a remote filter: a notification type, a header whose request id
 * ties the reply to its request, and the HTTP message the filter returned. Every field starts null
 * and is filled through its setter.
 */
package com.vmware.vcloud.api.framework.remote;

import com.vmware.vcloud.api.extensibility.HttpMessage;
import com.vmware.vcloud.common.notification.NotificationType;

/**
 * POJO representing a response from remote filter. 
 *
 */
public class MqttRemoteServerResponseMessage 
{
   public static class Header 
   {
      /**
       * Counterpart of the requestId in MqttRemoteServerMessage.Header, which
       * RemoteServerMessageTools fills from the correlationId header.
       */
      private String requestId;
   
      public String getRequestId() 
      {
         return requestId;
      }
   
      public void setRequestId(String requestId) 
      {
         this.requestId = requestId;
      }
   
   }
   
   private NotificationType type;
   private Header headers;
   private HttpMessage httpResponse;

   public NotificationType getType()
   {
      return type;
   }

   public void setType(NotificationType type)
   {
      this.type = type;
   }

   public Header getHeaders()
   {
      return headers;
   }

   public void setHeaders(Header headers)
   {
      this.headers = headers;
   }

   public HttpMessage getHttpResponse()
   {
      return httpResponse;
   }

   public void setHttpResponse(HttpMessage httpResponse)
   {
      this.httpResponse = httpResponse;
   }
}
