package com.vmware.vshield.vsm.nwfabric.facade;

import com.vmware.vshield.vsm.nwfabric.dto.NetworkFabricClusterConfigDto;
import com.vmware.vshield.vsm.nwfabric.dto.NetworkFabricHostConfigDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * {@link NetworkFabricConfigFacade} interface used to define Server-side interface for Network Fabric Configuration module.
 * This interface defines remote facade for UI to get and set Network Fabric configuration data.
 */
@RemotingDestination
public interface NetworkFabricConfigFacade {

    /**
     * Configure network fabric parameters for a cluster
     * @param clusterId Input cluster Id
     * @param clusterConfig Nw Fabric related parameters for this cluster
     * @return result string
     */
    public String configureCluster(String clusterId, NetworkFabricClusterConfigDto clusterConfig);

    /**
     * Query Network fabric parameters for a cluster with input clusterId
     * @param clusterId Input cluster id
     * @return data structure representing Cluster related Nw Fabric configuration
     */
    public NetworkFabricClusterConfigDto queryClusterConfig(String clusterId);

    /**
     * Delete network fabric parameters for a cluster with given cluster id.
     * @param clusterId Cluster Id
     * @return result string
     */
    public String deleteClusterConfig(String clusterId);

    /**
     * Configure network fabric parameters for a host.
     * @param hostId Input host managed object id
     * @param hostConfig Input nw fabric data for a host
     * @return result string
     */
    public String configureHost(String hostId, NetworkFabricHostConfigDto hostConfig);

    /**
     * Query Host managed object id for nw fabric related parameters.
     * @param hostId Input host MoID string
     * @return data structure representing the Host related NW fabric configuration.
     */
    public NetworkFabricHostConfigDto queryHostConfig(String hostId);

    /**
     * Delete network fabric related parameters for a host with given host id.
     * @param hostId
     * @return result string
     */
    public String deleteHostConfig(String hostId);
}
