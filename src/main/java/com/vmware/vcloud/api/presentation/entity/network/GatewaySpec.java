package com.vmware.vcloud.api.presentation.entity.network;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

/**
 * A gateway to create: the VDC it is for.
 */
public class GatewaySpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private EntityRef orgVdc;

    public EntityRef getOrgVdc() {
        return orgVdc;
    }

    public void setOrgVdc(EntityRef orgVdc) {
        this.orgVdc = orgVdc;
    }
}
