package com.vmware.vshield.commons.utils.rest;

import com.google.common.net.InetAddresses;
import com.google.common.net.InternetDomainName;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URI;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.util.StringUtils;
import org.springframework.web.util.UriTemplate;

/**
 * Common utils for Http rest calls.
 */
public class RestUtils
{
   public static final String HOST_PORT_SEPARATOR = ":";

   /**
    * Build a URI with UriTemplate, and expend with id.
    * The method is checking the correctness of the uri, and
    * encode the URI if needed.
    *
    * @param requestUrl
    * @param id
    * @return The encoded Uri string.
    */
   private static String expand(String requestUrl, String id)
   {
      // Exactly one slash joins the two values. Example: "/api/edges" and "e-1" give
      // "/api/edges/e-1".
      URI uri = new UriTemplate("{requestUrl}/{id}").expand(requestUrl, id);
      return uri.toASCIIString();
   }


   /**
    * This method will set location header.
    *
    * @param response
    * @param location
    */
   public static void setLocationHeader(HttpServletResponse response, String location) {
      response.setHeader("Location", location);
   }


   public static void setLocationHeader(HttpServletResponse response, String pathPrefix, String ... args) {
      // Values fill the template variables in order of appearance. Fewer values than variables
      // throws IllegalArgumentException.
      URI uri = new UriTemplate(pathPrefix).expand(args);
      response.setHeader("Location", uri.toASCIIString());
   }


   /**
    * Get rest style Location information from request and id.
    * It removes refer part if it exists, and it's a proxy server.
    * UtiTemplate is used to build URI and encode the URI if needed.
    *
    * @param request
    * @param id The id part of the location.
    */
   public static String getLocationUriAsString(HttpServletRequest request, String id) {
      String requestUrl = request.getRequestURI();

      // If the call came through the proxy, strip the context path from the request URI.
      String proxyRequest = request.getHeader("X-NSX-Proxy");
      // Only the presence of the header counts; its value is ignored.
      if (proxyRequest != null) {
         String refer = request.getContextPath();
         // The context path is removed only when the URI starts with it. Example: context "/api"
         // and URI "/api/2.0/edges" give "/2.0/edges". An empty context path leaves the URI
         // unchanged.
         if (requestUrl.startsWith(refer)) {
            // Remove context path from request URI
            requestUrl = requestUrl.substring(refer.length());
         }
      }

      return expand(requestUrl, id);
   }


   /**
    * Set location information to response header based on request URI and id.
    *
    * @param request
    * @param response
    * @param id
    */
   public static void setLocationHeader(HttpServletRequest request, HttpServletResponse response, String id) {
      String location = getLocationUriAsString(request, id);
      setLocationHeader(response, location);
   }


   /**
    * Set location information to response header based on request URI and id.
    *
    * @param requestUrl
    * @param response
    * @param id
    *
    * @see UriTemplate
    */
   public static void setLocationHeader(String requestUrl, HttpServletResponse response, String id) {
      String location = expand(requestUrl, id);
      setLocationHeader(response, location);
   }

    /**
     * Provides support for parsing of host:port where host can be IPv4/IPv6
     * address or hostname. If IPv6 address then enclosed in []. For example,
     * [fe80::7e7a:91ff:fe1c:6bca]:8080
     *
     * @param hostPort
     * @return string array of size 2 with host and port string. Host may be
     * wither IPv4 or Ipv6 address or a hostname
     */
    public static String[] extractHostPort(String hostPort) {
        // IPv6 input yields {address, port}, with port null when absent, and is trimmed first.
        // Other input is not trimmed and is split on every ":". So "host" yields one element and
        // "host:80" two, and callers must check the length. Null input throws NullPointerException
        // in split.
        String[] values = null;
        if (isIPv6HostPortString(hostPort)) {
            values = extractIpv6HostPort(hostPort);
        } else {
            values = hostPort.split(HOST_PORT_SEPARATOR);
        }
        return values;
    }


   /**
    * Determines if input is an IPv6 Address.
    * So, call this method only when you know you are dealing with IP Address.
    * @param ipAddress
    * @return
    */
   public static boolean isIPv6Address(String ipAddress) {
      if (ipAddress == null) {
         return false;
      }
      InetAddress inetAddr = null;
      try {
         inetAddr = InetAddresses.forString(ipAddress);
      } catch (IllegalArgumentException e) {
         // InetAddresses.forString throws IllegalArgumentException if ipAddress is not a valid IP Address.
         return false;
      }

      // IPv4-mapped IPv6 addresses count as ipv6 addresses.
      if (inetAddr instanceof Inet6Address ||
            InetAddresses.isMappedIPv4Address(ipAddress)) {
         return true;
      }
      return false;
   }


    /**
     * Determines if hostPort is in IPv6 host port format in strict sense.
     * Does not check for validity of IPv6 or the port, just checks format for
     * IPv6 host port string. For valid ipv6 checks refer to InetAddresses.
     *
     * Valid host port string are "[1fe8::]:8080", "[1fe8::]" ... Here host
     * portion must be enclosed in []
     *
     */
    public static boolean isIPv6HostPortString(String ipv6HostPort) {
        // Null or empty input gives false. Only the brackets are checked, so "[x]", "[x]:y" and
        // "[]" all match.
        if (StringUtils.hasLength(ipv6HostPort)) {
            ipv6HostPort = ipv6HostPort.trim();
            if (ipv6HostPort.startsWith("[")) {
                if (ipv6HostPort.endsWith("]")
                        || ipv6HostPort.indexOf("]:") > 0) {
                    return true;
                }
            }
        }
        return false;
    }

   /**
    * Determines if input is an IPv4 Address.
    */
   public static boolean isIPv4Address(String ipAddress) {
      if (ipAddress == null) {
         return false;
      }
      // A mapped IPv6 string also parses to an Inet4Address, so the mapped check below is what
      // keeps it out of IPv4.
      InetAddress inetAddr = null;
      try {
         inetAddr = InetAddresses.forString(ipAddress);
      } catch (IllegalArgumentException e) {
         // InetAddresses.forString throws IllegalArgumentException if ipAddress is not a valid IP Address.
         return false;
      }

      // IPV6 Mapped Ipv4 addresses they do not count the input address as ipv4..
      if (inetAddr instanceof Inet4Address &&
            InetAddresses.isMappedIPv4Address(ipAddress) == false) {
         return true;
      }
      return false;
   }


    /**
     * Validates the given IP Address. Supports both IPv4 and IPv6.
     *
     * @param ipAddress IP Address to validate. Mandatory
     * @return true when given string is valid IP Address else false.
     */
    public static boolean isValidIPAddress(String ipAddress) {
        return isIPv4Address(ipAddress) || isIPv6Address(ipAddress);
    }


    /**
     * Splits IPv6 host port to ipv6 address and ipv6 port
     *
     * @param ipv6HostPort
     * @return
     */
    public static String[] extractIpv6HostPort(String ipv6HostPort) {
        // Null or empty input fails the format check and throws IllegalArgumentException.
        // Examples: "[::1]" gives {"::1", null}, and " [fe80::1]:8080 " gives {"fe80::1", "8080"}.
        if (StringUtils.hasLength(ipv6HostPort)) {
            ipv6HostPort = ipv6HostPort.trim();
        }
        if (!isIPv6HostPortString(ipv6HostPort)) {
            throw new IllegalArgumentException("input is not a ipv6 host port string");
        }
        String ipv6 = ipv6HostPort;
        String port = null;
        int lastIdx = -1;
        // The closing-bracket form is tested first, so input ending in "]" is never split for a
        // port.
        if (ipv6HostPort.endsWith("]")) {
            lastIdx = ipv6HostPort.length();
            ipv6 = ipv6HostPort.substring(1, lastIdx - 1);
        } else if (ipv6HostPort.indexOf("]:") > 0) {
            String[] hostPort = ipv6.split("]:");
            ipv6 = hostPort[0].substring(1);// remove first char
            port = hostPort[1];
        }
        return new String[] {ipv6, port};
    }

   /**
    * Check if the input is a valid host name. Note that this check does not evaluate for IP Addresses as host names.
    * ex: "5.6.7.8" will return false.
    */
   public static boolean isValidHostName(String hostName) {
      if (hostName == null) {
         return false;
      }
      return InternetDomainName.isValid(hostName);
   }

   /**
    * Check if the given host address is a valid host name or IP address.
    */
   public static boolean isValidHostNameOrIpAddress(String hostAddress) {
      if (hostAddress == null) {
         return false;
      }
      // Check if the address is a valid hostname, if false, check if it is a valid IP address.
      return isValidHostName(hostAddress) || isValidIPAddress(hostAddress);
   }
}
