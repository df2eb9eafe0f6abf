package com.vmware.vcloud.common.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Answers a CORS preflight request (an OPTIONS request with an Origin and an
 * Access-Control-Request-Method header) with an empty 200 response that allows no cross-origin
 * access; any other request goes on.
 */
public class CorsFilter implements ICorsFilter {

   @Override
   public boolean handle(HttpServletRequest request, HttpServletResponse response) {
      if ("OPTIONS".equals(request.getMethod()) && request.getHeader("Origin") != null
            && request.getHeader("Access-Control-Request-Method") != null) {
         response.setStatus(HttpServletResponse.SC_OK);
         return false;
      }
      return true;
   }
}
