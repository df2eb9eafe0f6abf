/*
 * Spring service bean that answers the remote UI calls for per-cluster and per-host network fabric
 * configuration by handing them to NetworkFabricConfigService. Configure calls convert the
 * incoming DTO with NwFabricDtoConverter before the service sees it. Query calls run the converter
 * the other way on the service result. Delete calls go straight to the service. Query and delete
 * pass the resource type as the simple name of the vSphere binding class, so cluster and host
 * requests differ by that string.
 */
package com.vmware.vshield.vsm.nwfabric.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vshield.vsm.nwfabric.dto.NetworkFabricClusterConfigDto;
import com.vmware.vshield.vsm.nwfabric.dto.NetworkFabricHostConfigDto;
import com.vmware.vshield.vsm.nwfabric.dto.NwFabricDtoConverter;
import com.vmware.vshield.vsm.nwfabric.facade.NetworkFabricConfigFacade;
import com.vmware.vshield.vsm.nwfabric.service.NetworkFabricConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * {@link NetworkFabricConfigFacadeImpl} implementation of {@link NetworkFabricConfigFacade} interface.
 *
 */
@Service("NetworkFabricConfigFacade")
public class NetworkFabricConfigFacadeImpl implements NetworkFabricConfigFacade {

    /**
     * Both dependencies are filled by Spring field injection, so the class works only as a
     * Spring-managed bean; built with new, every method would fail on a null field.
     */
    @Autowired
    private NetworkFabricConfigService service;

    @Autowired
    private NwFabricDtoConverter dtoConverter;

    private static Logger logger = Logger.getLogger();
    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.nwfabric.facade.NetworkFabricConfigFacade#configureCluster(String, NetworkFabricClusterConfigDto)
     */
    @Override
    public String configureCluster(String clusterId,
                                   NetworkFabricClusterConfigDto clusterConfig) {
        // The payload is logged through its toString, so whatever that method prints from the DTO
        // reaches the info log.
        logger.info("configureCluster called for {} with payload {}.",  clusterId, clusterConfig);
        return service.configure(dtoConverter.toNetworkFabricConfig(clusterId, clusterConfig));
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.nwfabric.facade.NetworkFabricConfigFacade#queryClusterConfig(java.lang.String)
     */
    @Override
    public NetworkFabricClusterConfigDto queryClusterConfig(String clusterId) {
        logger.info("queryClusterConfig called for {}", clusterId);
        // The type string here is "ClusterComputeResource", while queryHostConfig passes
        // "HostSystem". The same id queried through the other method therefore reaches the service
        // with a different type.
        return dtoConverter.toNetworkFabricClusterConfigDto(service.queryConfig(clusterId, ClusterComputeResource.class.getSimpleName()));
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.nwfabric.facade.NetworkFabricConfigFacade#deleteClusterConfig(java.lang.String)
     */
    @Override
    public String deleteClusterConfig(String clusterId) {
        logger.info("deleteClusterConfig called for {}",  clusterId);
        return service.deleteConfig(clusterId, ClusterComputeResource.class.getSimpleName());
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.nwfabric.facade.NetworkFabricConfigFacade#configureHost(String, NetworkFabricHostConfigDto)
     */
    @Override
    public String configureHost(String hostId, NetworkFabricHostConfigDto hostConfig) {
        logger.info("configureHost called for {} with payload {}.", hostId, hostConfig);
        // The only difference from configureCluster is the DTO's static type, which selects a
        // different converter overload; no type string is passed on this path.
        return service.configure(dtoConverter.toNetworkFabricConfig(hostId, hostConfig));
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.nwfabric.facade.NetworkFabricConfigFacade#queryHostConfig(java.lang.String)
     */
    @Override
    public NetworkFabricHostConfigDto queryHostConfig(String hostId) {
        logger.info("queryHostConfig called for {}", hostId);
        return dtoConverter.toNetworkFabricHostConfigDto(service.queryConfig(hostId, HostSystem.class.getSimpleName()));
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.nwfabric.facade.NetworkFabricConfigFacade#deleteHostConfig(java.lang.String)
     */
    @Override
    public String deleteHostConfig(String hostId) {
        logger.info("deleteHostConfig called for {}",  hostId);
        return service.deleteConfig(hostId, HostSystem.class.getSimpleName());
    }
}
