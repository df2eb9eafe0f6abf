package com.vmware.vshield.vsm.vdn.model;

/**
 * This is the data model mapping a cluster to its cluster mapping spec.
 */
public class ClusterMapping {
    /**
     * There is no validation; either field may be null until set.
     */
    private String clusterId;
    private ClusterMappingSpec mappingSpec;

    public String getClusterId() {
        return clusterId;
    }
    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }
    public ClusterMappingSpec getMappingSpec() {
        return mappingSpec;
    }
    public void setMappingSpec(ClusterMappingSpec mappingSpec) {
        this.mappingSpec = mappingSpec;
    }
}
