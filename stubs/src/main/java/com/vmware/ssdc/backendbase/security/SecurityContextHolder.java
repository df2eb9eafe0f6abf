/*
 * Stands in for the security context holder of the cloud back end (outside code): the security
 * context of the call running on the current thread.
 */
package com.vmware.ssdc.backendbase.security;

import com.vmware.ssdc.backendbase.interfaces.SecurityContext;

public final class SecurityContextHolder {

   private static final ThreadLocal<SecurityContext> CONTEXT = new ThreadLocal<SecurityContext>();

   private SecurityContextHolder() {
   }

   /**
    * @return the thread's context, or null when none is set
    */
   public static SecurityContext getSecurityContext() {
      return CONTEXT.get();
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
