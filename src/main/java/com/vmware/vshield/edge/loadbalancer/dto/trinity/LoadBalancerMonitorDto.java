/*
 * Empty serializable type extending IDiffImpl parameterized by itself; it declares no fields
 * beyond serialVersionUID.
 */
package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * A load balancer monitor.
 */
public class LoadBalancerMonitorDto extends IDiffImpl<LoadBalancerMonitorDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
