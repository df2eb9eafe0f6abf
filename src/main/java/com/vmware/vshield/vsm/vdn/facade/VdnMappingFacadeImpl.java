/*
 * Serves as the facade between callers and the VDN mapping layer for distributed switch contexts
 * and cluster-to-switch mappings. Switch and cluster configure, unconfigure, map and unmap
 * requests go to FabricIntegration as feature add or remove calls, while switch reconfiguration
 * and every read go through VdnMappingService, with results turned into DTOs by VdnDtoConverter
 * using the inventory facade. Before a switch DTO is handed on, a missing teaming policy is filled
 * in from the stored context or a default. The batch methods loop over request lists, and the
 * cluster batch gathers one job result per cluster instead of stopping at the first failure.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.UIExceptionUtil;
import com.vmware.vshield.vsm.vdn.dto.ClusterMappingDto;
import com.vmware.vshield.vsm.vdn.dto.ClusterMappingListDto;
import com.vmware.vshield.vsm.vdn.dto.ClusterMappingSpecDto;
import com.vmware.vshield.vsm.vdn.dto.JobIdsListDto;
import com.vmware.vshield.vsm.vdn.dto.VdnDtoConverter;
import com.vmware.vshield.vsm.vdn.dto.VdsContextDto;
import com.vmware.vshield.vsm.vdn.dto.VdsContextListDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiJobResultDto;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingPolicy;
import com.vmware.vshield.vsm.vdn.service.FabricIntegration;
import com.vmware.vshield.vsm.vdn.service.VdnMappingService;
import com.vmware.vshield.vsm.vdn.utils.VdnValidationUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("VdnMappingFacade")
public class VdnMappingFacadeImpl implements VdnMappingFacade {

    private static Logger logger = Logger.getLogger();

    /**
     * Service used for reconfiguring switches, for all read queries, for teaming policy lookup and
     * for preparing every cluster.
     */
    @Autowired
    private VdnMappingService vdnService;

    /**
     * Target of every add and remove feature request, keyed by switch or cluster object id.
     */
    @Autowired
    private FabricIntegration fabricIntegration;

    @Autowired
    private InventoryFacade inventoryFacade;

    @Autowired
    private UIExceptionUtil exceptionUtil;
    
    @Autowired
    private VdnValidationUtils vdnValidationUtil;


    VdnMappingFacadeImpl() {
    }

    @Override
    public void configureSwitch(VdsContextDto vdsContext) {
        List checkObjects = new ArrayList();
        checkObjects.add(vdsContext);
        // Validation runs on a one-element list holding the DTO before anything is sent to the
        // fabric.
        vdnValidationUtil.isValid(checkObjects);
        
        // The DTO passed on has its teaming policy already defaulted by the helper below, so the
        // fabric never receives a null policy.
        fabricIntegration.addFeature(vdsContext.getSwitchObj().getObjectId(),
               setVdsContextDtoTeamingPolicy(vdsContext));
    }

    @Override
    public void unconfigureSwitch(String switchId) {
        fabricIntegration.removeFeature(switchId);
    }
    
    /**
     * Fills in the teaming policy only when it is null and leaves any given value untouched. The
     * policy of the stored context for the same switch id is reused, and if no context exists
     * (ObjectNotFoundException) FAILOVER_ORDER is used, so a new switch with no policy ends up
     * with FAILOVER_ORDER. The DTO is changed in place and also returned, so calls can be chained.
     */
    private VdsContextDto setVdsContextDtoTeamingPolicy(VdsContextDto vdsContextDto){
        if(vdsContextDto.getTeamingPolicy() == null){
            BasicDomainObjectInfo switchObj = vdsContextDto.getSwitchObj();
            if (switchObj == null) {
               // The switch object and its id are required only on the defaulting path, since both
               // are needed for the lookup.
               throw new XvsException(ErrorCode.REQUIRED_PARAMETER_MISSING, "switch");
            }
            String switchId = switchObj.getObjectId();
            if (switchId == null) {
                throw new XvsException(ErrorCode.REQUIRED_PARAMETER_MISSING, "objectId");
            }
            String teamingPolicy = null;
            try {
                teamingPolicy =  vdnService.getVdsContextById(switchId).getTeamingPolicy().name();
            } catch (ObjectNotFoundException e) {
                teamingPolicy = VdsTeamingPolicy.FAILOVER_ORDER.name();
            }
           
            vdsContextDto.setTeamingPolicy(teamingPolicy);
        }
        return vdsContextDto;
    }

    @Override
    @Transactional
    public VdsContextDto reconfigureSwitch(VdsContextDto vdsContext) {
        // The policy is defaulted before conversion so the model object handed to the service
        // carries a policy; the service's returned context is what gets converted back.
        VdsContext aSwitch = vdnService.reconfigureSwitch(VdnDtoConverter
                .toVdsContext(setVdsContextDtoTeamingPolicy(vdsContext)));

        VdsContextDto aSwitchDto = VdnDtoConverter.toVdsContextDto(aSwitch,
                inventoryFacade);

        return aSwitchDto;
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public VdsContextDto getSwitchConfigurationsById(String switchId) {
        // Read methods require READ permission on the vdn.provision feature at the global root and
        // run in a transaction while the model is converted to DTOs.
        return VdnDtoConverter.toVdsContextDto(
                vdnService.getVdsContextById(switchId), inventoryFacade);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public VdsContextListDto getSwitchConfigurationsByDatacenter(
            String datacenterId) {
        return VdnDtoConverter.toVdsContextListDto(
                vdnService.getVdsContextByDatacenter(datacenterId),
                inventoryFacade);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public VdsContextListDto getAllSwitchConfigurations() {
        return VdnDtoConverter.toVdsContextListDto(
                vdnService.getAllVdsContexts(), inventoryFacade);
    }

    @Override
    public String mapVdnCluster(String clusterId, ClusterMappingSpecDto mappingSpec) {
        // Returns whatever id the fabric hands back for the add request;
        // configureClusterCollection stores it as the job id.
        return fabricIntegration.addFeature(clusterId, mappingSpec);
    }

    @Override
    public String unmapVdnCluster(String clusterId, String switchId) {
        // Only the cluster id is forwarded to the fabric.
        return fabricIntegration.removeFeature(clusterId);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public ClusterMappingDto getMappingByCluster(String clusterId) {
        return VdnDtoConverter.toClusterMappingDto(vdnService.getMappingByCluster(clusterId), inventoryFacade);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public ClusterMappingListDto getMappingBySwitch(String switchId) {
        return VdnDtoConverter.toClusterMappingListDto(vdnService.getMappingBySwitch(switchId), inventoryFacade);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
    public ClusterMappingListDto getAllClusterMappings() {
        return VdnDtoConverter.toClusterMappingListDto(vdnService.getAllClusterMappings(), inventoryFacade);
    }

    @Override
    public void configureSwitchCollection(VdsContextListDto configureSwitchList, VdsContextListDto updateSwitchList) {

        // admin wants to add these switches
        if (configureSwitchList != null && configureSwitchList.getSwitches() != null) {
            // New switches are configured one by one; an exception from any of them stops the
            // loop, and switches already configured stay configured.
            for (VdsContextDto vdsContext : configureSwitchList.getSwitches()) {
                configureSwitch(vdsContext);
            }
        }
        // admin wants to reconfigure these switches
        if (updateSwitchList != null && updateSwitchList.getSwitches() != null) {
            // An update is done as a remove followed by a fresh configure of the same switch id,
            // not as a call to reconfigureSwitch.
            for (VdsContextDto vdsContext : updateSwitchList.getSwitches()) {
                unconfigureSwitch(vdsContext.getSwitchObj().getObjectId());
                configureSwitch(vdsContext);
            }
        }
    }

    @Override
    public Collection<UiJobResultDto> configureClusterCollection(ClusterMappingListDto mapClusterList, ClusterMappingListDto unmapClusterList) {
        List<UiJobResultDto> jobResults = new ArrayList<UiJobResultDto>();
        
        // All map requests are checked for VLAN conflicts before any cluster is mapped, so a
        // conflict rejects the whole batch without starting any job.
        if (mapClusterList != null && mapClusterList.getMappings() != null) {
            
            HashMap<String,Integer> switchVlanMap = new HashMap<String, Integer>() ;
            
            for (ClusterMappingDto mapCluster : mapClusterList.getMappings()) {
                // check whether the same switch is requested with different VLAN IDs
                if (!switchVlanMap.containsKey(mapCluster.getMappingSpec().getSwitchObj()
                        .getObjectId())) {
                    switchVlanMap.put(mapCluster.getMappingSpec().getSwitchObj()
                            .getObjectId(), mapCluster.getMappingSpec().getVlanId());
                } else {
                    if(mapCluster.getMappingSpec().getVlanId() != -1 &&  switchVlanMap
                            .get(mapCluster.getMappingSpec().getSwitchObj().getObjectId()) != mapCluster.getMappingSpec().getVlanId())
                    {
                        logger.error(
                                "Only a single VLAN ID can be used.",
                                mapCluster.getMappingSpec().getSwitchObj().getObjectId(),
                                mapCluster.getMappingSpec().getVlanId());
                        throw new XvsException(ErrorCode.MULTIPLE_VLAN_ID_ERROR, mapCluster.getMappingSpec().getVlanId());
                    }
                }
            }
            for (ClusterMappingDto mapCluster : mapClusterList.getMappings()) {
                String jobId = null;
                String errorMessage = null;
                // A BaseException is caught for each cluster so the remaining clusters are still
                // mapped; the failed entry gets a null job id and the first message from the
                // exception info.
                try {
                    jobId = mapVdnCluster(mapCluster.getCluster().getObjectId(),
                            mapCluster.getMappingSpec());
                } catch (BaseException e) {
                    errorMessage = exceptionUtil.getExceptionInfo(e).get(0);
                }
                // One result per cluster keeps the order of the request, with all map results
                // before all unmap results.
                jobResults.add(new UiJobResultDto(mapCluster.getCluster(), jobId, errorMessage));
            }

        }
        if (unmapClusterList != null && unmapClusterList.getMappings() != null) {
            for (ClusterMappingDto unmapCluster : unmapClusterList.getMappings()) {
                String jobId = null;
                String errorMessage = null;
                try {
                    // The switch id from the mapping spec is read and passed along, so each unmap
                    // entry still needs a mapping spec with a switch object.
                    jobId = unmapVdnCluster(unmapCluster.getCluster().getObjectId(),
                            unmapCluster.getMappingSpec().getSwitchObj().getObjectId());
                } catch (BaseException e) {
                    errorMessage = exceptionUtil.getExceptionInfo(e).get(0);
                }
                jobResults.add(new UiJobResultDto(unmapCluster.getCluster(), jobId, errorMessage));
            }
        }

        return jobResults;
    }

    @Override
    public JobIdsListDto mapAllVdnClusters() {
        // The service prepares every cluster and returns its job ids, which are simply wrapped in
        // a DTO.
        List<String> jobIds = vdnService.prepareAllClusters();
        JobIdsListDto jobIdsList = new JobIdsListDto();
        jobIdsList.setJobIds(jobIds);
        return jobIdsList;
    }
}
