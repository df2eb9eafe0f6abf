/*
 * Describes one security tag for XStream output as a securityTag element. It adds a
 * system-resource flag, the tagged VMs as a basic object-info list, and a VM count to the
 * inherited domain-object fields.
 */
package com.vmware.vshield.vsm.tags.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfoList;

@XStreamAlias(value = "securityTag")
public class SecurityTagDto extends BasicDomainObjectInfo {

    private static final long      serialVersionUID = 1L;

    private boolean                systemResource;

    /**
     * Uses the generic object-info list type, so entries carry only basic domain-object details,
     * not AttachedVMDto UUIDs.
     */
    private BasicDomainObjectInfoList vmList;

    /**
     * Set on its own: nothing in this class derives it from vmList's size, so the two can differ.
     */
    private long                   vmCount;

    public boolean isSystemResource() {
        return systemResource;
    }

    public void setSystemResource(boolean systemResource) {
        this.systemResource = systemResource;
    }

    public void setVmList( BasicDomainObjectInfoList vMsForTag) {
        vmList = vMsForTag;
    }

    public BasicDomainObjectInfoList getVmList() {
        return vmList;
    }

    public long getVmCount() {
        return vmCount;
    }

    public void setVmCount(long vmCount) {
        this.vmCount = vmCount;
    }

}
