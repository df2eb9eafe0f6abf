package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Basic information of an inventory object together with the name of the object that owns it
 * (for example the datacenter of a cluster).
 */
@XStreamAlias("enhancedinfo")
public class EnhancedDomainObjectInfo extends BasicDomainObjectInfo {

    private static final long serialVersionUID = 1L;

    private String ownerName;

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }
}
