package com.vmware.nsx.management.common.api;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Component;

@Component
public class UserContextHelper {
   public static final String SYSTEM_USER = "system";

   private ThreadLocal<String> currentUser = new ThreadLocal<String>();

   public boolean isUserSystem(String userName) {
       return SYSTEM_USER.equals(userName);
   }

   /**
    * Record that sync/async api's will be executed on behalf of the given user.
    * @param userName name of the user to act for
    */
   public void setOnBehalfOf(String userName) {
      currentUser.set(userName);
   }

   /**
    * Clear the user name recorded by setOnBehalfOf.
    */
   public void cleanOnBehalfOf() {
      currentUser.set(null);
   }

   /**
    * Return user name that should be used for internal operations.
    * @return the on-behalf-of user, else the authenticated user, else "system"
    */
   public String getCurrentUserName() {
      String userName = getOnBehalfOf();

      if (userName == null) {
         SecurityContext securityContext = SecurityContextHolder.getContext();
         Authentication authentication = securityContext != null ? securityContext.getAuthentication() : null;
         userName = authentication != null ? authentication.getName() : SYSTEM_USER;
      }
      return userName;
   }

   private String getOnBehalfOf() {
      return currentUser.get();
   }

}
