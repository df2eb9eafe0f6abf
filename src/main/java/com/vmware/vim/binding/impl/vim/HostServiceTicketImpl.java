/*
 * Mutable data object holding a service ticket's connection details. These are a host, an optional
 * port, an SSL thumbprint, a service name and version, and a session id. The constructor or
 * setters store the values as given, and the getters return them unchanged, the session id
 * included. toString uses the shared layout but replaces a set session id with a placeholder, so
 * only whether it is null shows in the text.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.HostServiceTicket;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class HostServiceTicketImpl
      extends DynamicDataImpl
      implements  HostServiceTicket
{
   private static final long serialVersionUID = 1L;

   private String host;
   /**
    * Boxed, so null means no port was given. toString then prints "port = null".
    */
   private Integer port;
   private String sslThumbprint;
   private String service;
   private String serviceVersion;
   /**
    * Kept as a plain String, and getSessionId returns it unchanged. Only toString hides it.
    */
   private String sessionId;

   public HostServiceTicketImpl() {
   }

   /**
    * Assigns the six fields exactly as given without checks. Any of them may be null.
    */
   public HostServiceTicketImpl(
      String host,
      Integer port,
      String sslThumbprint,
      String service,
      String serviceVersion,
      String sessionId
   )
   {
      this.host = host;
      this.port = port;
      this.sslThumbprint = sslThumbprint;
      this.service = service;
      this.serviceVersion = serviceVersion;
      this.sessionId = sessionId;
   }

   /* @see com.vmware.vim.binding.vim.HostServiceTicket#getHost() */
   public String getHost() {
      return host;
   }

   /* @see com.vmware.vim.binding.vim.HostServiceTicket#setHost(String) */
   public void setHost(String host) {
      this.host = host;
   }

   /* @see com.vmware.vim.binding.vim.HostServiceTicket#getPort() */
   public Integer getPort() {
      return port;
   }

   /* @see com.vmware.vim.binding.vim.HostServiceTicket#setPort(Integer) */
   public void setPort(Integer port) {
      this.port = port;
   }

   /* @see com.vmware.vim.binding.vim.HostServiceTicket#getSslThumbprint() */
   public String getSslThumbprint() {
      return sslThumbprint;
   }

   /* @see com.vmware.vim.binding.vim.HostServiceTicket#setSslThumbprint(String) */
   public void setSslThumbprint(String sslThumbprint) {
      this.sslThumbprint = sslThumbprint;
   }

   /* @see com.vmware.vim.binding.vim.HostServiceTicket#getService() */
   public String getService() {
      return service;
   }

   /* @see com.vmware.vim.binding.vim.HostServiceTicket#setService(String) */
   public void setService(String service) {
      this.service = service;
   }

   /* @see com.vmware.vim.binding.vim.HostServiceTicket#getServiceVersion() */
   public String getServiceVersion() {
      return serviceVersion;
   }

   /* @see com.vmware.vim.binding.vim.HostServiceTicket#setServiceVersion(String) */
   public void setServiceVersion(String serviceVersion) {
      this.serviceVersion = serviceVersion;
   }

   /* @see com.vmware.vim.binding.vim.HostServiceTicket#getSessionId() */
   public String getSessionId() {
      return sessionId;
   }

   /* @see com.vmware.vim.binding.vim.HostServiceTicket#setSessionId(String) */
   public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }

   /**
    * The capacity of 320 is only a starting size. Every field except sessionId prints its value
    * directly.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.HostServiceTicket) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      objString.append(getHost());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      // The Integer goes through append(Object), so an unset port prints "null".
      objString.append(getPort());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sslThumbprint = ");
      objString.append(getSslThumbprint());
      objString.append(",\n");
      objString.append("   ");
      objString.append("service = ");
      objString.append(getService());
      objString.append(",\n");
      objString.append("   ");
      objString.append("serviceVersion = ");
      objString.append(getServiceVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("sessionId = ");
      // the session id is a credential and is never printed
      if (getSessionId() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\n}");

      return objString.toString();
   }
}
