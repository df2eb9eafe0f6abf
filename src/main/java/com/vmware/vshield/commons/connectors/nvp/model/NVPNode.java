package com.vmware.vshield.commons.connectors.nvp.model;

import com.vmware.vshield.commons.utils.rest.HealthStatus;

/**
 * One registered node of the controller cluster: its role, the address it listens on, the
 * thumbprint of its certificate and what is known of its health.
 */
public class NVPNode {

    private final NVPRole role;
    private final String listenAddr;
    private final Long lastFailure;
    private final String thumbprint;
    private final String uuid;
    private final HealthStatus status;

    public NVPNode(NVPRole role, String listenAddr, Long lastFailure, String thumbprint, String uuid,
            HealthStatus status) {
        this.role = role;
        this.listenAddr = listenAddr;
        this.lastFailure = lastFailure;
        this.thumbprint = thumbprint;
        this.uuid = uuid;
        this.status = status;
    }

    public NVPRole getRole() {
        return role;
    }

    public String getListenAddr() {
        return listenAddr;
    }

    public Long getLastFailure() {
        return lastFailure;
    }

    public String getThumbprint() {
        return thumbprint;
    }

    public String getUuid() {
        return uuid;
    }

    public HealthStatus getStatus() {
        return status;
    }

    /**
     * A node is known by its role and address, so the same node registered twice is kept once.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NVPNode)) {
            return false;
        }
        NVPNode other = (NVPNode) obj;
        return role == other.role && (listenAddr == null ? other.listenAddr == null : listenAddr.equals(other.listenAddr));
    }

    @Override
    public int hashCode() {
        return 31 * (role == null ? 0 : role.hashCode()) + (listenAddr == null ? 0 : listenAddr.hashCode());
    }
}
