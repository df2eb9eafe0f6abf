/*
 * Display names for the guest introspection service and its two upgrade groups.
 */
package com.vmware.nsx.management.upgrade.plugin.gi.common;

public class GIUcpConstants {

   public static final String GI_SERVICE_NAME = "Guest Introspection";

   public static final String GI_DEFAULT_GROUP = "Default GI Upgrade Group";

   public static final String GI_ADDED_GROUP = "Group for newly added GI Clusters";
}
