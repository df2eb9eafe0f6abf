package com.vmware.vshield.edge.loadbalancer.dto;

import java.io.Serializable;

/**
 * The statistics of one load balancer pool.
 */
public class LoadBalancerPoolStatsDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
