package com.vmware.vshield.edge.loadbalancer.vendor;

import java.io.Serializable;

/**
 * The health check of a vendor load balancer service port.
 */
public class LoadBalancerVendorHealthcheck implements Serializable {

    private static final long serialVersionUID = 1L;
}
