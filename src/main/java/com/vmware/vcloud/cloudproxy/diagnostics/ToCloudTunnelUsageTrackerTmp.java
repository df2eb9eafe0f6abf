/*
 * Supplies fixed names to the inherited tunnel usage tracking: one MBean name for all to-the-cloud
 * tunnels, four attribute names for downstream and upstream totals and speeds, and the Cloud Proxy
 * component type. Each overridden hook returns a constant, and the class holds no state of its
 * own.
 */
package com.vmware.vcloud.cloudproxy.diagnostics;

import com.vmware.vcloud.common.diagnostics.ComponentType;
import com.vmware.vcloud.tunneling.toolkit.diagnostics.TunnelUsageTrackerImpl;

/**
 * A temporary usage tracker for to-the-cloud tunnels, reporting under the
 * Cloud Proxy component.
 */
public class ToCloudTunnelUsageTrackerTmp extends TunnelUsageTrackerImpl {
   private static final String MBEAN_NAME_ALL_TUNNEL_SERVICE = "All To-the-Cloud Tunnels";
   /**
    * Downstream is labelled as traffic from the tenant and upstream as traffic to it. These
    * strings are returned as MBean attribute names, so editing them renames the exposed
    * attributes.
    */
   private static final String MBEAN_ATTRIBUTE_DOWNSTREAM_TOTAL = "Downstream from Tenant";
   private static final String MBEAN_ATTRIBUTE_DOWNSTREAM_SPEED = "Downstream Speed from Tenant";
   private static final String MBEAN_ATTRIBUTE_UPSTREAM_TOTAL = "Upstream to Tenant";
   private static final String MBEAN_ATTRIBUTE_UPSTREAM_SPEED = "Upstream Speed to Tenant";

   @Override
   protected String getAllTunnelMBeanName() {
      return MBEAN_NAME_ALL_TUNNEL_SERVICE;
   }

   @Override
   protected String getDownstreamTotalMBeanAttributeName() {
      return MBEAN_ATTRIBUTE_DOWNSTREAM_TOTAL;
   }

   @Override
   protected String getDownstreamSpeedMBeanAttributeName() {
      return MBEAN_ATTRIBUTE_DOWNSTREAM_SPEED;
   }

   @Override
   protected String getUpstreamTotalMBeanAttributeName() {
      return MBEAN_ATTRIBUTE_UPSTREAM_TOTAL;
   }

   @Override
   protected String getUpstreamSpeedMBeanAttributeName() {
      return MBEAN_ATTRIBUTE_UPSTREAM_SPEED;
   }

   @Override
   protected ComponentType getComponentType() {
      return ComponentType.CLOUD_PROXY;
   }
}
