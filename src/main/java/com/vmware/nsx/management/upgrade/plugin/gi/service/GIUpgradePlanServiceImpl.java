/*
 * Builds and keeps in step the upgrade plan for GI deployment units, one upgrade unit per live
 * unit, keyed by the deployment unit's object id. getDefaultPlan replaces the plan's groups with a
 * single serial group. syncUpgradePlan reconciles existing groups and unallocated units against
 * the current units: it prunes vanished ones, refreshes the rest, and places newcomers in a
 * dedicated group. The plan last passed to getDefaultPlan, syncUpgradePlan or validatePlan is kept
 * in a field. getGIClusterLowestVersion reads that plan to fall back to a recorded from-version
 * while a unit's deployment health is not SUCCEEDED.
 */
package com.vmware.nsx.management.upgrade.plugin.gi.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.InvalidPlanException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.Group;
import com.vmware.nsx.management.upgrade.model.KeyValuePair;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.UpgradeMethod;
import com.vmware.nsx.management.upgrade.model.UpgradePlanSettings;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.plugin.gi.exceptions.GIUCPluginException;
import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;
import com.vmware.nsx.management.upgrade.service.UpgradeBundleService;
import com.vmware.nsx.management.upgrade.utils.UcUtils;
import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.InvalidDataAccessApiUsageException;
import org.springframework.stereotype.Component;

@Component
public class GIUpgradePlanServiceImpl implements GIUpgradePlanService {

    private static final Logger logger = Logger.getLogger();

    @Autowired
    private ServiceInsertionService siService;

    @Autowired
    private DeploymentUnitService duService;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private AgentService agentService;

    @Autowired
    private UpgradeBundleService bundleService;

    /**
     * Shared state read by getGIClusterLowestVersion, and so by every method that builds or
     * refreshes units. It is null until one of the three plan methods runs; until then any unit
     * whose health is not SUCCEEDED gets a null version.
     */
    private ComponentUpgradePlan giUpgradePlan;

    @Override
    public ComponentUpgradePlan getDefaultPlan(ComponentUpgradePlan giPlan) {
        logger.info("[GI UCP] Preparing default upgrade plan for GI");
        UpgradePlanSettings planSettings = giPlan.getPlanSettings();

        if(planSettings == null) {
            logger.error(ErrorCode.INVALID_PLAN_FROM_UC.getId(), "null plan settings");
            throw new InvalidPlanException(ErrorCode.INVALID_PLAN_FROM_UC, "null plan settings");
        }
        // Pausing and upgrade method are forced regardless of what the caller put in the settings.
        planSettings.setPauseAfterEachGroup(false);
        planSettings.setUpgradeMethod(UpgradeMethod.SERIAL);

        giPlan.setGroups(createDefaultGIGroups(getGIList()));
        logger.info("[GI UCP] Prepared default plan for GI");

        // Stored last, so the version lookups made while building the units still see the
        // previously stored plan.
        this.giUpgradePlan = giPlan;
        return giPlan;
    }

    /**
     * Always returns exactly one group with a fresh random id, even when giList is empty, in which
     * case the group holds zero units.
     */
    private List<Group> createDefaultGIGroups(List<DeploymentUnit> giList) {
        List<Group> giGroups = new ArrayList<Group>();
        List<UpgradeUnit> upgradeUnits = new ArrayList<UpgradeUnit>();

        Group giGroup = new Group();
        giGroup.setId(UUID.randomUUID().toString());
        giGroup.setName("Default GI Upgrade Group");
        setGIGroupDefaults(giGroup);

        for(DeploymentUnit du : giList) {
            UpgradeUnit giUpgradeUnit = createGIUU(du);
            upgradeUnits.add(giUpgradeUnit);
        }
        giGroup.setUpgradeUnits(upgradeUnits);
        logger.info("[GI UCP] Created GI Group with ID {}, Name {}, Upgrade Units {}", 
                giGroup.getId(), giGroup.getName(), upgradeUnits.size());
        giGroups.add(giGroup);

        return giGroups;
    }

    private void setGIGroupDefaults(Group giGroup) {
        giGroup.setComponentType(UpgradeComponentType.GI.getType());
        giGroup.setEnabled(true);
        giGroup.setUpgradeMethod(UpgradeMethod.SERIAL);
    }

    /**
     * The unit id is the deployment unit's object id, which is the key that syncing later matches
     * on. The name is the cluster name, or the raw cluster id when the inventory has no such
     * cluster.
     */
    private UpgradeUnit createGIUU(DeploymentUnit du) {
        UpgradeUnit uu = new UpgradeUnit();
        uu.setId(du.getObjectId());
        
        String clusterId = duService.getClusterDeploymentUnitInstalledOn(du.getObjectId());
        String clusterName = getClusterName(clusterId);

        uu.setName(clusterName);
        uu.setType(UpgradeComponentType.GI.getType());
        uu.setDescription(du.getName());
        // The current version goes through the health check in getGIClusterLowestVersion, so it
        // can differ from the agent-only version stored below.
        uu.setCurrentVersion(getGIClusterLowestVersion(du));

        // adding extended config with key as GI_FROM_VERSION and value as the lowest installed GI version
        List<KeyValuePair> extendedConfigs = new ArrayList<KeyValuePair>();
        // Records the agent-reported version regardless of health, so the pre-upgrade version
        // survives while the unit is unhealthy mid-upgrade.
        extendedConfigs.add(new KeyValuePair("GI_FROM_VERSION", getGILowestVersion(du)));
        uu.setExtendedConfiguration(extendedConfigs);

        return uu;
    }

    /**
     * Refreshes an existing unit in place and keeps its other extended config entries.
     * GI_FROM_VERSION advances only once the effective current version equals the bundle target.
     * For example, with from-version 6.3.0, target 6.4.0 and all agents on 6.4.0 with SUCCEEDED
     * health, the from-version becomes 6.4.0. While health is not SUCCEEDED the current version is
     * the from-version itself, so the second test blocks the update.
     */
    private void updateGIUU(UpgradeUnit uu, DeploymentUnit du) {
        uu.setId(du.getObjectId());
        
        String clusterId = duService.getClusterDeploymentUnitInstalledOn(du.getObjectId());
        String clusterName = getClusterName(clusterId);

        uu.setName(clusterName);
        uu.setType(UpgradeComponentType.GI.getType());
        uu.setDescription(du.getName());
        uu.setCurrentVersion(getGIClusterLowestVersion(du));
        String targetVersion = bundleService.getComponentTargetVersion(UpgradeComponentType.GI.getType());
        
        // Updating GI_FROM_VERSION to current version of GI when GI is fully upgraded 
        if(targetVersion != null && targetVersion.equals(uu.getCurrentVersion())
                && !targetVersion.equals(getGIFromVersion(uu))) {
            logger.info("[GI UCP] Updating GI from-version to {}", targetVersion);
            updateExtendedConfiguration(uu, "GI_FROM_VERSION", targetVersion);
        }
    }

    @Override
    public ComponentUpgradePlan syncUpgradePlan(ComponentUpgradePlan plan) {

        logger.info("[GI UCP] Syncing GI upgrade plan");
        List<Group> giGroups = getUpdatedGIgroups(plan, plan.getGroups());
        plan.setGroups(giGroups);

        List<UpgradeUnit> unallocatedGIUUs = getUpdatedUnallocatedUUs(plan);
        plan.setUnallocatedUpgradeUnits(unallocatedGIUUs);
        logger.info("[GI UCP] Synced GI upgrade plan");

        // Until this assignment, version lookups during the sync read the previously stored plan,
        // not this one.
        this.giUpgradePlan = plan;
        return plan;
    }

    /**
     * Each non-null group is rebuilt from its metadata but reuses its own upgrade-unit list, which
     * is pruned and refreshed in place; null groups are dropped. Units whose ids are missing from
     * no group and no unallocated list are then appended to a group with a fixed name, which is
     * created if absent. With no existing groups, a fresh default group is returned instead.
     */
    private List<Group> getUpdatedGIgroups(ComponentUpgradePlan plan, List<Group> existingGroups) {
        
        logger.info("[GI UCP] Updating GI groups");
        List<Group> updatedGIGroups = new ArrayList<Group>();
        
        // Keyed by object id; the lookup below is an exact, case-sensitive match, unlike
        // findInUUList.
        HashMap<String, DeploymentUnit> currentGIUnits = getGIClusterMapFromList(getGIList());
        List<DeploymentUnit> newGIUnits = new ArrayList<DeploymentUnit>();
        List<UpgradeUnit> uuList = new ArrayList<UpgradeUnit>();
        
        // Iterate over existing groups
        if(existingGroups != null) {
            for (Group existingGroup : existingGroups) {
                if(existingGroup == null) {
                    continue;
                }
                Group updatedGroup = new Group();
                populateGIGroup(existingGroup, updatedGroup);

                logger.info("[GI UCP] Updating GI upgrade group, name {}, id {}, Existing UUs {}",
                        updatedGroup.getName(), updatedGroup.getId(),
                        existingGroup.getUpgradeUnitCount());

                //Iterate over existing UUs
                List<UpgradeUnit> existingUUs = existingGroup.getUpgradeUnits();
                if(existingUUs != null) {
                    // Removing through the iterator mutates the caller's original group list,
                    // which is the same list set on updatedGroup.
                    for (Iterator<UpgradeUnit> iterator = existingUUs.iterator(); iterator.hasNext();) {
                        UpgradeUnit existingUU = iterator.next();
                        
                        //Update UU only if corresponding GI cluster found in the list of existing GI clusters
                        //else remove the UU from the group
                        DeploymentUnit foundGIUnit = currentGIUnits.get(existingUU.getId());
                        if(foundGIUnit != null) {
                            updateGIUU(existingUU, foundGIUnit);
                        } else{
                            logger.info("[GI UCP] GI cluster corresponding to UU id {} of group {} is not found"
                                    + "in Manager GI list. Not adding UU in synced group.", existingUU.getId(), existingGroup.getId());
                            iterator.remove();
                        }
                    }
                }
                // A group may end up with zero units; it is still kept.
                updatedGroup.setUpgradeUnits(existingUUs);
                if(existingUUs != null) {
                    uuList.addAll(existingUUs);
                }
                updatedGIGroups.add(updatedGroup);
            }
            boolean isNewGIClusterFound = false;
            // Shortcut: the search is needed only when fewer units are kept in groups than there
            // are current units. For example, with 3 current units, 2 in groups and 1 unallocated,
            // 2 < 3 triggers the search, but all three are found, so nothing is added.
            if(uuList.size()<currentGIUnits.size()) {
                //New GI clusters are added
                for(DeploymentUnit du : currentGIUnits.values()) {
                    if(findInUUList(du.getObjectId(), uuList, plan) == null) {
                        newGIUnits.add(du);
                        isNewGIClusterFound = true;
                    }
                }
            }
            // With no newcomers, the rebuilt groups are returned without creating the extra group.
            if(!isNewGIClusterFound) {
                return updatedGIGroups;
            } else {    
                logger.info("[GI UCP] New GI Units found. Adding UUs.");
                //Add UUs in a new group
                Group targetGroup = null;
                String expectedGroupName = "Group for newly added GI Clusters";
                // Matching by exact name lets repeated syncs reuse one group for newcomers instead
                // of creating another each time.
                for(Group group : updatedGIGroups) {
                    if(group.getName().equals(expectedGroupName)) {
                        targetGroup = group;
                        break;
                    }
                }
                // A newly created group gets a random id and goes after all existing groups.
                if(targetGroup == null){ 
                    //Target Group doesn't exist yet, create and add new group
                    targetGroup = createEmptyGroup(expectedGroupName, UUID.randomUUID().toString());
                    updatedGIGroups.add(targetGroup);
                }
                List<UpgradeUnit> updatedUUs = targetGroup.getUpgradeUnits();
                if(updatedUUs == null) {
                    updatedUUs = new ArrayList<UpgradeUnit>();
                }
                // Each newcomer gets a freshly built unit, including its initial GI_FROM_VERSION.
                for (DeploymentUnit du : newGIUnits) {
                    UpgradeUnit updatedUU = createGIUU(du);
                    updatedUUs.add(updatedUU);
                }
                targetGroup.setUpgradeUnits(updatedUUs);
                
                return updatedGIGroups;
            }
        } else {
            logger.info("[GI UCP] No existing groups found. Creating default group.");
            updatedGIGroups = createDefaultGIGroups(getGIList());           
            return updatedGIGroups;
        }
    }
    
    /**
     * Applies the same prune-and-refresh to the unallocated units and returns the plan's own list
     * instance, or null when the plan had none. Unallocated units are never moved into groups
     * here.
     */
    private List<UpgradeUnit> getUpdatedUnallocatedUUs(ComponentUpgradePlan plan) {
        logger.info("[GI UCP] Updating Unallocated GI upgrade units");
        List<UpgradeUnit> unallocatedUUList = plan.getUnallocatedUpgradeUnits();
        HashMap<String, DeploymentUnit> currentGIUnits = getGIClusterMapFromList(getGIList());
        
        if(unallocatedUUList != null) {
            for (Iterator<UpgradeUnit> iterator = unallocatedUUList.iterator(); iterator.hasNext();) {
                UpgradeUnit existingUnallocatedUU = iterator.next();
                DeploymentUnit foundGIUnit = currentGIUnits.get(existingUnallocatedUU.getId());
                if(foundGIUnit != null) {
                    updateGIUU(existingUnallocatedUU, foundGIUnit);
                } else{
                    logger.info("[GI UCP] GI corresponding to unallocated UU id {} is not found"
                            + "in Manager GI list. Not adding UU after sync.", existingUnallocatedUU.getId());
                    iterator.remove();
                }
            }
        }
        return unallocatedUUList;
    }

    /**
     * Compares ids case-insensitively, first in uuList and then in the plan's unallocated units,
     * skipping the latter when plan is null. Returns the first match, or null if there is none.
     */
    private UpgradeUnit findInUUList(String objectId, List<UpgradeUnit> uuList, ComponentUpgradePlan plan) {
        for(UpgradeUnit uu : uuList) {
            if(uu.getId().equalsIgnoreCase(objectId)) {
                return uu;
            }
        }

        // Also look in the plan's unallocated upgrade units
        if(plan!=null) {
            List<UpgradeUnit> unallocatedUpgradeUnits = plan.getUnallocatedUpgradeUnits();
            if(unallocatedUpgradeUnits!=null) {
                for(UpgradeUnit upgradeUUUnalloc: unallocatedUpgradeUnits) {
                    if(upgradeUUUnalloc.getId().equalsIgnoreCase(objectId)) {
                        return upgradeUUUnalloc;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Used only for the newcomers' group. It starts with an empty, non-null unit list so callers
     * can append to it directly.
     */
    private Group createEmptyGroup(String name, String groupId) {
        Group group = new Group();

        setGIGroupDefaults(group);
        group.setId(groupId);

        group.setName(name);
        group.setUpgradeUnits(new ArrayList<UpgradeUnit>());
        logger.info("[GI UCP] Created group {} with id {} for GI upgrade plan. Upgrade method {}, " + "Enabled {}",
                group.getName(), group.getId(), group.getUpgradeMethod(),
                group.isEnabled());
        return group;
    }

    /**
     * If two deployment units share an object id, the later one in the list replaces the earlier.
     */
    private HashMap<String, DeploymentUnit> getGIClusterMapFromList(List<DeploymentUnit> giList) {
        HashMap<String, DeploymentUnit> giClusterMap = new HashMap<String, DeploymentUnit>();
        for(DeploymentUnit du : giList) {
            giClusterMap.put(du.getObjectId(), du);
        }
        return giClusterMap;
    }

    
    /**
     * Copies group metadata only; the caller must set the upgrade units separately.
     */
    private void populateGIGroup(Group existingGroup, Group updatedGroup) {
        updatedGroup.setId(existingGroup.getId());
        updatedGroup.setName(existingGroup.getName());
        updatedGroup.setDescription(existingGroup.getDescription());
        updatedGroup.setComponentType(existingGroup.getComponentType());
        updatedGroup.setEnabled(existingGroup.isEnabled());
        updatedGroup.setUpgradeMethod(existingGroup.getUpgradeMethod());
        updatedGroup.setProgressCollector(existingGroup.getProgressCollector());
    }

    @Override
    public void validatePlan(ComponentUpgradePlan plan) {

        this.giUpgradePlan = plan;
    }

    @Override
    public List<NodeInfo> getNodes(String componentVersion) {
        logger.info("[GI UCP] Retrieving GI node list ...");
        List<NodeInfo> nodeList = new ArrayList<NodeInfo>();
            
        if(componentVersion != null) {
            for (DeploymentUnit du : getGIList()) {
                if (componentVersion.equals(getGIClusterLowestVersion(du))) {
                    NodeInfo nodeInfo = populateGIClusterInfo(du);
                    nodeList.add(nodeInfo);
                }
            }
        }
        logger.info("[GI UCP] Retrieved Services node list with size {}", nodeList.size());
        return nodeList;
    }

    private NodeInfo populateGIClusterInfo(DeploymentUnit du) {
        NodeInfo nodeInfo = new NodeInfo();
        // GI cluster ID
        nodeInfo.setId(du.getObjectId());
        
        String clusterId = duService.getClusterDeploymentUnitInstalledOn(du.getObjectId());
        String clusterName = getClusterName(clusterId);

        nodeInfo.setDisplayName(clusterName);
        
        nodeInfo.setComponentType(UpgradeComponentType.GI.getType());
        nodeInfo.setComponentVersion(getGIClusterLowestVersion(du));
        return nodeInfo;
    }

    /**
     * Resolves the GI service id on every call, so each caller sees the live set of units. Units
     * whose fabric status is UNINSTALLED are skipped.
     */
    private List<DeploymentUnit> getGIList() {
        String giServiceId = getGIServiceId();
        Collection<DeploymentUnit> duList = duService.getDeploymentUnitsForService(giServiceId);
        ArrayList<DeploymentUnit> giList = new ArrayList<DeploymentUnit>();
        for(DeploymentUnit du : duList) {
            if(FabricBaseStatus.UNINSTALLED.equals(du.getFabricStatus())) {
                logger.info("[GI UCP] Fabric status is uninstalled for {}", du.getObjectId());
                continue;
            }
            String clusterId = duService.getClusterDeploymentUnitInstalledOn(du.getObjectId());

            // A cluster counts as stale only when the lookup throws
            // InvalidDataAccessApiUsageException whose message mentions IllegalArgumentException.
            // A lookup that returns null keeps the unit, and any other runtime exception
            // propagates to the caller.
            try {
                //  to check for stale GI cluster, if not valid GI cluster, not adding it in list   
                inventoryService.find(clusterId, ClusterComputeResource.class);
                giList.add(du);
            } catch (RuntimeException e) {
                if(e instanceof InvalidDataAccessApiUsageException && e.getMessage() != null 
                        && e.getMessage().contains("java.lang.IllegalArgumentException")) {
                    logger.info("[GI UCP] Failed to get details for {}, cluster id {}, exception {}", 
                            du.getObjectId(), clusterId, e.toString());
                    continue;
                } else {
                    throw e;
                }
            }  
        }

        return giList;
    }

    @Override
    public String getGIServiceId() {
        for(Service ser : siService.getAll()) {
            if(ser.getName().equals("Guest Introspection")) {
                return ser.getObjectId();
            }
        }
        throw new GIUCPluginException(ErrorCode.COULD_NOT_FIND_SERVICE_ID, "Guest Introspection");
    }
    
    /**
     * Falls back to the cluster id itself when the inventory returns no entity, so the name is
     * never null unless clusterId is.
     */
    private String getClusterName(String clusterId) {
        ManagedEntity cluster = inventoryService.find(clusterId, ClusterComputeResource.class);
        
        String clusterName = clusterId;
        if(cluster != null) {
            clusterName = cluster.getName();
        }
        
        logger.info("[GI UCP] Got cluster name {} for cluster id {}", clusterName, clusterId);
        return clusterName;
    }

    /**
     * Collects each agent's installed version, skipping nulls, and takes the lowest through
     * UcUtils.getLowestVersion. When that yields null, the deployment unit's own installed service
     * version is used.
     */
    public String getGILowestVersion(DeploymentUnit du) {
        Collection<VSMAgent> agents = agentService.getAllAgents(du);
        List<String> giVersions = new ArrayList<String>();

        for(VSMAgent agent : agents) {
            String giVersion = agent.getInstalledServiceVersion();
            if(giVersion != null) {
                giVersions.add(giVersion);
                logger.info("[GI UCP] Received GI version {} for unit {}", giVersion, agent.getName());
            } else {
                logger.info("[GI UCP] Version not defined for service {}, service-id {}",
                        agent.getName(), agent.getServiceId());
            }
        }
        String giClusterVersion = UcUtils.getLowestVersion(giVersions);
        
        // Fall back to the cluster's installed version when no agent reports one
        if (giClusterVersion == null) {
            giClusterVersion = du.getInstalledServiceVersion();
            logger.info("[GI UCP] Version not found for GI unit, using GI cluster version {}", giClusterVersion);
        }
        
        return giClusterVersion;
    }

    @Override
    public String getGIClusterLowestVersion(DeploymentUnit du) {

        String giClusterVersion = getGILowestVersion(du);
        
        // When health is not SUCCEEDED, the version is taken
        // from the from-version in extended config key
        List<Group> giGroups = new ArrayList<Group>();

        if(this.giUpgradePlan != null) {
            giGroups = this.giUpgradePlan.getGroups();
        }
        List<UpgradeUnit> uuList = new ArrayList<UpgradeUnit>();

        // Units from every group are gathered so that findInUUList can search them together with
        // the unallocated ones.
        if(giGroups != null && !giGroups.isEmpty()) {
            for(Group giGroup: giGroups) {
                if(giGroup.getUpgradeUnits() != null) {
                    uuList.addAll(giGroup.getUpgradeUnits());
                }
            }
        }
        UpgradeUnit uu = findInUUList(du.getObjectId(), uuList, this.giUpgradePlan);
                
        FabricObjectHealthStatus healthStatus = duService.getEffectiveDeploymentHealthStatus(du.getObjectId());
        if(healthStatus != FabricObjectHealthStatus.SUCCEEDED) {            
            if(uu == null) {
                giClusterVersion = null;
            } else {            
                giClusterVersion = getGIFromVersion(uu);
            }
        }
        logger.info("[GI UCP] Found gi version {}, health status {}", giClusterVersion, healthStatus);
        return giClusterVersion;
    }

    /**
     * The key match ignores case, and if the key appears more than once the last value wins.
     * Returns null when there is no config or no such key.
     */
    private String getGIFromVersion(UpgradeUnit uu) {
        String giFromVersion = null;
        List<KeyValuePair> extendedConfig = uu.getExtendedConfiguration();
        if(extendedConfig != null && !extendedConfig.isEmpty()) {
            for (KeyValuePair kvPair : extendedConfig) {
                logger.info("[GI UCP] Found extended config {} = {} for UU {}", kvPair.getKey(), kvPair.getValue(), uu.getName());
                if("GI_FROM_VERSION".equalsIgnoreCase(kvPair.getKey())) {
                    giFromVersion = kvPair.getValue();
                } 
            }
        } 
        return giFromVersion;
    }

    @Override
    public void updateExtendedConfiguration(UpgradeUnit uu, String key, String value) {
        List<KeyValuePair> extendedConfigs = uu.getExtendedConfiguration();
        boolean valueUpdated = false;
        if(extendedConfigs != null) {
            for(KeyValuePair kvPair: extendedConfigs) {
                if(key.equalsIgnoreCase(kvPair.getKey())) {
                    kvPair.setValue(value);
                    valueUpdated = true;
                    break;
                }
            }
        } else {
            extendedConfigs = new ArrayList<KeyValuePair>();
        }
        if(!valueUpdated) {
            extendedConfigs.add(new KeyValuePair(key, value));
        }
        uu.setExtendedConfiguration(extendedConfigs);
    }

    @Override
    public int getNumberOfGiInCluster(DeploymentUnit du) {
        Collection<VSMAgent> agents = agentService.getAllAgents(du);
        return agents.size();
    }

    @Override
    public int getNumberOfGiInCluster(DeploymentUnit du, String version) {
        Collection<VSMAgent> agents = agentService.getAllAgents(du);
        int count = 0;
        for(VSMAgent agent : agents) {
            if(version.equals(agent.getInstalledServiceVersion()) && 
                    agent.getHealthState().equals(FabricObjectHealthStatus.SUCCEEDED)){
                count++;
            }
        }
        return count;
    }
}
