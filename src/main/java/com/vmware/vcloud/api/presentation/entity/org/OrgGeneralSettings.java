package com.vmware.vcloud.api.presentation.entity.org;

import java.io.Serializable;

/**
 * The general settings of an organization. A VDC quota of null or -1 means the system's.
 */
public class OrgGeneralSettings implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer vdcQuota;

    public Integer getVdcQuota() {
        return vdcQuota;
    }

    public void setVdcQuota(Integer vdcQuota) {
        this.vdcQuota = vdcQuota;
    }
}
