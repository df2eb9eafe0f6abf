/*
 * Serializable deployment scope bean: sets of clusters and networks plus a single datastore, each
 * given as BasicDomainObjectInfo, alongside a numeric id and revision.
 */
package com.vmware.vshield.vsm.si.dto.ui;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;
import java.util.Set;

public class UiServiceInstanceDeploymentScopeDto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * id and revision are primitive longs, so they read 0 until set, and an unset value cannot be
     * told apart from an explicit zero.
     */
    private long id;
    private long revision;
    /**
     * Clusters and networks may each hold several entries, while only one datastore is kept.
     */
    private Set<BasicDomainObjectInfo> cluster;
    private Set<BasicDomainObjectInfo> network;
    private BasicDomainObjectInfo datastore;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public Set<BasicDomainObjectInfo> getCluster() {
        return cluster;
    }

    public void setCluster(Set<BasicDomainObjectInfo> cluster) {
        this.cluster = cluster;
    }

    public Set<BasicDomainObjectInfo> getNetwork() {
        return network;
    }

    public void setNetwork(Set<BasicDomainObjectInfo> network) {
        this.network = network;
    }

    public BasicDomainObjectInfo getDatastore() {
        return datastore;
    }

    public void setDatastore(BasicDomainObjectInfo datastore) {
        this.datastore = datastore;
    }
}
