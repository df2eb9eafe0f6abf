/*
 * A base for provider VDC compute policies, holding only the provider VDC reference, which starts
 * null. KubernetesPvdcComputePolicySpec extends it and inherits this reference.
 */
package com.vmware.vcloud.api.presentation.entity.rcl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

/**
 * A compute policy of a provider VDC.
 */
public class PvdcComputePolicySpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private EntityRef pvdcRef;

    public EntityRef getPvdcRef() {
        return pvdcRef;
    }

    public void setPvdcRef(EntityRef pvdcRef) {
        this.pvdcRef = pvdcRef;
    }
}
