/*
 * Serves as the Spring facade between DTO-based callers and the network preparation service,
 * turning feature requests and status queries into service calls and DTO results. Add, modify and
 * sync first fill in a missing VDS teaming policy on each config spec, then convert the DTO and
 * delegate. Add, remove and modify also raise a thread-context flag and clear it in a finally
 * block. Status queries go through doGetStatus or doGetStatusWithoutAlarms, which pair
 * per-resource statuses with the feature catalog grouped by id. The version checks compare each
 * host's hostPrep feature version against a dotted minimum, either directly or for the hosts of a
 * cluster.
 */
package com.vmware.vshield.vsm.nwfabric.facade.impl;

import com.lorsario.em.ui.common.ThreadLocalContext;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.license.service.LicenseService;
import com.vmware.vshield.vsm.nwfabric.dto.FeatureConfigDto;
import com.vmware.vshield.vsm.nwfabric.dto.FeatureIdListDto;
import com.vmware.vshield.vsm.nwfabric.dto.FeatureInfoListDto;
import com.vmware.vshield.vsm.nwfabric.dto.FeatureStatusDto;
import com.vmware.vshield.vsm.nwfabric.dto.NwFabricDtoConverter;
import com.vmware.vshield.vsm.nwfabric.dto.ResourceConfigDto;
import com.vmware.vshield.vsm.nwfabric.dto.ResourceIdListDto;
import com.vmware.vshield.vsm.nwfabric.dto.ResourceStatusDto;
import com.vmware.vshield.vsm.nwfabric.dto.ResourceStatusListDto;
import com.vmware.vshield.vsm.nwfabric.facade.NetworkPrepFacade;
import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;
import com.vmware.vshield.vsm.nwfabric.model.FeatureInfo;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.NetworkPrepService;
import com.vmware.vshield.vsm.nwfabric.service.impl.NetworkFabricMetaInfo;
import com.vmware.vshield.vsm.utils.DottedDecimalValue;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.dto.VdsContextDto;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingPolicy;
import com.vmware.vshield.vsm.vdn.service.VdnMappingService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("NetworkPrepFacade")
public class NetworkPrepFacadeImpl implements NetworkPrepFacade {

    private static Logger             logger = Logger.getLogger();

    /**
     * Runs the feature operations and supplies both per-resource statuses and the feature catalog;
     * every status path below calls it once for each.
     */
    @Autowired
    private NetworkPrepService        prepService;

    /**
     * Converts feature config DTOs into FeatureConfig models, and status and feature models back
     * into DTOs.
     */
    @Autowired
    private NwFabricDtoConverter      dtoConverter;

    /**
     * Resolves ids to managed entities, lists all cluster ids, and lists the hosts contained in a
     * cluster.
     */
    @Autowired
    private InventoryService          inventoryService;

    /**
     * Consulted only by addFeature and modifyFeature, which refuse to run when the AV-only license
     * is assigned.
     */
    @Autowired
    private LicenseService           licenseService;

    @Autowired
    private NetworkFabricMetaInfo    metaInfo;
    
    /**
     * Looked up by switch id to copy an existing VDS context's teaming policy into incoming config
     * specs that lack one.
     */
    @Autowired
    private VdnMappingService        vdnService;

    /**
     * Checks whether the resource type is a cluster
     * @param resourceType
     */
    private void checkIsClusterComputeResource(String resourceType) {

        // Accepts the literal "clusters" in any case before trying the type-binding lookup, so
        // "Clusters" passes without being a known object type name; a null resourceType fails here
        // with a NullPointerException.
        if (resourceType.equalsIgnoreCase("clusters")) {
            return;
        }

        VimObjectTypeBinding objectBinding = VimObjectTypeBinding.getByObjectTypeName(resourceType);

        if (VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.equals(objectBinding)) {
            return;
        }

        // Any other type, including one the binding lookup does not recognise, is rejected with
        // "clusters" named as the expected value.
        throw new InvalidArgumentException(resourceType, "resourceType",
                "clusters");

    }
    
    /**
     * Mutates the given DTO in place and returns the same instance. Only VdsContextDto specs with
     * no teaming policy are changed: the switch object and its id are required, the policy is
     * copied from the VDS context stored for that switch, and FAILOVER_ORDER is used when no
     * context is found. Specs of other types and specs that already carry a policy are left as
     * they are.
     */
    private FeatureConfigDto setFeatureConfigDtoTeamingPolicy(FeatureConfigDto featureConfigDto) {
        
        for(ResourceConfigDto resourceConfigDto: featureConfigDto.getResourceConfigs()){
            if(resourceConfigDto.getConfigSpec() instanceof VdsContextDto){
                VdsContextDto vdsContextDto = (VdsContextDto)resourceConfigDto.getConfigSpec();
                if(vdsContextDto.getTeamingPolicy() == null){
                    BasicDomainObjectInfo switchObj = vdsContextDto.getSwitchObj();
                    if(switchObj == null){
                        // A VDS spec without a policy must name its switch so the stored context
                        // can be looked up; the call fails before anything is converted or
                        // delegated.
                        throw new XvsException(ErrorCode.REQUIRED_PARAMETER_MISSING, "switch");
                    }
                    String switchId = switchObj.getObjectId();
                    if(switchId == null){
                        throw new XvsException(ErrorCode.REQUIRED_PARAMETER_MISSING, "objectId");
                    }
                    String teamingPolicy = null;
                    try{
                        // Only ObjectNotFoundException is turned into the default; any other
                        // failure from the lookup propagates out of the caller.
                        teamingPolicy = vdnService.getVdsContextById(switchId).getTeamingPolicy().name();
                    }
                    catch(ObjectNotFoundException e){
                        teamingPolicy = VdsTeamingPolicy.FAILOVER_ORDER.name();
                    }
                    vdsContextDto.setTeamingPolicy(teamingPolicy);
                    resourceConfigDto.setConfigSpec(vdsContextDto);
                }
           }
        }

        return featureConfigDto;
    }
    
    @Override
    public String addFeature(FeatureConfigDto featureConfigDto) {
        try {
            // The flag is set first and cleared in finally, so it is reset whether the call
            // returns, fails in conversion, or is rejected by the license check below.
            ThreadLocalContext.setHostPrepViaFacadeOrRest(true);
            logger.info("addFeature called {}.", featureConfigDto);
            // Checked before conversion, so with an AV-only license nothing is converted or passed
            // to the prep service.
            if (licenseService.isAVOnlyLicenseAssigned()) {
                logger.error("Fabric Install Operation is not allowed by the AVOnly license");
                throw new OperationNotPermittedException(ErrorCode.OPERATION_DISABLED_BY_APPLIED_LICENSE);
            }
            // Defaulting the teaming policy before conversion means the converter always sees a
            // policy on VDS specs, unless a required switch field is missing and the call throws.
            FeatureConfig featureConfig = dtoConverter.getFeatureConfig(setFeatureConfigDtoTeamingPolicy(featureConfigDto));
            return prepService.addFeature(featureConfig);
         } finally {
            ThreadLocalContext.clearHostPrepViaFacadeOrRest();
         }
    }

    @Override
    public String removeFeature(FeatureConfigDto featureConfigDto) {
        try {
            // Removal uses its own unprep flag, has no license gate and does not default the
            // teaming policy; the DTO is converted as given.
            ThreadLocalContext.setHostUnPrepViaFacadeOrRest(true);
            logger.info("removeFeature called {}.", featureConfigDto);
            FeatureConfig featureConfig = dtoConverter.getFeatureConfig(featureConfigDto);
            return prepService.removeFeature(featureConfig);
        } finally {
            ThreadLocalContext.clearHostUnPrepViaFacadeOrRest();
        }
    }

    @Override
    public String modifyFeature(FeatureConfigDto featureConfigDto) {
        try {
            logger.info("modifyFeature called {}.", featureConfigDto);
            // The flag is raised after the log line but before the license check, and the finally
            // block clears it on every exit path.
            ThreadLocalContext.setHostUpgradePrepViaFacadeOrRest(true);
            if (licenseService.isAVOnlyLicenseAssigned()) {
                logger.error("Fabric Upgrade Operation is not allowed by the AVOnly license");
                throw new OperationNotPermittedException(ErrorCode.OPERATION_DISABLED_BY_APPLIED_LICENSE);
            }
            FeatureConfig featureConfig = dtoConverter.getFeatureConfig(setFeatureConfigDtoTeamingPolicy(featureConfigDto));
            return prepService.modifyFeature(featureConfig);
        } finally {
            ThreadLocalContext.clearHostUpgradePrepViaFacadeOrRest();
        }
    }

    @Override
    public String syncFeature(FeatureConfigDto featureConfigDto) {
        // Sync fills in teaming policies like add and modify, but sets no thread-context flag and
        // has no license gate.
        logger.info("syncFeature called {}.", featureConfigDto);
        FeatureConfig featureConfig = dtoConverter.getFeatureConfig(setFeatureConfigDtoTeamingPolicy(featureConfigDto));
        return prepService.syncFeature(featureConfig);
    }

    @Override
    public String resolveIssues(String resourceId, FeatureIdListDto feature) {
        // A null feature list DTO is passed down as a null list; what that means is left to the
        // prep service.
        String jobId = prepService.resolveIssues(resourceId, feature != null ? feature.getFeatures()
                : null);
        return jobId;
    }

    @Override
    public FeatureInfoListDto getFeatures() {
        List<FeatureInfo> featureInfos = prepService.getFeatures();
        FeatureInfoListDto featureInfosDto = dtoConverter.getFeatureInfosDto(featureInfos);
        return featureInfosDto;
    }

    @Override
    public ResourceStatusListDto getStatus(ResourceIdListDto resources) {
        // The resources DTO must be non-null; its id list is passed straight to the
        // alarm-inclusive status path.
        ResourceStatusListDto resourcesStatusDto = doGetStatus(resources.getResourceIds());
        return resourcesStatusDto;
    }
    
    @Override
    public ResourceStatusListDto getStatusWithoutAlarms(ResourceIdListDto resources) {
        ResourceStatusListDto resourcesStatusDto = doGetStatusWithoutAlarms(resources.getResourceIds());
        return resourcesStatusDto;
    }


    @Override
    public ResourceStatusListDto getChildResourceStatus(String parentResourceId) {
        // getChildResourceIds throws IllegalArgumentException unless the parent is a cluster; the
        // host ids are copied into a list because the status path takes a List.
        Collection<String> hostIds = getChildResourceIds(parentResourceId);
        ResourceStatusListDto resourcesStatusDto = doGetStatus(new ArrayList<String>(hostIds));
        return resourcesStatusDto;
    }

    /**
     * Builds one status entry per host contained in the parent, straight from inventory and
     * without calling the prep service; each entry carries the host identity and an empty feature
     * status list. Used by the eligible-resource methods when hostPrep is reported as not
     * installed.
     */
    public ResourceStatusListDto getChildResourceStatusFromInventory(String parentResourceId) {
        ResourceStatusListDto resourcesStatusDto = new ResourceStatusListDto();
        Collection<? extends HostSystem> hosts = inventoryService.getContainedHosts(parentResourceId);
        List<ResourceStatusDto> resourceDtoList = new ArrayList<ResourceStatusDto>();
        for (HostSystem host : hosts) {
            ResourceStatusDto resourceStatusDto = new ResourceStatusDto();
            BasicDomainObjectInfo resource = convertHostToBDOI(host);
            resourceStatusDto.setResource(resource);
            List<FeatureStatusDto> featureStatuses = new ArrayList<FeatureStatusDto>();
            resourceStatusDto.setFeatureStatuses(featureStatuses);
            resourceDtoList.add(resourceStatusDto);
        }
        resourcesStatusDto.setStatuses(resourceDtoList);
        return resourcesStatusDto;
    }

    /**
     * Copies id, name and object type name from the host; a null host yields null rather than an
     * empty object.
     */
    private BasicDomainObjectInfo convertHostToBDOI(HostSystem host) {
        BasicDomainObjectInfo bdoi = null;
        if (host != null) {
            bdoi = new BasicDomainObjectInfo();
            bdoi.setObjectId(host.getId());
            bdoi.setName(host.getName());
            String objectTypeName = host.getObjectType().getName();
            bdoi.setObjectTypeName(objectTypeName);
        }

        return bdoi;
    }
    
    @Override
    public ResourceStatusListDto getChildResourceStatusWithoutAlarms(String parentResourceId) {
        // Same cluster check and host listing as getChildResourceStatus, but statuses come from
        // the alarm-free service call.
        Collection<String> hostIds = getChildResourceIds(parentResourceId);
        ResourceStatusListDto resourcesStatusDto = doGetStatusWithoutAlarms(new ArrayList<String>(hostIds));
        return resourcesStatusDto;
    }


    @Override
    public ResourceStatusListDto getEligibleResourceStatus(String resourceType) {
        // Validation only concerns the type string; the statuses returned cover every cluster id
        // in inventory.
        checkIsClusterComputeResource(resourceType);
        Collection<String> clusterIds = inventoryService.findAllIds(ClusterComputeResource.class);
        ResourceStatusListDto resourcesStatusDto = doGetStatus(new ArrayList<String>(clusterIds));
        return resourcesStatusDto;
    }
    
    @Override
    public ResourceStatusListDto getEligibleResourceStatusWithoutAlarms(String resourceType) {
        checkIsClusterComputeResource(resourceType);
        Collection<String> clusterIds = inventoryService.findAllIds(ClusterComputeResource.class);
        ResourceStatusListDto resourcesStatusDto = doGetStatusWithoutAlarms(new ArrayList<String>(clusterIds));
        return resourcesStatusDto;
    }

    /**
     * Returns the status of every cluster, and for each cluster whose id is in expandedClusterIds
     * also attaches child host statuses under its hostPrep feature. expandedClusterIds must be
     * non-null; clusters not listed get no child resource.
     */
    @Override
    public ResourceStatusListDto getEligibleResourceStatus(List<String> expandedClusterIds,
            String resourceType) {
        
    	checkIsClusterComputeResource(resourceType);
       
        Collection<String> clusterIds = inventoryService.findAllIds(ClusterComputeResource.class);
        ResourceStatusListDto resourcesStatusDto = doGetStatus(new ArrayList<String>(clusterIds));

        for (ResourceStatusDto resourceStatus : resourcesStatusDto.getStatuses()) {

            if (expandedClusterIds.contains(resourceStatus.getResource().getObjectId())) {
                for (FeatureStatusDto featureStatusDto : resourceStatus.getFeatureStatuses()) {
                    if (featureStatusDto.getFeatureId().equals("com.vmware.vshield.vsm.nwfabric.hostPrep")) {
                        ResourceStatusListDto childResourceStatus = null;
                        // hostPrep status may be green/unknown while the hosts are still
                        // not prepared. Get child host statuses from inventory then.
                        if (!featureStatusDto.isInstalled()
                                && (featureStatusDto.getStatus() == null
                                        || featureStatusDto.getStatus().equalsIgnoreCase(
                                                Status.GREEN.name()) || featureStatusDto
                                        .getStatus().equalsIgnoreCase(Status.UNKNOWN.name()))) {
                            childResourceStatus = getChildResourceStatusFromInventory(resourceStatus
                                    .getResource().getObjectId());

                        } else {
                            childResourceStatus = getChildResourceStatus(resourceStatus.getResource()
                                    .getObjectId());
                        }

                        resourceStatus.setChildResource(childResourceStatus);
                    }
                }
            }

        }
        return resourcesStatusDto;
    }

    /**
     * Works on the single given resource id instead of all clusters and has no expanded-ids
     * filter, so the resource always gets its hostPrep children attached. The id itself is only
     * checked as a cluster when the alarm-free child branch calls getChildResourceIds.
     */
    @Override
    public ResourceStatusListDto getEligibleResourceStatusWithoutAlarms(String resourceId, String resourceType) {
        
    	checkIsClusterComputeResource(resourceType);
       
        ArrayList<String> clusterIds = new ArrayList<String>();
        clusterIds.add(resourceId);
        ResourceStatusListDto resourcesStatusDto = doGetStatusWithoutAlarms(clusterIds);
        
        for (ResourceStatusDto resourceStatus : resourcesStatusDto.getStatuses()) {

                for (FeatureStatusDto featureStatusDto : resourceStatus.getFeatureStatuses()) {
                    if (featureStatusDto.getFeatureId().equals("com.vmware.vshield.vsm.nwfabric.hostPrep")) {
                        ResourceStatusListDto childResourceStatus = null;
                        // hostPrep status may be green/unknown while the hosts are still
                        // not prepared. Get child host statuses from inventory then.
                        if (!featureStatusDto.isInstalled()
                                && (featureStatusDto.getStatus() == null
                                        || featureStatusDto.getStatus().equalsIgnoreCase(
                                                Status.GREEN.name()) || featureStatusDto
                                        .getStatus().equalsIgnoreCase(Status.UNKNOWN.name()))) {
                            childResourceStatus = getChildResourceStatusFromInventory(resourceStatus
                                    .getResource().getObjectId());

                        } else {
                            // Child statuses here also come from the alarm-free path, matching the
                            // parent query.
                            childResourceStatus = getChildResourceStatusWithoutAlarms(resourceStatus.getResource()
                                    .getObjectId());
                        }

                        resourceStatus.setChildResource(childResourceStatus);
                    }
                }
            

        }
        return resourcesStatusDto;
    }
    
    /**
     * Alarm-free counterpart of the list-based getEligibleResourceStatus: all clusters come from
     * inventory, only those in expandedClusterIds get children, and both parent and child statuses
     * skip alarms.
     */
    @Override
    public ResourceStatusListDto getEligibleResourceStatusWithoutAlarms(List<String> expandedClusterIds,
            String resourceType) {
    	
        checkIsClusterComputeResource(resourceType);
    	
        Collection<String> clusterIds = inventoryService.findAllIds(ClusterComputeResource.class);
        ResourceStatusListDto resourcesStatusDto = doGetStatusWithoutAlarms(new ArrayList<String>(clusterIds));
        
        for (ResourceStatusDto resourceStatus : resourcesStatusDto.getStatuses()) {

            if (expandedClusterIds.contains(resourceStatus.getResource().getObjectId())) {
                 for (FeatureStatusDto featureStatusDto : resourceStatus.getFeatureStatuses()) {
                    if (featureStatusDto.getFeatureId().equals("com.vmware.vshield.vsm.nwfabric.hostPrep")) {
                        ResourceStatusListDto childResourceStatus = null;
                        // hostPrep status may be green/unknown while the hosts are still
                        // not prepared. Get child host statuses from inventory then.
                        if (!featureStatusDto.isInstalled()
                                && (featureStatusDto.getStatus() == null
                                        || featureStatusDto.getStatus().equalsIgnoreCase(
                                                Status.GREEN.name()) || featureStatusDto
                                        .getStatus().equalsIgnoreCase(Status.UNKNOWN.name()))) {
                            childResourceStatus = getChildResourceStatusFromInventory(resourceStatus
                                    .getResource().getObjectId());

                        } else {
                            childResourceStatus = getChildResourceStatusWithoutAlarms(resourceStatus.getResource()
                                    .getObjectId());
                        }

                        resourceStatus.setChildResource(childResourceStatus);
                    }
                }
            }

        }
        return resourcesStatusDto;
    }
    
    @Override
    public boolean isHostNwFabricAtOrAboveVersion(Collection<String> hostIds, String version) {
        // Defaults to the alarm-inclusive status path.
        return isHostNwFabricAtOrAboveVersion(hostIds, version, false);
    }
    
    /**
     * Returns true only when every given host has a hostPrep feature whose version is at or above
     * the minimum. Order of checks: parse the minimum, reject a null or empty host collection,
     * require every id to resolve to a host, fetch statuses, then return false on the first
     * hostPrep version that is empty or lower, and finally return false if fewer hosts reported a
     * hostPrep version than were supplied.
     */
    @Override
    public boolean isHostNwFabricAtOrAboveVersion(Collection<String> hosts, String version, boolean skipAlarms) {
        logger.debug("Checking if Fabric version is >= {} for given hosts {}", version, hosts);

        DottedDecimalValue expectedFabricVersion;
        try
        {
            // The minimum is parsed before the hosts are checked, so a malformed version is
            // reported even when the host collection is null or empty.
            expectedFabricVersion = DottedDecimalValue.parseValue(version);
        }
        catch (NumberFormatException e)
        {
            logger.error("Hosts [{}] have legacy network fabric version installed.", hosts);
            throw new InvalidArgumentException(ErrorCode.VXLAN_TSAM_NOT_SUPPORTED_HOST_FABRIC_VERSION,
                                               new Object[] { hosts });
        }
        
        if (hosts == null || hosts.isEmpty()) {
            throw new InvalidArgumentException(hosts, "hosts", "Non-Null and Non-Empty.");
        }

        for (String resourceId : hosts) {

            //verify that a hostId is provided
            ManagedEntity resource = inventoryService.find(resourceId);

            // Every id is validated before any status is fetched, so one non-host id fails the
            // whole call with IllegalArgumentException.
            if (resource == null || !VimObjectTypeBinding.HOST_SYSTEM.getObjectType().equals(resource.getObjectType())) {
                throw new IllegalArgumentException(Utils.formatAsLogSFPattern("resource {} is not a valid HostId.", resourceId));
            }
        }
        
        // The id collection is copied into a list because both status helpers take a List.
        ResourceStatusListDto resourcesStatusListDto =
                skipAlarms ? doGetStatusWithoutAlarms(new ArrayList<String>(hosts)) : doGetStatus(new ArrayList<String>(hosts));

        Map<String, String> nwFabricVersionByHostId = new HashMap<>();

        for (ResourceStatusDto resourceStatusDto : resourcesStatusListDto.getStatuses()) {

            for (FeatureStatusDto featureStatusDto : resourceStatusDto.getFeatureStatuses()) {

                if ("com.vmware.vshield.vsm.nwfabric.hostPrep".equals(featureStatusDto.getFeatureId())) {

                    nwFabricVersionByHostId.put(resourceStatusDto.getResource().getObjectId(), featureStatusDto.getFeatureVersion());
                 
                    String hostFabricVerStr = featureStatusDto.getFeatureVersion();
                    
                    /* Unprepared hosts return false */
                    if(StringUtils.isEmpty(hostFabricVerStr)){                    
                        logger.info("Host {} is not prepared for Fabric as version found is null or empty. Returning false.", resourceStatusDto.getResource().getObjectId());
                        return false;
                    }
                    
                    DottedDecimalValue currentFabricVersion;
                    // Unlike the minimum above, a malformed host version is not caught here, so
                    // its NumberFormatException leaves this method.
                    currentFabricVersion = DottedDecimalValue.parseValue(hostFabricVerStr);
                    if (currentFabricVersion.compareTo(expectedFabricVersion) >= 0)
                    {
                        logger.debug("Found Host[{}] with NetworkFabric version [{}] is >= NetworkFabric version [{}]",
                                     resourceStatusDto.getResource().getObjectId(),
                                     featureStatusDto.getFeatureVersion(), version);
                    }
                    else
                    {
                        logger.info("Found Host[{}] with NetworkFabric version [{}] is NOT updated to minimum version [{}]",
                                    resourceStatusDto.getResource().getObjectId(),
                                    featureStatusDto.getFeatureVersion(), version);
                        return false;
                    }

                }
            }
        }

        logger.debug("Found following Hosts with Fabric version : ".concat(nwFabricVersionByHostId.entrySet()
                .toString()));

        // Catches hosts whose status has no hostPrep entry at all. Example: hosts h1 and h2,
        // minimum "6.2", h1 reports "6.2.0" and h2 has no hostPrep feature; the map holds one
        // entry, 1 < 2, so the result is false.
        if (nwFabricVersionByHostId.size() < hosts.size()) {

            logger.info("Not all Hosts had HostPrep feature enabled on them. Supplied Hosts [{}], hosts with hostPrep feature [{}]",
                    hosts.size(), nwFabricVersionByHostId.size());

            return false;
        }

        logger.info("Found all given hosts are at NetworkFabric version >= [{}]", version);
        return true;
    }
    /**
     * The expected version is parsed first, so a malformed expected value throws even when the
     * current version is empty; an empty or null current version returns false, and otherwise the
     * result is current >= expected.
     */
    private boolean isVersionAtOrAbove(String currentVersionStr,String expectedVersionStr) {
       DottedDecimalValue expectedVersion = DottedDecimalValue.parseValue(expectedVersionStr);        
       if (StringUtils.isEmpty(currentVersionStr))
       {
          return false;
       }
       DottedDecimalValue currentVersion = DottedDecimalValue.parseValue(currentVersionStr);
       if (currentVersion.compareTo(expectedVersion) >= 0)
       {
          return true;
       }
       else 
       {
          return false;
       }  
    }
    
    @Override
    public boolean isClusterNwFabricAtOrAboveVersion(final String clusterId, final String version) {
        // Defaults to not checking empty clusters, so an empty cluster throws instead of being
        // judged by its own status.
        return isClusterNwFabricAtOrAboveVersion( clusterId,  version, false);
    }
    
    @Override
    public boolean isClusterNwFabricAtOrAboveVersion(final String clusterId, final String version, boolean checkEmptyCluster) {
    	// Defaults to the alarm-inclusive status path.
    	return isClusterNwFabricAtOrAboveVersion( clusterId,  version, checkEmptyCluster, false);
    }
    
    /**
     * Resolves the cluster's hosts (throwing unless the id is a cluster) and picks one of three
     * cases. With checkEmptyCluster set and no hosts, the cluster's own hostPrep version is
     * compared. With at least one host, the answer is the host-level check. Every remaining case,
     * including an empty cluster without checkEmptyCluster, throws InvalidArgumentException.
     */
    @Override
    public boolean isClusterNwFabricAtOrAboveVersion(final String clusterId, final String fabricVersion, boolean checkEmptyCluster, boolean skipAlarms) {
        if (clusterId == null || clusterId.isEmpty()) {
            throw new InvalidArgumentException(clusterId, "cluster", "Non-Null and Non-Empty.");
        }
        
        Collection<String> hostsInCluster = getChildResourceIds(clusterId);
        
        if (checkEmptyCluster && hostsInCluster != null && hostsInCluster.isEmpty()) {
            logger.info("The cluster {} is empty, checking the plugin version.", clusterId);
            List<String> resourceList = new ArrayList<String>();
            resourceList.add(clusterId);
            // This branch always uses the alarm-inclusive path; skipAlarms is only passed on to
            // the host-level check.
            ResourceStatusListDto resourcesStatusListDto =
                    doGetStatus(resourceList);

            for (ResourceStatusDto resourceStatusDto : resourcesStatusListDto.getStatuses()) {

                for (FeatureStatusDto featureStatusDto : resourceStatusDto.getFeatureStatuses()) {

                    if ("com.vmware.vshield.vsm.nwfabric.hostPrep".equals(featureStatusDto.getFeatureId())) {
                        String fabricVerStr = featureStatusDto.getFeatureVersion();
                        if (!isVersionAtOrAbove(fabricVerStr,fabricVersion)) {
                            logger.error("The empty cluster {} has NetworkFabric {}. (Expected at or above {})",
                                    clusterId, fabricVerStr, fabricVersion);
                            return false;
                        } else {
                            logger.info("The empty cluster {} has NetworkFabric {}.", clusterId, fabricVerStr);
                        }
                    }

                }

            }

            // Also true when the cluster's status carries no hostPrep feature at all, because only
            // a hostPrep entry can return false above.
            return true;

        } else if (hostsInCluster != null && !hostsInCluster.isEmpty()) {

            boolean areAllHostsInClusterUpgraded =
                    isHostNwFabricAtOrAboveVersion(new ArrayList<String>(hostsInCluster), fabricVersion, skipAlarms);

            logger.info("Determined that cluster [{}] has been upgraded to minimum required NetworkFabric[{}] ? [{}]", clusterId,
                    fabricVersion, areAllHostsInClusterUpgraded);

            return areAllHostsInClusterUpgraded;
        }

        throw new InvalidArgumentException(hostsInCluster, "hosts", "Null or Empty.");
    }

    /**
     * Fetches the raw statuses, then the full feature catalog on every call, grouped by feature id
     * so the converter can attach feature details to each resource status.
     */
    private ResourceStatusListDto doGetStatus(List<String> resourceIds) {

        List resourceStatuses = prepService.getStatus(resourceIds);

        List<FeatureInfo> featureInfos = prepService.getFeatures();

        Map<String, List<FeatureInfo>> featuresById = getFeaturesById(featureInfos);

        // convert to dto
        ResourceStatusListDto resourcesStatusDto = dtoConverter.getResourceStatusesDto(
                resourceStatuses, featuresById);

        return resourcesStatusDto;

    }
    
    /**
     * Identical to doGetStatus except that statuses come from the prep service's alarm-free call;
     * the catalog and conversion are the same.
     */
    private ResourceStatusListDto doGetStatusWithoutAlarms(List<String> resourceIds) {

        List resourceStatuses = prepService.getStatusWithoutAlarms(resourceIds);

        List<FeatureInfo> featureInfos = prepService.getFeatures();

        Map<String, List<FeatureInfo>> featuresById = getFeaturesById(featureInfos);

        // convert to dto
        ResourceStatusListDto resourcesStatusDto = dtoConverter.getResourceStatusesDto(
                resourceStatuses, featuresById);

        return resourcesStatusDto;

    }

    @Override
    public ResourceStatusListDto getAlarmInfo(ResourceIdListDto resources) {
        // Same status-plus-catalog conversion as doGetStatus, but the statuses come from the prep
        // service's alarm query.
        List resourceStatuses = prepService.getAlarmInfo(resources.getResourceIds());

        List<FeatureInfo> featureInfos = prepService.getFeatures();

        Map<String, List<FeatureInfo>> featuresById = getFeaturesById(featureInfos);

        // convert to dto
        ResourceStatusListDto resourcesStatusDto = dtoConverter.getResourceStatusesDto(
                resourceStatuses, featuresById);

        return resourcesStatusDto;

    }

    /**
     * Requires the id to resolve to a cluster compute resource and throws IllegalArgumentException
     * for an unknown id or any other type. The cluster's host id collection is returned as
     * getHostIds gives it, without copying it here; callers copy it into a list where they need
     * one.
     */
    @Transactional
    private Collection<String> getChildResourceIds(String resourceId) {
        ManagedEntity resource = inventoryService.find(resourceId);

        if (resource == null || !VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType().equals(
                resource.getObjectType())) {
            throw new IllegalArgumentException(Utils.formatAsLogSFPattern(
                    "resource {} is not supported.", resourceId));
        }

        ClusterComputeResource cluster = (ClusterComputeResource) resource;
        Collection<String> hosts = cluster.getHostIds();

        return hosts;
    }
    
    /**
     * Groups the catalog by feature id, keeping every FeatureInfo that shares an id in catalog
     * order; an empty catalog gives an empty map.
     */
    private Map<String, List<FeatureInfo>> getFeaturesById(List<FeatureInfo> featureInfos) {
        Map<String, List<FeatureInfo>> featuresById = new HashMap<String, List<FeatureInfo>>();
        for (FeatureInfo info : featureInfos) {
            List<FeatureInfo> infos = featuresById.get(info.getFeatureId());
            if (infos == null) {
                infos = new ArrayList<FeatureInfo>();
                featuresById.put(info.getFeatureId(), infos);
            }
            infos.add(info);
        }
        return featuresById;
    }
    
    private class NwFabricVersion {
        
        private int majorVersion;
        private int minorVersion;
        private int patchVersion;
        private boolean valid = false;
        
        /**
         * Assumes a "." delimited string representation of 1.1.1 format.
         * 
         * @param version
         */
        public NwFabricVersion(String version) {
            
            if(!Utils.isNullOrEmpty(version)) {
                String[] arr = version.split("\\.");
                if(arr.length >= 1 && arr.length <= 3) {
                    try {
                        majorVersion = Integer.parseInt(arr[0]);
                        minorVersion = 0;
                        patchVersion = 0;
                        if(arr.length >= 2) {
                            minorVersion = Integer.parseInt(arr[1]);
                        }
                        
                        if(arr.length == 3) {
                            patchVersion = Integer.parseInt(arr[2]);
                        }
                        
                        valid = true;
                    }
                    catch(Exception e) {
                        logger.info("Unable to parse NwFabric version [{}]", version);
                        valid = false;
                    }
                } 
            }
        }
        
        public boolean isValid() {
            return valid;
        }
        
        /**
         * Throws when either side is invalid, then compares major, minor and patch in that order.
         * Example: 6.2.0 against 6.1.9 is true through the minor check; 6.2.0 against 6.2.0 is
         * true through the full-equality check; 5.9.9 against 6.0.0 passes no check and returns
         * false.
         */
        public boolean isGreatThanEqualTo(final NwFabricVersion that) {
            
            if(!isValid() || !that.isValid()) {
                throw new InvalidArgumentException("version field", NwFabricVersion.class.getSimpleName(), "Invalid format.");
            }
            
            if(this == that) {
                return true;
            }
            
            if(majorVersion > that.majorVersion) {
                return true;
            }
            
            if(majorVersion == that.majorVersion && minorVersion > that.minorVersion) {
                return true;
            }
            
            if(majorVersion == that.majorVersion && minorVersion == that.minorVersion && patchVersion > that.patchVersion) {
                return true;
            }
            
            if(majorVersion == that.majorVersion && minorVersion == that.minorVersion && patchVersion == that.patchVersion) {
                return true;
            }
            
            return false;
        }
    }
    
}
