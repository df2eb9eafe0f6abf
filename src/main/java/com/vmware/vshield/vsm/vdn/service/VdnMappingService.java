/*
 * Declares the contract for configuring switches, each described by a VdsContext, and for mapping
 * clusters onto them. Contexts are looked up by switch id, by datacenter or all at once, and
 * mappings by cluster, by switch or all at once. Cluster preparation takes a ClusterMappingSpec
 * and returns a String, while unpreparation takes a force flag.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.ClusterMapping;
import com.vmware.vshield.vsm.vdn.model.ClusterMappingSpec;
import com.vmware.vshield.vsm.vdn.model.VdsContext;

import java.util.List;

public interface VdnMappingService {

    public abstract void configureSwitch(VdsContext vdsContext);

    public abstract void unconfigureSwitch(String switchId);

    /**
     * Unlike configureSwitch, this returns a VdsContext to the caller.
     */
    public abstract VdsContext reconfigureSwitch(VdsContext vdsContext);

    public abstract VdsContext getVdsContextById(String switchId);

    public abstract VdsContext getVdsContextByIdNoThrow(String switchId);

    public abstract List<VdsContext> getVdsContextByDatacenter(String datacenterId);

    public abstract List<VdsContext> getAllVdsContexts();

    public abstract ClusterMapping getMappingByCluster(String clusterId);

    public abstract ClusterMapping getMappingByClusterNoThrow(String clusterId);

    public abstract List<ClusterMapping> getMappingBySwitch(String switchId);

    public abstract List<ClusterMapping> getAllClusterMappings();

    public abstract String prepareCluster(String clusterId,
            ClusterMappingSpec clusterMappingSpec);

    public abstract String unprepareCluster(String clusterId, boolean force);

    public abstract List<String> prepareAllClusters();

    public abstract boolean isClusterPrepared(String clusterId);

    public abstract boolean isClusterInVdnScope(String clusterId);

}
