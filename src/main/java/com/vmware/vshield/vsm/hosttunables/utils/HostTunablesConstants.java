/*
 * String constants for host-tunables code, including the classpath location that HostTunablesUtil
 * hands to Spring's ApplicationContext.getResource to read the tunables JSON, and the set and
 * query operation names.
 */
package com.vmware.vshield.vsm.hosttunables.utils;

public final class HostTunablesConstants {

   public static final String HOSTTUNABLES_TOPIC_FOR_ALL_HOSTS = "HostTunables";
   public static final String HOSTTUNABLES_APPLICATION_ID = "VNET";
   public static final String HOSTTUNABLES_APPLICATION_NAME = "VNET";
   public static final String HOSTTUNABLES_COMMAND_VERSION = "1";
   public static final String HOSTTUNABLES_SET_OPERATION = "set";
   public static final String HOSTTUNABLES_QUERY_OPERATION = "query";
   public static final String HOSTTUNABLES_JSON_PATH = "classpath:hostTunables.json";
   public static final String HOSTTUNABLES_RPC_QUEUE_PREFIX = "com.vmware.vshield.userworld.vnet";
}
