/*
 * XStream-mapped wrapper that carries deployment scope entries under the
 * "serviceInstanceDeploymentScopes" element.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Collection;

@XStreamAlias("serviceInstanceDeploymentScopes")
public class ServiceInstanceDeploymentScopesDto implements Serializable {
	private static final long serialVersionUID = 1L;
    /**
     * Implicit collection, so each scope is written directly inside the wrapper element and
     * nothing is written for it until it is set.
     */
    @XStreamImplicit
    private Collection<ServiceInstanceDeploymentScopeDto> serviceInstanceDeploymentScopes;

    public Collection<ServiceInstanceDeploymentScopeDto> getServiceInstanceDeploymentScopes() {
        return serviceInstanceDeploymentScopes;
    }

    public void setServiceInstanceDeploymentScopes(Collection<ServiceInstanceDeploymentScopeDto> serviceInstanceDeploymentScopes) {
        this.serviceInstanceDeploymentScopes = serviceInstanceDeploymentScopes;
    }
}
