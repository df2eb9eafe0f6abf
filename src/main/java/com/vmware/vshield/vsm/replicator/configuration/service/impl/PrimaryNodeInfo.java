package com.vmware.vshield.vsm.replicator.configuration.service.impl;

import java.io.Serializable;

/**
 * What a secondary manager knows of its primary: its node id, its IP address and, when known, its
 * UUID. Stored as "nodeId,ip[,uuid]".
 */
public class PrimaryNodeInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String primaryNodeId;

    private final String primaryIp;

    private final String primaryUuid;

    public PrimaryNodeInfo(String primaryNodeId, String primaryIp, String primaryUuid) {
        this.primaryNodeId = primaryNodeId;
        this.primaryIp = primaryIp;
        this.primaryUuid = primaryUuid;
    }

    public String getPrimaryNodeId() {
        return primaryNodeId;
    }

    public String getPrimaryIp() {
        return primaryIp;
    }

    public String getPrimaryUuid() {
        return primaryUuid;
    }
}
