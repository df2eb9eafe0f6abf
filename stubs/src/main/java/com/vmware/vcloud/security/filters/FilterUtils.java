/*
 * Stands in for the helpers of the cell's security filters (outside code): the address of the
 * client of a request, and of the proxy it came through.
 */
package com.vmware.vcloud.security.filters;

import javax.servlet.http.HttpServletRequest;

public class FilterUtils {

   private static final String FORWARDED_FOR = "X-Forwarded-For";

   /**
    * The first address of X-Forwarded-For when a proxy set it, else the peer's.
    */
   public String getClientIpAddress(HttpServletRequest request) {
      String forwarded = request.getHeader(FORWARDED_FOR);
      return forwarded == null || forwarded.isBlank() ? request.getRemoteAddr() : forwarded.split(",")[0].trim();
   }

   /**
    * The peer's address when the request came through a proxy (X-Forwarded-For set), else null.
    */
   public String getProxyAddress(HttpServletRequest request) {
      String forwarded = request.getHeader(FORWARDED_FOR);
      return forwarded == null || forwarded.isBlank() ? null : request.getRemoteAddr();
   }
}
