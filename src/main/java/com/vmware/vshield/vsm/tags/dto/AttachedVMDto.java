/*
 * Carries one virtual machine's instance UUID and BIOS UUID as plain strings, on top of the
 * inherited basic domain-object fields. XStream writes it as an attachedVM element, and
 * AttachedVMListDto groups several of these.
 */
package com.vmware.vshield.vsm.tags.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

@XStreamAlias(value = "attachedVM")
public class AttachedVMDto extends BasicDomainObjectInfo {

    private static final long serialVersionUID = 1L;

    private String            instanceUUID;

    /**
     * No format check is made here, so any string, or null, passes straight through to
     * serialization.
     */
    private String            biosUUID;

    public String getInstanceUUID() {
        return instanceUUID;
    }

    public void setInstanceUUID(String instanceUUID) {
        this.instanceUUID = instanceUUID;
    }

    public String getBiosUUID() {
        return biosUUID;
    }

    public void setBiosUUID(String biosUUID) {
        this.biosUUID = biosUUID;
    }
}
