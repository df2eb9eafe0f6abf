/*
 * Stands in for the security context holder of the cloud back end (outside code): the security
 * context of the call running on the current thread.
 */
package com.vmware.ssdc.backendbase.security;

import com.vmware.ssdc.backendbase.interfaces.SecurityContext;

public final class SecurityContextHolder {

   private static final ThreadLocal<SecurityContext> CONTEXT = new ThreadLocal<SecurityContext>();

   /**
    * What the call knows of the HTTP request it serves: the id of the request's session.
    */
   public static final class HttpInfo {

      private String sessionId;

      public String getSessionId() {
         return sessionId;
      }

      public void setSessionId(String sessionId) {
         this.sessionId = sessionId;
      }
   }

   private static final ThreadLocal<HttpInfo> HTTP_INFO = ThreadLocal.withInitial(HttpInfo::new);

   private SecurityContextHolder() {
   }

   /**
    * @return the thread's context, or null when none is set
    */
   public static SecurityContext getSecurityContext() {
      return CONTEXT.get();
   }

   /**
    * The HTTP request the current call serves; its session id is null outside a request.
    */
   public static HttpInfo getHttpInfo() {
      return HTTP_INFO.get();
   }

   /**
    * A null context clears the thread's.
    */
   public static void setSecurityContext(SecurityContext securityContext) {
      if (securityContext == null) {
         CONTEXT.remove();
      } else {
         CONTEXT.set(securityContext);
      }
   }
}
