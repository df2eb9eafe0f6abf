package com.vmware.vshield.commons.connectors.nvp.service.impl;

import com.vmware.vshield.commons.connectors.nvp.model.NVPNode;
import com.vmware.vshield.commons.utils.rest.HealthStatus;
import com.vmware.vshield.commons.utils.rest.Locatable;

/**
 * Where a controller node is, for a connection to it: its listen address and certificate
 * thumbprint; its role names its type.
 */
class NVPNodeLocation implements Locatable {

    private final NVPNode node;
    private HealthStatus status;

    NVPNodeLocation(NVPNode node) {
        this.node = node;
        this.status = node.getStatus();
    }

    @Override
    public String getLocationIP() {
        return node.getListenAddr();
    }

    @Override
    public String getThumbprint() {
        return node.getThumbprint();
    }

    @Override
    public String type() {
        return node.getRole().name();
    }

    @Override
    public HealthStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(HealthStatus health) {
        this.status = health;
    }
}
