/*
 * JPA entity for table vnvp_host_key that stores, per host UUID, a private key, certificate,
 * thumbprint, transport node UUID and a sync status string. The named queries look a row up by
 * host or node UUID, list and count all rows, delete them all in bulk, and list or count the rows
 * with a given sync status.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "vnvp_host_key")
@NamedQueries({
        // getByHostId filters on the primary key, so it returns at most one row, while node_uuid
        // carries no uniqueness rule here. deleteAllHostKey is a JPQL bulk delete, which skips
        // entity callbacks and does not update entities already loaded. The two UnTagged queries
        // take the sync status value as parameter 1.
        @NamedQuery(name = "getByHostId", query = "select hk from HostKey hk where hk.hostUuid= ?1"),
        @NamedQuery(name = "getHostKeyByNodeId", query = "select hk from HostKey hk where hk.transportNodeUuid= ?1"),
        @NamedQuery(name = "getAllHostsId", query = "select hk.hostUuid from HostKey hk"),
        @NamedQuery(name = "deleteAllHostKey", query = "delete from HostKey"),
        @NamedQuery(name = "getHostKeyNumbers", query = "select count(hk) from HostKey hk"),
        @NamedQuery(name = "getAllHostKeys", query = "select hk from HostKey hk"),
        @NamedQuery(name = "getUnTaggedHostKeys", query = "select hk from HostKey hk where hk.syncStatus=?1"),
        @NamedQuery(name = "countUnTaggedHostKeys", query = "select count(hk) from HostKey hk where hk.syncStatus=?1")})
public class HostKey {
    // Primary key with no generator; it must be set before persist and identifies the host.
    @Id
    @Column(name = "host_uuid")
    private String hostUuid;

    @Column(name = "private_key")
    private String privateKey;

    @Column(name = "certificate")
    private String certificate;

    @Column(name = "thumbprint")
    private String thumbprint;

    @Column(name = "node_uuid")
    private String transportNodeUuid;

    // Free-form text that the UnTagged queries match by exact equality against the bound
    // parameter.
    @Column(name = "sync_status")
    private String syncStatus;

    public String getHostUuid() {
        return hostUuid;
    }

    public void setHostUuid(String hostUuid) {
        this.hostUuid = hostUuid;
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        this.privateKey = privateKey;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getThumbprint() {
        return thumbprint;
    }

    public void setThumbprint(String thumbprint) {
        this.thumbprint = thumbprint;
    }

    public String getTransportNodeUuid() {
        return transportNodeUuid;
    }

    public void setTransportNodeUuid(String transportNodeUuid) {
        this.transportNodeUuid = transportNodeUuid;
    }

    public void setSyncStatus(String value) {
        this.syncStatus = value;
    }

    public String getSyncStatus() {
        return this.syncStatus;
    }
}
