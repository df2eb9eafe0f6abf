/*
 * Contract for managing PtepCluster records: create, list with or without host details, look one
 * up without arguments or by moid, collect all member host ids, update with optional event
 * generation, and delete by moid.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.PtepCluster;

import java.util.List;
import java.util.Set;

public interface PtepService {

    public PtepCluster createPtepCluster(PtepCluster ptepCluster);

    public List<PtepCluster> getAllPtepClustersWithoutHosts();

    public List<PtepCluster> getAllPtepClustersWithHosts();

    public PtepCluster getPtepCluster();

    public Set<String> getAllPtepClusterHostIds();

    public PtepCluster getPtepClusterByMoid(String moid);

    public PtepCluster updatePtepCluster(PtepCluster PtepCluster);
    
    public PtepCluster updatePtepCluster(PtepCluster ptepCluster, boolean eventGeneration);

    public void deletePtepClusterByMoid(String moid);

}
