/*
 * Reports a resource's network fabric state: the inventory object, its per-feature statuses,
 * whether a host reboot is needed, and the host's connection status. NwFabricDtoConverter builds
 * it from the resource id first, then fills in the feature statuses and the reboot flag.
 */
package com.vmware.vshield.vsm.nwfabric.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.vdn.dto.HostStatusDto;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("resourceStatus")
public class ResourceStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamAlias("resource")
    private BasicDomainObjectInfo resource;

    /**
     * Nested statuses for child resources; NwFabricDtoConverter does not set it, so it stays null
     * unless another caller does.
     */
    private ResourceStatusListDto childResource;

    /**
     * Primitive, so false by default; the converter sets it to true when any feature status asks
     * for a reboot.
     */
    private boolean hostRebootRequired;
    
    /**
     * Set only for host resources and null for other resource types.
     */
    private HostStatusDto hostConnStatus;
    
    @XStreamImplicit(itemFieldName = "nwFabricFeatureStatus")
    private List<FeatureStatusDto> featureStatuses;

    public BasicDomainObjectInfo getResource() {
        return resource;
    }

    public void setResource(BasicDomainObjectInfo resource) {
        this.resource = resource;
    }

    public List<FeatureStatusDto> getFeatureStatuses() {
        return featureStatuses;
    }

    public void setFeatureStatuses(List<FeatureStatusDto> featureStatuses) {
        this.featureStatuses = featureStatuses;
    }

    public ResourceStatusListDto getChildResource() {
        return childResource;
    }

    public void setChildResource(ResourceStatusListDto childResource) {
        this.childResource = childResource;
    }

    public boolean isHostRebootRequired() {
        return hostRebootRequired;
    }

    public void setHostRebootRequired(boolean hostRebootRequired) {
        this.hostRebootRequired = hostRebootRequired;
    }

    public HostStatusDto getHostConnStatus() {
        return hostConnStatus;
    }

    public void setHostConnStatus(HostStatusDto hostConnStatus) {
        this.hostConnStatus = hostConnStatus;
    }
}
