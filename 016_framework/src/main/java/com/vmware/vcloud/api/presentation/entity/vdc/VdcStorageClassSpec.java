package com.vmware.vcloud.api.presentation.entity.vdc;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

/**
 * A storage class (storage profile) of a VDC, and the VDC it belongs to.
 */
public class VdcStorageClassSpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private EntityRef vdc;

    public EntityRef getVdc() {
        return vdc;
    }

    public void setVdc(EntityRef vdc) {
        this.vdc = vdc;
    }
}
