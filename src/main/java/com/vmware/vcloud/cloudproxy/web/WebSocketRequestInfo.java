package com.vmware.vcloud.cloudproxy.web;

import com.vmware.vcloud.tunneling.toolkit.WebSocketRequestType;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Immutable value object that represents information contained in the WebSocket URI.
 */
public final class WebSocketRequestInfo {

   private final WebSocketRequestType requestType;

   private final String ticket;

   /**
    * Null when the URI ends at the ticket.
    */
   private final String clientId;

   /**
    * Parses the client WebSocket URI to extract information that is contained in it.
    * 
    * <p/>
    * URI is expected to follow a certain structure: /socket/cloudProxy/&lt;request type&gt;/.../&lt;ticket&gt;[/&lt;client ID&gt;]
    * 
    * @param requestURI
    *           raw request URI
    * @return parsed information contained in the URI
    * @throws IllegalArgumentException
    *            if the request URI does not follow expected structure
    */
   public static WebSocketRequestInfo parseRequestURI(String requestURI) {
      // split drops trailing empty strings, so a trailing slash adds no part. A leading slash
      // gives an empty parts[0], which the check below requires.
      String[] parts = requestURI.split("/");

      // First 3 initial parts are always the same and are used to route this
      // request to a virtual servlet. No useful information is available here.
      // 4th part gives away the request type.
      if (parts.length < 4) {
         throw new IllegalArgumentException("Invalid WebSocket URI: " + requestURI);
      }
      if (!parts[0].isEmpty()) {
         throw new IllegalArgumentException("Invalid WebSocket URI: " + requestURI);
      }
      if (!("socket".equals(parts[1]) && "cloudProxy".equals(parts[2]))) {
         throw new IllegalArgumentException("Invalid WebSocket URI: " + requestURI);
      }

      // An unrecognised type part is not rejected; it falls back to TO_CLOUD_TUNNEL_CONNECTION.
      WebSocketRequestType requestType = parseRequestType(parts[3]);

      // The ticket position depends on the type, so some types can have parts between the type and
      // the ticket.
      int ticketIndex = requestType.getTicketIndex();

      // At least one part, the ticket, must be present. The client ID that
      // follows it is optional.
      if (parts.length < ticketIndex + 1) {
         throw new IllegalArgumentException("Invalid WebSocket URI: " + requestURI);
      }

      // Decoding runs after splitting, so an encoded "%2F" stays inside one part. A malformed
      // escape makes URLDecoder throw IllegalArgumentException. Example: for ticket index 4,
      // "/socket/cloudProxy/<type>/abc/c1" yields ticket "abc" and client ID "c1".
      String ticket = decodeUrlPart(parts[ticketIndex]);
      String clientId = parseClientId(parts, ticketIndex + 1);

      // Parts after the client ID are dropped.
      if (parts.length > ticketIndex + 2) {
         // Additional trailing information is ignored, but logged.
         CloudProxyServlet.log.warn("Ignoring trailing part of the WebSocket URI: {0}", requestURI);
      }
      return new WebSocketRequestInfo(requestType, ticket, clientId);
   }

   private static String parseClientId(String[] parts, int clientIdIndex) {
      // Client ID is optional; null when the URI ends at the ticket.
      String clientId;
      if (parts.length > clientIdIndex) {
         clientId = decodeUrlPart(parts[clientIdIndex]);
      } else {
         clientId = null;
      }
      return clientId;
   }

   private static WebSocketRequestType parseRequestType(String requestTypePart) {
      // Default used when no type's URI part matches.
      WebSocketRequestType requestType = WebSocketRequestType.TO_CLOUD_TUNNEL_CONNECTION;
      for (WebSocketRequestType type : WebSocketRequestType.values()) {
         if (type.getUriPart().equals(requestTypePart)) {
            requestType = type;
            break;
         }
      }
      return requestType;
   }

   private static String decodeUrlPart(String urlPart) {
      try {
         return URLDecoder.decode(urlPart, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         CloudProxyServlet.log.error(e, "Failed to decode URI part: {0}", urlPart);
         throw new IllegalArgumentException(e);
      }
   }

   /**
    * Instances are made only through parseRequestURI.
    */
   private WebSocketRequestInfo(WebSocketRequestType requestType, String ticket, String clientId) {
      this.requestType = requestType;
      this.ticket = ticket;
      this.clientId = clientId;
   }

   public WebSocketRequestType getRequestType() {
      return requestType;
   }

   public String getTicket() {
      return ticket;
   }

   public String getClientId() {
      return clientId;
   }
}
