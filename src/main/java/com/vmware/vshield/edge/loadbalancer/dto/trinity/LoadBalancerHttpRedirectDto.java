package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * The HTTP redirect of a load balancer application profile.
 */
public class LoadBalancerHttpRedirectDto extends IDiffImpl<LoadBalancerHttpRedirectDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
