package com.vmware.vshield.flow.appvisibility.util;

import com.vmware.vshield.flow.appvisibility.AppVisibilityConstants;

/**
 * The service string the system gives a flow: "protocol:port", or "protocol:icmpType" for ICMP
 * and IPv6 ICMP, e.g. "6:443" or "1:8".
 */
public class AppVisibilityUtil {

   private static final int ICMP = 1;

   private static final int IPV6_ICMP = 58;

   public static String buildService(int protocol, int subProtocol, int destPort) {
      int second = (protocol == ICMP || protocol == IPV6_ICMP) ? subProtocol : destPort;
      return protocol + AppVisibilityConstants.PROTOCOL_DELIMITER + second;
   }

   /**
    * Whether the service is one the system built: two or three numbers joined by the delimiter.
    */
   public static boolean isSystemAssignedService(String service) {
      return service != null && service.matches("\\d+(" + AppVisibilityConstants.PROTOCOL_DELIMITER + "\\d+){1,2}");
   }

   /**
    * The numbers of a system-assigned service, protocol first.
    */
   public static int[] splitService(String service) {
      String[] parts = service.split(AppVisibilityConstants.PROTOCOL_DELIMITER);
      int[] components = new int[parts.length];
      for (int i = 0; i < parts.length; i++) {
         components[i] = Integer.parseInt(parts[i]);
      }
      return components;
   }
}
