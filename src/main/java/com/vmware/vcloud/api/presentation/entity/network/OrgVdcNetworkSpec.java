/*
 * A serializable, mutable bean describing an organization VDC network through references and flags
 * that are each set on their own. The references and fenceMode start null, and dlrUplink starts
 * false. No field is checked against another.
 */
package com.vmware.vcloud.api.presentation.entity.network;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.common.FenceMode;

import java.io.Serializable;

/**
 * An organization VDC network: its VDC, its gateway and how it is fenced.
 */
public class OrgVdcNetworkSpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private EntityRef entityRef;
    /**
     * Null until set; a FenceMode from the common package.
     */
    private FenceMode fenceMode;
    private EntityRef orgVdc;
    /**
     * Set apart from orgVdc. Nothing here checks that the gateway belongs to that VDC.
     */
    private EntityRef gateway;
    /**
     * A primitive, so it starts false and can never be unset, unlike the reference fields, which
     * start null.
     */
    private boolean dlrUplink;

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public void setEntityRef(EntityRef entityRef) {
        this.entityRef = entityRef;
    }

    public FenceMode getFenceMode() {
        return fenceMode;
    }

    public void setFenceMode(FenceMode fenceMode) {
        this.fenceMode = fenceMode;
    }

    public EntityRef getOrgVdc() {
        return orgVdc;
    }

    public void setOrgVdc(EntityRef orgVdc) {
        this.orgVdc = orgVdc;
    }

    public EntityRef getGateway() {
        return gateway;
    }

    public void setGateway(EntityRef gateway) {
        this.gateway = gateway;
    }

    public boolean isDlrUplink() {
        return dlrUplink;
    }

    public void setDlrUplink(boolean dlrUplink) {
        this.dlrUplink = dlrUplink;
    }
}
