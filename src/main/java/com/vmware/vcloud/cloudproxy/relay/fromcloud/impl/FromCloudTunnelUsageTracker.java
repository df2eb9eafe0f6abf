/*
 * Feeds the shared tunnel usage tracker the MBean name, attribute labels and component type for
 * from-the-cloud tunnels. It is registered as the Spring bean "fromCloudTunnelUsageTracker".
 * Traffic coming from the tenant is labelled downstream, and traffic going to the tenant is
 * labelled upstream.
 */
package com.vmware.vcloud.cloudproxy.relay.fromcloud.impl;

import com.vmware.vcloud.common.diagnostics.ComponentType;
import com.vmware.vcloud.tunneling.toolkit.diagnostics.TunnelUsageTrackerImpl;

import org.springframework.stereotype.Component;

@Component("fromCloudTunnelUsageTracker")
public class FromCloudTunnelUsageTracker extends TunnelUsageTrackerImpl {

    /**
     * One MBean name covers the combined totals of all from-the-cloud tunnels.
     */
    private static final String MBEAN_NAME_ALL_TUNNEL_SERVICE = "All From-the-Cloud Tunnels";
    private static final String MBEAN_ATTRIBUTE_DOWNSTREAM_TOTAL = "Downstream from Tenant";
    private static final String MBEAN_ATTRIBUTE_DOWNSTREAM_SPEED = "Downstream Speed from Tenant";
    private static final String MBEAN_ATTRIBUTE_UPSTREAM_TOTAL = "Upstream to Tenant";
    private static final String MBEAN_ATTRIBUTE_UPSTREAM_SPEED = "Upstream Speed to Tenant";

    /**
     * Each override returns a fixed constant, so the names stay the same for the life of the bean.
     */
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
    
    /**
     * Files these diagnostics under the cloud proxy component.
     */
    @Override
    protected ComponentType getComponentType() {
        return ComponentType.CLOUD_PROXY;
    }

}
