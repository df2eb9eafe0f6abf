/*
 * A transfer object that adds a VDN id, a tenant id, a status and a logical switch UUID to the
 * object id, type name and revisions it inherits. XStreamAlias names its element
 * "cdoLogicalSwitch".
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;

@XStreamAlias("cdoLogicalSwitch")
public class CdoLogicalSwitchDto extends BasicDomainObjectInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * vdnId is a primitive int, so an unset value reads as 0, never null.
     */
    private int vdnId;
    private String tenantId;
    private String status;
    private String lSwitchUuid;

    public int getVdnId() {
        return vdnId;
    }

    public void setVdnId(int vdnId) {
        this.vdnId = vdnId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The accessor names keep the lower-case l of the field as it stands, so bean tools see the
     * property through getlSwitchUuid and setlSwitchUuid.
     */
    public String getlSwitchUuid() {
        return lSwitchUuid;
    }

    public void setlSwitchUuid(String lSwitchUuid) {
        this.lSwitchUuid = lSwitchUuid;
    }
}
