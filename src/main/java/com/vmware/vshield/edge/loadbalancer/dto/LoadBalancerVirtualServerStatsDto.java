package com.vmware.vshield.edge.loadbalancer.dto;

import java.io.Serializable;

/**
 * The statistics of one load balancer virtual server.
 */
public class LoadBalancerVirtualServerStatsDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
