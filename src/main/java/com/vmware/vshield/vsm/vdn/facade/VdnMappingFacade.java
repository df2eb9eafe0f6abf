package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.vdn.dto.ClusterMappingDto;
import com.vmware.vshield.vsm.vdn.dto.ClusterMappingListDto;
import com.vmware.vshield.vsm.vdn.dto.ClusterMappingSpecDto;
import com.vmware.vshield.vsm.vdn.dto.JobIdsListDto;
import com.vmware.vshield.vsm.vdn.dto.VdsContextDto;
import com.vmware.vshield.vsm.vdn.dto.VdsContextListDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiJobResultDto;

import java.util.Collection;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Web service interface for VDN Switch and VDN Cluster mapping related APIs.
 */
@RemotingDestination
public interface VdnMappingFacade {
    
    /********************************************************
     **
     ** switch configurations related APIs. 
     **
     ********************************************************/

    /**
     * This operation adds a VDN switch configuration using a switch-context.
     * @param switchContext Vds context {@link VdsContextDto}. 
     */
    void configureSwitch(VdsContextDto switchContext);
    
    /**
     * This operation removes a VDN switch configuration that is specified with a switch ID. 
     * @param switchId Identifier of the switch. {@link String}.
     */
    void unconfigureSwitch(String switchId);
    
    /**
     * This operation modifies a VDN switch configuration using a switch-context.
     * @param switchContext VDS context {@link VdsContextDto}.
     * @return Vds context {@link VdsContextDto}.
     */
    VdsContextDto reconfigureSwitch(VdsContextDto switchContext);
    
    /**
     * This operation retrieves a VDN switch configuration that is specified with a switch ID.
     * @param switchId Identifier of the VDS. {@link String}
     * @return Vds context {@link VdsContextDto}.
     */
    VdsContextDto getSwitchConfigurationsById(String switchId);
    
    /**
     * This operation retrieves the switch configurations in a datacenter that is specified with a datacenter ID.
     * The response contains a list of switch configurations {@link VdsContextListDto}.
     * @param datacenterId Identifier of the Datacenter. {@link String}
     * @return Vds context list {@link VdsContextListDto}.
     */
    VdsContextListDto getSwitchConfigurationsByDatacenter(String datacenterId);
    
    /**
     * This operation retrieves all the VDN switch configurations. 
     * The response contains a list of all the switch configurations {@link VdsContextListDto}.
     * @return Vds context list {@link VdsContextListDto}.
     */
    VdsContextListDto getAllSwitchConfigurations();

    /********************************************************
     **
     ** VDN cluster mapping related APIs. 
     **
     ********************************************************/
    
    /**
     * This operation maps a cluster that is specified with a cluster ID to a VDN switch. 
     * The switch to be mapped is specified in the mapping spec with Switch ID.
     * @param clusterId Identifier of the cluster to be mapped. {@link String}.
     * @param mappingSpec Cluster mapping spec {@link ClusterMappingSpecDto}.
     * @return JobId of the map cluster operation. {@link String}.
     */
    String mapVdnCluster(String clusterId, ClusterMappingSpecDto mappingSpec);

    /**
     * This operation unmaps a cluster specified with a cluster ID that is specified from a VDN Switch. 
     * The VDN Switch is specified with a switch ID.
     * @param clusterId Identifier of a cluster. {@link String}.
     * @param switchId Identifier of the VDS. {@link String}.
     * @return JobId of the unmap cluster operation. {@link String}.
     */
    String unmapVdnCluster(String clusterId, String switchId);
    
    
    /**
     * This operation retrieves the mapping of a cluster that is specified with a cluster ID. 
     * The response contains the VDN Switch mapped to the specified cluster.
     * @param clusterId Identifier of the cluster. {@link String}
     * @return Cluster mapping dto {@link ClusterMappingDto}.
     */
    ClusterMappingDto getMappingByCluster(String clusterId);
    
    /**
     * This operation retrieves all the cluster mappings of a VDN switch that is specified with a switch ID. 
     * The response contains a list of all the mapped clusters.
     * @param switchId Identifier of a VDS. {@link String}
     * @return Cluster mapping list dto {@link ClusterMappingListDto}.
     */
    ClusterMappingListDto getMappingBySwitch(String switchId);

    /**
     * This operation retrieves a list of all the cluster mappings in the VDN switches.
     * @return Cluster mapping list dto {@link ClusterMappingListDto}.
     */
    ClusterMappingListDto getAllClusterMappings();
    
    /********************************************************
     **
     ** Bulk APIs. 
     **
     ********************************************************/

    /**
     * This operation updates all the switch configurations at one time. 
     * Upon successful invocation, a platform task will be scheduled.
     * @param newSwitchContextList Vds context list {@link VdsContextListDto}.
     * @param oldSwitchContextList Vds context list {@link VdsContextListDto}.
     */
    void configureSwitchCollection(VdsContextListDto newSwitchContextList, VdsContextListDto oldSwitchContextList);
    
    /**
     * This operation updates all the cluster mappings for certain VDN Switches at one time.
     * Upon successful invocation, a response is returned immediately with a collection of DTOs. 
     * The response contains jobId of the remaining clusters.
     * @param newClusterMappingList Cluster mapping list dto {@link ClusterMappingListDto}.
     * @param oldClusterMappingList Cluster mapping list dto {@link ClusterMappingListDto}.
     * @return UiJobResultDto collection.
     */
    Collection<UiJobResultDto> configureClusterCollection(ClusterMappingListDto newClusterMappingList, ClusterMappingListDto oldClusterMappingList);
    
    /**
     * This operation maps all VDN clusters to VDN switches.
     * @return JobIdsList Dto {@link JobIdsListDto}.
     */
    JobIdsListDto mapAllVdnClusters();
}
