package com.vmware.vshield.firewall.dto;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;

/**
 * This is DTO class to return the different status details which client will
 * need
 */
public class FirewallStatusClusterUIDto extends FirewallStatusClusterDto
    implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the cluster as a domain object, alongside the inherited clusterId string.
     */
    private BasicDomainObjectInfo cluster;

    public BasicDomainObjectInfo getCluster() {
        return cluster;
    }

    public void setCluster(BasicDomainObjectInfo cluster) {
        this.cluster = cluster;
    }
}
