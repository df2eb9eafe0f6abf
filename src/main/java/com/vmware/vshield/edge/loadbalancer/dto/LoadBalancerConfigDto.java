/*
 * Root load balancer configuration of an edge, mapped to a loadBalancer element: two optional
 * Boolean switches plus the lists of virtual servers and pools. Both lists are written inline as
 * repeated virtualServer and pool elements, and @Valid cascades validation into each entry.
 */
package com.vmware.vshield.edge.loadbalancer.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("loadBalancer")
@XStreamAliasNamespace("EdgeSpock")
public class LoadBalancerConfigDto extends FeatureConfigDto<LoadBalancerConfigDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * These are Boolean wrappers, so each switch can be null as well as true or false.
     */
    private Boolean enableServiceInsertion;
    private Boolean accelerationEnabled;
    
    @Valid 
    @XStreamImplicit(itemFieldName="virtualServer")
    private List<LoadBalancerVirtualServerDto> virtualServerList;

    @Valid
    @XStreamImplicit(itemFieldName="pool")
    private List<LoadBalancerPoolDto> poolList;
    
    public Boolean getEnableServiceInsertion() {
		return enableServiceInsertion;
	}

	public void setEnableServiceInsertion(Boolean enableServiceInsertion) {
		this.enableServiceInsertion = enableServiceInsertion;
	}

    public List<LoadBalancerPoolDto> getPoolList() {
        return poolList;
    }

    public List<LoadBalancerVirtualServerDto> getVirtualServerList() {
        return virtualServerList;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show through
     * getPoolList.
     */
    public void setPoolList(List<LoadBalancerPoolDto> vPools) {
        this.poolList = vPools;
    }

    public void setVirtualServerList(List<LoadBalancerVirtualServerDto> vVirtualServers) {
        this.virtualServerList = vVirtualServers;
    }

    public Boolean getAccelerationEnabled() {
        return accelerationEnabled;
    }

    public void setAccelerationEnabled(Boolean accelerationEnabled) {
        this.accelerationEnabled = accelerationEnabled;
    }


}
