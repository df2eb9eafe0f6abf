/*
 * Holds per-thread request data in static ThreadLocals: HTTP headers, a saved Authentication and a
 * request id. Setters fill the values for the current thread and stay in place until the matching
 * clear call, so code on a pooled thread must clear them when the request ends. setHeadersAndAuth
 * and clearHeadersRestoreAuth form a pair: the first saves the Spring Security authentication and
 * swaps in a pre-authenticated token, and the second puts the saved one back.
 */
package com.vmware.nsx.management.common.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.preauth.PreAuthenticatedAuthenticationToken;

/**
 * Request context is used to store information related to the request in
 * the thread local storage.
 *
 */
public class NsxRequestContext {
   /**
    * Request identifier starting from the north API (e.g. vCloud director/Horizon)
    */
	public static final String EXTERNAL_REQUEST_ID = "X-NSX-EREQID";

   /**
    * Not a real client header: setHeaders stores the request URI under this key in lowercase.
    */
   public static final String REQUEST_URI = "X-Nsx-Request-Uri";
   /**
    * Keys are expected in lowercase, because getHttpHeader lowercases the name before lookup.
    */
   private static ThreadLocal<Map<String, String>> headers = new ThreadLocal<Map<String, String>>();
   /**
    * Authentication that was active before setHeadersAndAuth replaced it; null when nothing is
    * saved.
    */
   private static ThreadLocal<Authentication> authentication = new ThreadLocal<Authentication>();

   private static ThreadLocal<UUID> requestId = new ThreadLocal<UUID>();

   public static String getHttpHeader(String headerName) {
      if (headers.get() == null) return null;
      // For example, "X-Nsx-Groups" is looked up as "x-nsx-groups". A map passed to
      // setHeaders(Map) with mixed-case keys will not match.
      return headers.get().get(headerName.toLowerCase());
   }

   public static Map<String, String> getHttpHeaders() {
      return headers.get();
   }


   public static void clearHeaders() {
      headers.set(null);
   }

   /**
    * Clear request headers and restore security context information.
    */
   public static void clearHeadersRestoreAuth() {
	   clearHeaders();
	   // Restores the saved authentication, or null when none was saved, and then drops the saved
	   // copy.
	   SecurityContextHolder.getContext().setAuthentication(authentication.get());
	   authentication.set(null);
   }

   public static void setHeaders(HttpServletRequest httpRequest) {
      if (httpRequest == null) {
         headers.set(null);
         return;
      }

      Map<String, String> header = new HashMap<String, String>();
      Enumeration<String> e = httpRequest.getHeaderNames();
      while (e.hasMoreElements()) {
         String element = e.nextElement();
         header.put(element.toLowerCase(), httpRequest.getHeader(element));
      }
      // Put after the loop, so it overwrites a client header of the same name.
      header.put(REQUEST_URI.toLowerCase(), httpRequest.getRequestURI());
      headers.set(header);
   }

   public static void setHeaders(Map<String, String> newHeaders) {
      headers.set(newHeaders);
   }

   public static void setHeadersAndAuth(Map<String, String> newHeaders, String userName) {
      // The map is stored as given, so group lookup below needs lowercase keys.
      setHeaders(newHeaders);

	   SecurityContext context = SecurityContextHolder.getContext();
	   // Saved before the swap so clearHeadersRestoreAuth, called later on the same thread, can
	   // restore it.
	   authentication.set(context.getAuthentication());

	   Collection<GrantedAuthority> authorities = new ArrayList<GrantedAuthority>();
	   String groups = getHttpHeader(ReverseProxyHeaders.USER_GROUPS);

      if (groups != null) {
   	   // A header of "admin, auditor" gives the two authorities "admin" and "auditor" after
   	   // trimming.
   	   for (String g: groups.split(",")) {
   		   authorities.add(new SimpleGrantedAuthority(g.trim()));
   	   }
      }

	   // The credential is a fixed placeholder; identity comes only from userName and the groups
	   // header.
	   Authentication auth = new PreAuthenticatedAuthenticationToken(userName, "N/A", authorities);
	   context.setAuthentication(auth);
   }

   public static boolean isLocalHostRequestWithoutProxyHeader() {
      // Returns true when the proxy identity header is absent, including when no headers are set.
      if (getHttpHeader(ReverseProxyHeaders.PROXY_IDENTITY) == null) return true;

      return false;
   }

	public static void setRequestId(UUID id) {
		requestId.set(id);
	}

	public static UUID getRequestId() {
		return requestId.get();
	}

	/**
	 * Clear the request identifier of the current thread.
	 */
	public static void clearRequestId() {
		requestId.set(null);
	}
}
