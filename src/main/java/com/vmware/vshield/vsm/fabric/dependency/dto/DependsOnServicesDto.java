/*
 * Carries a list of service descriptions for XStream XML serialization under a dependsOnServices
 * root element, and is the result type of the service dependency facade.
 */
package com.vmware.vshield.vsm.fabric.dependency.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("dependsOnServices")
public class DependsOnServicesDto implements Serializable {
    
    private static final long serialVersionUID = 1L;

    /**
     * With an implicit collection, each entry is written directly under the root element, with no
     * wrapping services element.
     */
    @XStreamImplicit
    private List<BasicDomainObjectInfo> services;

    public DependsOnServicesDto() {};
    
    public List<BasicDomainObjectInfo> getServices() {
        return services;
    }

    public void setServices(List<BasicDomainObjectInfo> services) {
        this.services = services;
    }

    
}
