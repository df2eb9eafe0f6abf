/*
 * XStream-mapped description of where a service instance is deployed. It names the clusters,
 * resource pool, data and management networks, datastore, and runtime NIC info. Each member is a
 * plain field with a getter and setter and no checks.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * The DTO object used when passing it the XStream
 * 
 */
@XStreamAlias("serviceInstanceDeploymentScope")
public class ServiceInstanceDeploymentScopeDto implements Serializable {
	private static final long serialVersionUID = 1L;
    /**
     * Primitive id and the revision below read 0 until set.
     */
    private long id; 
    private long revision; 
    /**
     * Held as a set, so a cluster id listed twice is kept once. The set stays null until it is
     * assigned.
     */
    private Set<String> clusters;
    /**
     * A single resource pool per scope, unlike the clusters, which form a set.
     */
    private String resourcePool;
    /**
     * A set of data networks, while the management network below is a single string.
     */
    private Set<String> dataNetworks;
    private String mgmtNetwork;
    /**
     * A single datastore per scope.
     */
    private String datastore;
    /**
     * Ordered list of runtime NIC info entries that keeps duplicates. It is null until set.
     */
    private List<ServiceInstanceRuntimeNicInfoDto> nics;
    
    /**
     * Explicit no-argument constructor, which leaves all fields at their defaults.
     */
    public ServiceInstanceDeploymentScopeDto() {
    }
    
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

    public Set<String> getClusters() {
        return clusters;
    }

    public void setClusters(Set<String> clusters) {
        this.clusters = clusters;
    }

    public String getResourcePool() {
        return this.resourcePool;
    }
    
    public void setResourcePool(String pool) {
        this.resourcePool = pool;
    }

    public Set<String> getDataNetworks() {
        return this.dataNetworks;
    }
    
    public void setDataNetworks(Set<String> dataNetworks) {
        this.dataNetworks = dataNetworks;
    }
    
    public String getMgmtNetwork() {
        return this.mgmtNetwork;
    }
    
    public void setMgmtNetwork(String mgmtNetwork) {
        this.mgmtNetwork = mgmtNetwork;
    }

    public String getDatastore() {
        return this.datastore;
    }
    
    public void setDatastore(String datastore) {
        this.datastore = datastore;
    }

    public List<ServiceInstanceRuntimeNicInfoDto> getNics() {
        return nics;
    }

    public void setNics(List<ServiceInstanceRuntimeNicInfoDto> nics) {
        this.nics = nics;
    }
}
