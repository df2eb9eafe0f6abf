package com.vmware.vcloud.common.auth;

import javax.servlet.http.HttpServletResponse;

/**
 * What the cell's login filters send back for a request that is not logged in.
 */
public final class LoginFilterUtil {

   private LoginFilterUtil() {
   }

   /**
    * Makes the response a 401 that asks for basic authentication, with no body.
    */
   public static void configureErrorResponse(HttpServletResponse response) {
      response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
      response.setHeader("WWW-Authenticate", "Basic realm=\"vcloud\"");
      response.setContentLength(0);
   }
}
