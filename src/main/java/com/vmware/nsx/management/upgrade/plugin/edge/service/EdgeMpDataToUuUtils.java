/*
 * Builds edge upgrade units and node listings for an upgrade plan from the edge management data.
 * The public entry points choose a list of edge ids, either by edge type or from the universal
 * edges, and a fallback group name. populateNodeDetailsForEdgeIds then loads those edges and their
 * configs and resolves each edge to a group key. It computes each group's fabric warnings once and
 * adds one UpgradeUnit per edge, carrying its current version and HA and resource-reservation
 * warnings, into a map of group id to unit id to unit. getNodes separately lists NodeInfo entries
 * for a component version, split into universal and non-universal edges.
 */
package com.vmware.nsx.management.upgrade.plugin.edge.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.exceptions.ErrorClass;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.plugin.edge.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.plugin.edge.utils.EdgeUcpUtils;
import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;
import com.vmware.nsx.management.upgrade.service.UpgradeBundleService;
import com.vmware.vshield.edge.common.EdgeAlarmCodes;
import com.vmware.vshield.edge.common.EdgeAlarmService;
import com.vmware.vshield.edge.enums.EdgeApplianceVersion;
import com.vmware.vshield.edge.enums.EdgeType;
import com.vmware.vshield.edge.enums.HaAdminState;
import com.vmware.vshield.edge.ha.model.HaConfig;
import com.vmware.vshield.edge.model.Edge;
import com.vmware.vshield.edge.model.EdgeConfig;
import com.vmware.vshield.edge.model.EdgeVm;
import com.vmware.vshield.edge.model.EdgeVmInfo;
import com.vmware.vshield.edge.service.EdgeService;
import com.vmware.vshield.edge.utils.DaoUtils;
import com.vmware.vshield.edge.utils.EdgeUtils;
import com.vmware.vshield.edge.utils.InventoryUtils;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.modelsupport.UniversalObjectInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring component whose only state is its injected collaborators, so calls share nothing with
 * each other except through the maps and lists the callers pass in.
 */
@Component
public class EdgeMpDataToUuUtils {
    private static final Logger logger = Logger.getLogger();
    @Autowired
    private UpgradeBundleService bundleService;
    @Autowired
    private EdgeUcpUtils ucpUtils;
    @Autowired
    private InventoryUtils inventoryUtils;
    @Autowired
    private EdgeService edgeService;
    @Autowired
    private DaoUtils daoUtils;
    @Autowired
    private EdgeUtils edgeUtils;
    @Autowired
    private EdgeAlarmService edgeAlarmService;

    /**
     * Adds units for the given edge ids into nodeDetailsMap and appends location errors to
     * planErrors. Both are mutated in place, so a caller can reuse one map across several edge
     * types. A null eType means universal edges are kept; with any non-null eType they are
     * skipped. defaultClusterId is used only for deployed edges whose cluster can't be resolved.
     */
    @Transactional(readOnly = true)
    public void populateNodeDetailsForEdgeIds(List<String> edgeIds, Map<String, Map<String, UpgradeUnit>> nodeDetailsMap, UpgradeComponentType type, EdgeType eType, List<ErrorClass> planErrors, String defaultClusterId)
    {
        if(edgeIds.isEmpty()) {
            logger.info("[Edge UCP] For component '{}', no edges for type '{}'", type, eType );
            return;
        }
        
        // Fetched once per call and passed to every unit, both as the version an edge may report
        // and as the HA check's "already upgraded" test.
        String manifestVersion = bundleService.getComponentTargetVersion(type.getType());
        List<Edge> edges = this.edgeService.getAllEdgesAndVmInfoForIds(edgeIds);
        Map<String, EdgeConfig> edgeConfigs = this.edgeService.getAllEdgeConfigsForIds(edgeIds);
        // Iterate over all edges and create edge upgrade units for each
        Map<String, List<String>> clusterWarningsMap = new HashMap<String, List<String>>();
        for (Edge edge : edges)
        {
            // Universal edges are only handled when eType is null
            if ((edge.isUniversal()) && eType != null)
            {
                continue;
            }

            String clusterId = null;
            EdgeConfig config = edgeConfigs.get(edge.getObjectId());
            
            // Edges that deploy no VMs skip the cluster lookup and go to a fixed group, so they
            // can never raise EDGE_VM_LOCATION_INVALID.
            if(!config.getDeployVms()) {
            	logger.warn("Found undeployed edge {}", edge.getObjectId());
            	clusterId  = getUndeployedEdgeDefaultGroupName();
            }
            else {
            	clusterId = getEdgeCluster(edge, config);
                
                // When no cluster can be found for the edge, fall back to the given default group;
                // without one the edge is reported as an error.
                if(clusterId == null) {
                    if(defaultClusterId == null) {
                        // The edge is left out of nodeDetailsMap entirely and shows up only as one
                        // plan error carrying its object id.
                        planErrors.add(new ErrorClass(ErrorCode.EDGE_VM_LOCATION_INVALID, edge.getObjectId()));
      
                        continue;
                    }
                    else {
                        clusterId  = defaultClusterId;
                    }
                }
            }
            
        
            // Groups are created lazily. Groups already in the caller's map are kept, so edges
            // from a later call with the same cluster id join the existing group.
            if(!nodeDetailsMap.containsKey(clusterId)) {
                nodeDetailsMap.put(clusterId, new HashMap<String, UpgradeUnit>() );
            }
            
            // The warnings cache lives only for this call, so processFabricStatus runs once per
            // group per call. For example, three edges in one cluster trigger a single fabric
            // check whose strings all three units receive. The same list is passed as both output
            // arguments, so anything it reports ends up as group warnings.
            if(!clusterWarningsMap.containsKey(clusterId)) {
                List<ErrorClass> planWarnings = new ArrayList<ErrorClass>();
                this.ucpUtils.processFabricStatus(clusterId, true, planWarnings, planWarnings);
                clusterWarningsMap.put(clusterId, EdgeUcpUtils.convertErrorDataToString(planWarnings));
            }

            UpgradeUnit edgeUu = createNewEdgeUpgradeUnit(edge, config, type, clusterWarningsMap.get(clusterId), manifestVersion);
   
            // Units are keyed by edge object id, so a repeated id in the same group replaces the
            // earlier unit.
            nodeDetailsMap.get(clusterId).put(edgeUu.getId(), edgeUu);
        }
    }
    
    
    
    /**
     * Returns a fresh map and passes no default group, so any deployed edge without a resolvable
     * cluster becomes a plan error whatever its type.
     */
    @Transactional(readOnly = true)
    public Map<String, Map<String, UpgradeUnit>> getAllEdgeUUsForType(UpgradeComponentType type, EdgeType eType, List<ErrorClass> planErrors)
    {
        Map<String, Map<String, UpgradeUnit>> nodeDetailsMap = new HashMap<String, Map<String, UpgradeUnit>>();
        String defaultClusterId = null;
        List<String> edgeIds = this.edgeService.getEdgeIdsByType(eType);
        
        populateNodeDetailsForEdgeIds(edgeIds, nodeDetailsMap, type, eType, planErrors, defaultClusterId);
        
        return nodeDetailsMap;
    }
    
    /**
     * Unlike getAllEdgeUUsForType, this fills the caller's map, and only distributed routers get a
     * fallback group; other types still turn unresolved edges into plan errors.
     */
    @Transactional(readOnly = true)
    public void populateAllEdgeUUsForType( Map<String, Map<String, UpgradeUnit>> nodeDetailsMap, UpgradeComponentType type, EdgeType eType, List<ErrorClass> planErrors)
    {
        List<String> edgeIds = this.edgeService.getEdgeIdsByType(eType);
        // Distributed routers fall back to a default group when no cluster is found for them
        String defaultClusterId = null;
        if (EdgeType.DISTRIBUTED_ROUTER.equals(eType))
        {
            defaultClusterId = getDLREdgeDefaultGroupName();
        }
        
        populateNodeDetailsForEdgeIds(edgeIds, nodeDetailsMap, type, eType, planErrors, defaultClusterId );
    }

    /**
     * Passing a null type makes the loop keep universal edges. The universal default group catches
     * every deployed edge whose cluster can't be found, so this path adds no location errors.
     */
    public Map<String, Map<String, UpgradeUnit>> getAllUniversalEdgeUUs(UpgradeComponentType type, List<ErrorClass> planErrors)
    {
        Map<String, Map<String, UpgradeUnit>> nodeDetailsMap = new HashMap<String, Map<String, UpgradeUnit>>();
        List<String> edgeIds = getUniversalEdgeIds();
        
        populateNodeDetailsForEdgeIds(edgeIds, nodeDetailsMap, type, null /* universal edges do not care about type */,  planErrors, getUniversalEdgeDefaultGroupName());
        
        return nodeDetailsMap;
    }
    
    /**
     * UNIVERSAL_ROUTERS goes through the universal id list; every other component type lists the
     * non-universal edges at the given version.
     */
    public List<NodeInfo> getNodes(String componentVersion, UpgradeComponentType type)
    {
        logger.info("[Edge UCP] Getting nodeInformation for componentVersion '{}', type '{}', edge type '{}'", componentVersion, type);
        
        if(UpgradeComponentType.UNIVERSAL_ROUTERS.equals(type)) {
            return getUniversalEdgesNodeInfoForVersion(componentVersion, type);
        }
        
        // ESG & DLR
        return getEdgeNodeInfoForVersion(componentVersion, type);
    }
    
    private List<NodeInfo> getEdgeNodeInfoForVersion(String componentVersion, UpgradeComponentType type)
    {
        List<NodeInfo> nodeInfos = new ArrayList<NodeInfo>();
        
        // Edges are filtered by the appliance version derived from componentVersion; a null result
        // gives an empty list rather than an error.
        Collection<Edge> edges = edgeService.getEdges(EdgeApplianceVersion.getEdgeApplianceVersion(componentVersion), null, null, null, null, false);
        if(edges == null) {
            return nodeInfos;
        }
        
        for(Edge edge : edges) {
            // Universal edges are excluded here because the universal path lists them, which keeps
            // an edge from being reported twice.
            if(edge != null && !edge.isUniversal()) { //Only non-universal edges
                nodeInfos.add(new NodeInfo(edge.getObjectId(), edge.getName(), componentVersion, type.getType()));
            }
        }

        return nodeInfos;
    }

    /**
     * Returns an empty list without loading any edges when there are no universal ids, including
     * when their lookup failed.
     */
    private List<NodeInfo> getUniversalEdgesNodeInfoForVersion(String componentVersion, UpgradeComponentType type)
    {
        List<NodeInfo> nodeInfos = new ArrayList<NodeInfo>();
        List<String> edgeIds = getUniversalEdgeIds();
        if(edgeIds.isEmpty()) {
            logger.info("[Edge UCP] For component '{}', no UNIVERSAL edges", type);
            return nodeInfos;
        }
        populateUniversalEdgesNodeInfoForVersion(edgeIds, nodeInfos, componentVersion, type);
        
        return nodeInfos;
    }
    
  /**
   * When componentVersion is null nothing is filtered and every universal edge is listed with a
   * null version. Otherwise only edges whose config VM version string equals it exactly are
   * listed.
   */
  @Transactional(readOnly = true)
  private void populateUniversalEdgesNodeInfoForVersion(List<String> edgeIds, List<NodeInfo> nodeInfos, String componentVersion, UpgradeComponentType type)
  {
      List<Edge> edges = this.edgeService.getAllEdgesAndVmInfoForIds(edgeIds);
      Map<String, EdgeConfig> edgeConfigs = this.edgeService.getAllEdgeConfigsForIds(edgeIds);
      //Iterate over all UNIVERSAL edges and create entries for them
      for(Edge edge : edges) {
          EdgeConfig config = edgeConfigs.get(edge.getObjectId());
          if(componentVersion != null && !componentVersion.equals(config.getVmVersion().getString())) {
              // Skip edges whose vmVersion doesn't matches the requested component version
              logger.debug("[Edge UCP] Ignoring edge node '{}' with version '{}' as it doesn't matches componentVersion '{}'",
                      edge.getObjectId(), config.getVmVersion(), componentVersion);
              continue;
          }
          // The NodeInfo records the requested componentVersion; after the filter above it equals
          // the edge's own version whenever one was requested.
          nodeInfos.add(new NodeInfo(edge.getObjectId(), edge.getName(), componentVersion, type.getType()));
      }
  }

    /**
     * These fixed names replace a cluster id as group keys in nodeDetailsMap and are also the ids
     * handed to processFabricStatus for those groups.
     */
    private String getUniversalEdgeDefaultGroupName() {
        return "default-group";
    }



    private String getDLREdgeDefaultGroupName() {
        return "default-group-dlr";
    }

    private String getUndeployedEdgeDefaultGroupName() {
        return "default-group-undeployed";
    }

    /**
     * Never throws. Any exception is logged and the ids collected so far are returned, and a null
     * universal list gives an empty result.
     */
    private List<String> getUniversalEdgeIds() {
        List<String> edgeIds = new ArrayList<String>();
        try {
            List<UniversalObjectInfo> universalEdgeDetails = this.edgeService.getUniversalEdges();
            if(universalEdgeDetails == null) {
                return edgeIds;
            }
            for(UniversalObjectInfo objectInfo : universalEdgeDetails) {
                edgeIds.add(objectInfo.getObjectId());
            }
        } catch (Exception ex) {
            logger.error(ErrorCode.EDGE_PLAN_CREATION_FAILED.getId(), ex, null);
        }
        
        return edgeIds;
    }

    private String getEdgeCluster(Edge edge, EdgeConfig config)
    {
        // Best effort to get the cluster to which this edge belongs: iterate over the edge vms and
        // take the cluster of the first one whose resource pool (from the db or the live vm) resolves
        // to a cluster.
        String clusterId = null;
        for (EdgeVm vm : config.getVms())
        {
            clusterId = retrieveVmClusterId(vm);
            if(clusterId != null) {
                break;
            }
        }
        
        // Null here means the config listed no VMs or none of them resolved, by stored or by live
        // resource pool; the caller then falls back to a default group or records an error.
        if(clusterId == null) {
            logger.error(ErrorCode.EDGE_VM_LOCATION_INVALID.getId(), "For edge '{}' unable to find clusterId as information in Db is not valid and live vm is missing", edge.getObjectId());
        }
        
        return clusterId;
    }
    
    /**
     * Tries the resource pool stored for the VM first. Only if that owns no cluster does it look
     * up the live VM by its moid and VC uuid and retry with the live VM's resource pool. Returns
     * null when both fail.
     */
    private String retrieveVmClusterId(EdgeVm vm)
    {
        if(vm == null) {
            return null;
        }
        
        String clusterId = null;
        ClusterComputeResource cluster = this.inventoryUtils.retrieveOwnerOfResourcePool(vm.getResourcePoolMoId());  
        
        if (cluster == null)
        {
            logger.info("[Edge UCP] For vm '{}' haIndex '{}', db resourcePool '{}' seems invalid", vm.getVmMoId(), vm.getHaIndex(), vm.getResourcePoolMoId());
            // Get vm details from inventory and if found the retrieve its resource pool and then cluster
            InventoryUtils.VseVmInfo vseVmInfo = this.inventoryUtils.getVseVmInfo(vm.getVmMoId(), vm.getVcUuid());
            if (vseVmInfo != null)
            {
                cluster = this.inventoryUtils.retrieveOwnerOfResourcePool(vseVmInfo.getResourcePoolId());
            }
        }
        
        if(cluster != null) {
            clusterId = cluster.getId();
        }
        else
        {
            // Log that cluster info was not found for Edge
            logger.info("[Edge UCP] For vm '{}' haIndex '{}', live vm information not found", vm.getVmMoId(), vm.getHaIndex());
        }
        
        return clusterId;
    }


    /**
     * Always compares against the EDGE component's target version, whatever the edge's type. Any
     * failure, such as a missing edge or config, is logged and turns into a null result.
     */
    @Transactional(readOnly = true)
    public String getEdgeVersion(String edgeId) {
        try {
            Edge edge = this.edgeService.getEdge(edgeId);
            String manifestVersion = this.bundleService.getComponentTargetVersion(UpgradeComponentType.EDGE.getType());
            EdgeConfig config = edge.getFeatureConfig("edge");
            return getEdgeVersion(edge, config, manifestVersion);          
        } catch(Exception ex) {
            logger.warn(ex, "Exception occurred while fetching current version for edge '{}'", edgeId);
            // Errors are ignored and no version is reported
            return null;
        }
    }

    /**
     * Starts from the config's VM version and can only replace it with a longer string it begins
     * with. For example, config "6.2.3" with deployed VM 0 at "6.2.3.5959" yields "6.2.3.5959". A
     * deployed "6.3.0" logs a mismatch and keeps "6.2.3". A universal edge or DLR with no VM
     * version and manifest "6.2.3.6000" reports the manifest.
     */
    private String getEdgeVersion(Edge edge, EdgeConfig config, String manifestVersion) {
        String version = config.getVmVersion().getString();
        // Prefer the version reported by the deployed edge vms
        EdgeVmInfo vmInfo = edge.getEdgeVmInfo();
        // Only the version of VM index 0 is consulted; other HA VMs are not compared.
        if (vmInfo != null && vmInfo.getVmVersion(0) != null) {
            String deployedVmVersion = vmInfo.getVmVersion(0);
            if(deployedVmVersion.startsWith(version)) {
                version = deployedVmVersion;
            } else {
                // log a warning and keep the reported edge version
                logger.warn("For edge '{}', there is a version mismtach between deployed edge vms {}, and reported edge version {}", edge.getObjectId(), deployedVmVersion, version);
            }
        } else if ((edge.isUniversal() || EdgeType.DISTRIBUTED_ROUTER.equals(edge.getEdgeType())) && (manifestVersion != null)
                && (manifestVersion.startsWith(version))) {
            // Universal and distributed routers without vm versions report the manifest version
            // when it matches the reported edge version.
            logger.info("For universal edge '{}', there are no control vms. So reporting manifest version '{}'. Reported edge version='{}'", edge.getObjectId(), manifestVersion, version);
            version = manifestVersion;
        } else {
            logger.info("For edge '{}', manifest version does not match reported edge version {} so upgrade is available", edge.getObjectId(), manifestVersion, version);
        }
        return version;
    }


    /**
     * Returns true and adds exactly one warning as soon as any deployed VM has a raised
     * resource-reservation alarm. The break stops later VMs from adding more, so one edge
     * contributes at most one such warning. Edges that deploy no VMs and null or undeployed VMs
     * are skipped.
     */
    private boolean generateInsufficientResourceWarningsIfApplicable(Edge edge, EdgeConfig config, List<ErrorClass> planWarnings) {
        boolean reservationFailedForOldVm = false;
        
        if(!config.getDeployVms()) {
            return reservationFailedForOldVm;
        }
        
        for (EdgeVm vm : config.getVms()) {
            // Loop through all the vms and generate the warning if at least one of the vm failed
            // to get resource reservation.
            if(vm == null || !vm.getDeployed()) {
                continue;
            }
            reservationFailedForOldVm = false;
            Map<String, Object> eventMetadata = this.edgeUtils.prepareMetaDataForEvent(edge.getObjectId(), vm);
            reservationFailedForOldVm = this.edgeAlarmService.isAlarmRaised(edge.getObjectId(), EdgeAlarmCodes.EDGE_VM_RESOURCE_RESERVATION_FAILED, eventMetadata );
            logger.debug("generateInsufficientResourceWarningsIfApplicable reservationFailedForOldVm {} vm {}", reservationFailedForOldVm, vm.getVmMoId());
            if (reservationFailedForOldVm) {
                planWarnings.add(new ErrorClass(ErrorCode.EDGE_VM_RESOURCE_RESERVATION_FAILED, edge.getName()));
                break;
            }
        }
        
        return reservationFailedForOldVm;
    }

    /**
     * Adds at most one EDGE_HA_NOT_ENABLED warning, since every branch returns after adding. Edges
     * without deployed VMs, and edges whose VM 0 already runs the manifest version, get none.
     * Fewer than two configured VMs always warn, as does any null or undeployed VM.
     */
    private void generateHaRelatedWarningsIfApplicable(Edge edge, EdgeConfig config, List<ErrorClass> planWarnings, String manifestVersion) {
        if(!config.getDeployVms()) {
            return;
        }
        /*
         * If version of edgeVm0 is same as manifest version, then we need not generate warning for HA.
         */
        if (manifestVersion != null && manifestVersion.equals(edge.getEdgeVmInfo().getVmVersion0())) {
            logger.debug("Edge is updated with latest version, skipping warnings for HA. edge.getEdgeVmInfo().getVmVersion0() {} manifestVersion {}", edge.getEdgeVmInfo().getVmVersion0(), manifestVersion);
            return;
        }

        if (config.getVms().size() >= 2) {
            // Newer versions check the admin state of each edge vm, older ones the HA feature config.
            for (EdgeVm vm: config.getVms()) {
                if(vm == null || !vm.getDeployed()) {
                    planWarnings.add(new ErrorClass(ErrorCode.EDGE_HA_NOT_ENABLED, edge.getName()));
                    return;
                }
                // Config versions before 6.2.3 are judged by the edge's highAvailability feature
                // config, which gives the same answer for every VM. Later versions are judged by
                // each VM's admin state, where null counts the same as DOWN.
                if (!config.getVmVersion().laterThanOrEqual(EdgeApplianceVersion.V623)) {
                    HaConfig haConfig = edge.getFeatureConfig("highAvailability");
                    if (!haConfig.getEnabled()) {
                        logger.debug("Edge Version {} 2 VM's deployed, HA is disabled.", config.getVmVersion());
                        planWarnings.add(new ErrorClass(ErrorCode.EDGE_HA_NOT_ENABLED, edge.getName()));
                        return;
                    }
                } else if (vm.getAdminState() == null || HaAdminState.DOWN.equals(vm.getAdminState())){
                    logger.debug("EdgeVM {} vm.getAdminState() {}", vm, vm.getAdminState());
                    planWarnings.add(new ErrorClass(ErrorCode.EDGE_HA_NOT_ENABLED, edge.getName()));
                    return;
                }
            }
        } else {
            planWarnings.add(new ErrorClass(ErrorCode.EDGE_HA_NOT_ENABLED, edge.getName()));
            return;
        }
    }

    /**
     * Builds the unit from the edge and the computed version, then attaches warnings. The edge's
     * own warnings come first and the group's fabric warnings are appended. When neither exists,
     * warnings are left unset, not set to an empty list.
     */
    private UpgradeUnit createNewEdgeUpgradeUnit(Edge edge, EdgeConfig config, UpgradeComponentType type, List<String> groupWarnings, String manifestVersion)
    {
        List<ErrorClass> planWarnings = new ArrayList<ErrorClass>();
        UpgradeUnit uu = new UpgradeUnit();
        uu.setId(edge.getObjectId());
        uu.setName(edge.getName());
        uu.setType(type.getType());
        uu.setDescription(edge.getDescription());
        uu.setCurrentVersion(getEdgeVersion(edge, config, manifestVersion));
        
        // HA runs before the reservation check, so an HA warning always precedes a reservation
        // warning. For example, both plus two group warnings give four strings in that order.
        generateHaRelatedWarningsIfApplicable(edge, config, planWarnings, manifestVersion);
        // Check for raised resource reservation failure alarms
        generateInsufficientResourceWarningsIfApplicable(edge, config, planWarnings);
       
        // Update the warnings
        if(!planWarnings.isEmpty()) {
            uu.setWarnings(EdgeUcpUtils.convertErrorDataToString(planWarnings));
            if(!groupWarnings.isEmpty()) {
                uu.getWarnings().addAll(groupWarnings);
            }
        }
        else if(!groupWarnings.isEmpty()) {
            uu.setWarnings(groupWarnings);
        }
        
        return uu;
    }

}
