package com.vmware.vshield.edge.loadbalancer.dto.trinity;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

/**
 * The global service instance of a load balancer.
 */
public class GlobalServiceInstanceDto extends IDiffImpl<GlobalServiceInstanceDto> implements Serializable {

    private static final long serialVersionUID = 1L;
}
